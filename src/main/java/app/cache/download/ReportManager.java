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
import d.f.a.l;
import d.f.a.p;
import e.a.w;

import java.io.File;
import java.util.ArrayList;

/**
 * Process-wide holder of one DownloadItem. It forwards download progress, completion and errors to
 * a single optional listener.
 */
public class ReportManager {
    public static volatile ReportManager instance;
    /**
     * Ends with a separator so file names can be appended directly.
     */
    public static final String cacheDirPath = DDApplication.filesDirPath + File.separator + "appPath" + File.separator;

    public DownloadListener listener;
    public DownloadItem downloadItem;

    public ReportManager() {
        downloadItem = new DownloadItem();
        downloadItem.packageName = "com.ddread.lbqwyzmqdb";
    }

    /**
     * Double-checked locking; instance is volatile so no thread sees a partly built object.
     */
    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    public void pause() {
        p downloader = p.a.a;
        int id = downloadItem.id;
        d.f.a.h_2 downloadList = d.f.a.h_2.b.a;
        ArrayList<d.f.a.a.a_2> tasks = new ArrayList<>();
        // Matching tasks are collected under the list's lock, then c() is called on each outside
        // that lock, under the task's own origin.l lock.
        synchronized (downloadList.a_4) {
            for (d.f.a.a.a_2 task : downloadList.a_4) {
                if (task.e(id) && !task.h()) {
                    tasks.add(task);
                }
            }
        }
        // With no matching task, only a log line is written.
        if (tasks.isEmpty()) {
            d.f.a.k0.g_2.e(downloader, "request pause but not exist %d", id);
        } else {
            for (d.f.a.a.a_2 task : tasks) {
                d.f.a.c origin = (d.f.a.c) task.i();
                synchronized (origin.l) {
                    ((d.f.a.d_2) origin.a_4).c();
                }
            }
            tasks.size();
        }
    }

    public int getStatus() {
        // Returns -1 when there is no item or its URL is empty.
        if (downloadItem == null || TextUtils.isEmpty(downloadItem.url)) {
            return -1;
        }
        int id = downloadItem.id;
        String path = downloadItem.path;
        d.f.a.a.a_2 task = d.f.a.h_2.b.a.d(id);
        byte status;
        if (task == null) {
            status = l.b.a.a.J(id);
        } else {
            status = ((d.f.a.c) task.i()).q();
        }
        // A status of 0 becomes -3 when the flag checked on 568 holds and the file at path exists.
        if (path != null && status == 0) {
            Context context = d.f.a.c0.b.b_2.a_4;
            if (d.f.a.k0.i_2.d_4 == null) {
                d.f.a.k0.i_2.d_4 = d.f.a.k0.i_2.g(context).exists();
            }
            if (d.f.a.k0.i_2.d_4 && new File(path).exists()) {
                status = -3;
            }
        }
        // Only status 3 maps to 0; every other status, including -3, gives -1.
        return status == 3 ? 0 : -1;
    }

    public class MainDownloadCallback extends d.f.a.i_2 {

        ReportManager getManager() {
            return ReportManager.this;
        }

        @Override
        public void f(d.f.a.a task, int soFarBytes, int totalBytes) {
            int result;
            // Percent done: 512 of 2048 bytes gives 25. With totalBytes 0 the float division does
            // not throw; the cast yields 0 for 0/0 and Integer.MAX_VALUE otherwise.
            result = (int) ((soFarBytes / (float) totalBytes) * 100);
            if (listener != null) listener.onProgress(result);
        }

        @Override
        public void a(d.f.a.a task) {
            // On completion, the zip is extracted through ZipExtractor. The toast and
            // listener.onComplete run only after extraction succeeds.
            w.d(new ZipExtractor(this))
                    .c(AppUtils::wrapOnIoScheduler)
                    .b(new OnSuccessCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            AppUtils.showToastResource(R.string.init_reading);
                            if (listener != null) listener.onComplete();
                        }
                    });
        }

        @Override
        public void c(d.f.a.a task, Throwable e) {
            if (listener != null) listener.onError(e.getMessage());
            // On error, the whole offline resource directory is deleted, not just the downloaded
            // file.
            FileUtils.deleteFile(new File(OfflineResources.resourceDir));
            e.getMessage();
        }

        @Override
        public void h(d.f.a.a task) {

        }

        @Override
        public void e(d.f.a.a task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void d(d.f.a.a task, int soFarBytes, int totalBytes) {

        }
    }

    /**
     * Same progress mapping as MainDownloadCallback, but completion only notifies the listener and
     * extracts nothing.
     */
    public class BackgroundDownloadCallback extends d.f.a.i_2 {
        @Override
        public void f(d.f.a.a task, int soFarBytes, int totalBytes) {
            int result = (int) ((soFarBytes / (float) totalBytes) * 100);
            if (listener != null) listener.onProgress(result);
        }

        @Override
        public void a(d.f.a.a task) {
            if (listener != null) listener.onComplete();
        }

        @Override
        public void c(d.f.a.a task, Throwable e) {
            if (listener != null) listener.onError(e.getMessage());
            e.getMessage();
        }

        @Override
        public void d(d.f.a.a task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void e(d.f.a.a task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void h(d.f.a.a task) {

        }
    }

    public interface DownloadListener {
        void onProgress(int result);
        void onComplete();
        void onError(String err);
    }

}
