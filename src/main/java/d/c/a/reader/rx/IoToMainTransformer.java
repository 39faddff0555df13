/*
 * Reusable transformer that runs an Observable's upstream work on the IO scheduler and delivers
 * its emissions on the Android main thread.
 */
package d.c.a.reader.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class IoToMainTransformer implements ObservableTransformer {
    /**
     * The transformer holds no state, so this one shared instance can serve all callers of
     * compose.
     */
    public static final IoToMainTransformer INSTANCE = new IoToMainTransformer();

    @Override
    public final ObservableSource apply(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
