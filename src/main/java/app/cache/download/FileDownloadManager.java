/*
 * Manages one file download at a time through FileDownloader, using a single shared DownloadItem
 * that holds the URL, the target path and the id of the running download. Callers choose a
 * callback: ZipDownloadCallback unpacks the finished archive into the offline resource directory
 * with ZipExtractor, while ApkDownloadCallback only passes on progress and completion. Both
 * callbacks report through the one listener field, which callers set and may leave null.
 */
package app.cache.download;

import android.content.Context;
import android.text.TextUtils;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.download.DownloadItem;

import app.glide.options.AppUtils;
import app.network.callback.OnSuccessCallback;
import d.c.a.storage.FileUtils;
import app.tts.OfflineResources;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;

public class FileDownloadManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * manager.
     */
    public static volatile FileDownloadManager instance;
    public static final String cacheDirPath = DDApplication.filesDirPath + File.separator + "appPath" + File.separator;

    public DownloadListener listener;
    public DownloadItem downloadItem;

    public FileDownloadManager() {
        downloadItem = new DownloadItem();
        downloadItem.packageName = "com.ddread.lbqwyzmqdb";
    }

    public static FileDownloadManager getInstance() {
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Downloads downloadItem.url to downloadItem.path, continuing a partial file an earlier
     * attempt left.
     */
    public void start(FileDownloadListener callback) {
        // The id that FileDownloader returns is kept so pause() and getStatus() can refer to this
        // download later.
        downloadItem.id = FileDownloader.getImpl().create(downloadItem.url).setPath(downloadItem.path)
                .setListener(callback).start();
    }

    /**
     * Pauses whatever download id was stored last; if start() has not run, this is the item's
     * initial id.
     */
    public void pause() {
        FileDownloader downloader = FileDownloader.getImpl();
        int id = downloadItem.id;
        downloader.pause(id);
    }

    public int getStatus() {
        // Without a URL there is no download to query, so it reports not in progress.
        if (downloadItem == null || TextUtils.isEmpty(downloadItem.url)) {
            return -1;
        }
        int id = downloadItem.id;
        String path = downloadItem.path;
        byte status;
        status = FileDownloader.getImpl().getStatus(id, path);
        // Only the progress status maps to 0; every other status, including completed, gives -1.
        return status == FileDownloadStatus.progress ? 0 : -1;
    }

    public class ZipDownloadCallback extends FileDownloadListener {

        /**
         * Gives ZipExtractor access to the enclosing manager's downloadItem.
         */
        FileDownloadManager getManager() {
            return FileDownloadManager.this;
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            int result;
            // The float division keeps the fraction before scaling: 512 of 2048 bytes gives 0.25,
            // then 25 percent.
            result = (int) ((soFarBytes / (float) totalBytes) * 100);
            if (listener != null) listener.onProgress(result);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Extraction runs on the I/O scheduler; the listener's onComplete fires only after
            // unpacking has succeeded, not when the archive finishes downloading.
            Single.create(new ZipExtractor(this))
                    .compose(AppUtils::wrapOnIoScheduler)
                    .subscribe(new OnSuccessCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            AppUtils.showToastResource(R.string.init_reading);
                            if (listener != null) listener.onComplete();
                        }
                    });
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            if (listener != null) listener.onError(e.getMessage());
            // A failed download removes the whole offline resource directory.
            FileUtils.deleteFile(new File(OfflineResources.resourceDir));
        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }
    }

    /**
     * Same progress mapping as ZipDownloadCallback, but completion only notifies the listener and
     * extracts nothing.
     */
    public class ApkDownloadCallback extends FileDownloadListener {
        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            int result = (int) ((soFarBytes / (float) totalBytes) * 100);
            if (listener != null) listener.onProgress(result);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            if (listener != null) listener.onComplete();
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            if (listener != null) listener.onError(e.getMessage());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    }

    /**
     * onProgress receives a percentage in the range 0 to 100, and onError the failure's message,
     * which may be null.
     */
    public interface DownloadListener {
        void onProgress(int result);
        void onComplete();
        void onError(String err);
    }

}
