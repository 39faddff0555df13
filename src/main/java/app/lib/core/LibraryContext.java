package app.lib.core;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Hands the application context to the libraries that need one before first use: the download
 * library that FileDownloadManager uses.
 */
public class LibraryContext {

    public static void init(Application application) {
        FileDownloader.setup(application);
    }
}
