package d.c.a.cache;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;

import java.io.File;

public class CachePaths {

    /**
     * Resolved once, when the class is initialised, from DDApplication.filesDirPath; it ends with a
     * separator, so file names can be appended directly.
     */
    public static String bookCachePath = DDApplication.filesDirPath + File.separator + "book_cache" + File.separator;

    /**
     * Interface fields are implicitly static final, so each ID is read from resources once, on
     * first use of AdIds.
     */
    public interface AdIds {
        String interstitialAdId = DDApplication.getStringById(R.string.google_interstitial_id);
        String bannerAdId = DDApplication.getStringById(R.string.google_banner_id);
        String nativeAdId = DDApplication.getStringById(R.string.google_native_id);
    }

}
