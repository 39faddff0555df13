/*
 * Runs a foreground Android service that keeps a SparseArray of DownloadTask objects and reacts to
 * intent actions delivered through onStartCommand. The actions list the books being downloaded by
 * broadcast, stop the task for one book id, start a new task for a book not already present, or
 * shut the service down. onCreate must run before any command: it posts the notification and
 * builds a four-thread pool, wrapped as an RxJava Scheduler, for download work. The static running
 * flag is true from onCreate until onDestroy, which stops every task and shuts the pool down.
 */
package com.garsatra.books.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.CacheBean;

import app.cache.download.DownloadTask;
import app.glide.options.AppUtils;
import app.reader.core.task.RemoveTaskRunnable;
import app.download.DownloadStarter;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CacheService extends Service{

    /**
     * Fixed id passed to startForeground, so repeated service starts reuse the same notification
     * slot.
     */
    public int notificationId = 100001;
    /**
     * Only incremented inside the synchronized add branch, and before use, so the first id handed
     * out is 1.
     */
    public int taskCounter = 0;
    /**
     * Bound to the main looper, so the delayed runnable posted in sendRemoveBroadcast runs on the
     * UI thread whatever thread calls it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Static so other classes can check the service state without a reference; set in onCreate and
     * cleared in onDestroy.
     */
    public static boolean running;
    public long startTime;

    public Scheduler dispatcher;
    public ExecutorService downloadExecutor;

    /**
     * Read by index with valueAt; every loop in this class walks it from the last index down to 0.
     */
    public SparseArray<DownloadTask> tasks = new SparseArray<>();

    @Override
    public void onCreate() {
        super.onCreate();

        running = true;

        // Built against the "download_channel" channel id; ongoing is false, so the user can swipe
        // the notification away while the service stays in the foreground.
        Notification notification = new NotificationCompat.Builder(this, "download_channel")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher))
            .setOngoing(false)
            .setContentTitle(getString(R.string.download_offline_t))
            .setContentText(getString(R.string.download_offline_s))
            .build();

        startForeground(notificationId, notification);

        // Four threads, the same cap that canStartTask applies to running tasks.
        downloadExecutor = Executors.newFixedThreadPool(4);
        dispatcher = Schedulers.from(downloadExecutor);
    }

    @Override
    public void onDestroy() {

        // Each task is stopped before the pool shuts down; shutdown lets already submitted work
        // finish but accepts nothing new.
        int i = tasks.size();
        while (--i >= 0) {
            DownloadTask task = tasks.valueAt(i);
            task.stop();
        }
        running = false;
        downloadExecutor.shutdown();
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable; clients reach it only through startService
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system can deliver on restart, is ignored.
        if (intent != null) {
            String action = intent.getAction();
            // An intent without an action ends the whole service and broadcasts the finish action.
            if (action == null) {
                finishService();
                return super.onStartCommand(intent,flags,startId);
            }
            switch (action) {
                // 获取下载书籍列表
                case "action.obtain.download.list.action": {
                    ArrayList<CacheBean> books = new ArrayList<>();
                    int i = tasks.size();
                    while (--i >= 0) {
                        DownloadTask task = tasks.valueAt(i);
                        CacheBean book = task.getBook();
                        if (book != null) {
                            books.add(book);
                        }
                    }
                    // The reply reuses the request's action string and is sent only when at least
                    // one task has a book, so listeners get nothing when the list would be empty.
                    if (!books.isEmpty()) {
                        Intent reply = new Intent("action.obtain.download.list.action");
                        reply.putParcelableArrayListExtra("downloadbooks",books);
                        sendBroadcast(reply);
                    }

                    break;
                }
                // 取消下载任务
                case "action.cancel": {
                    AppUtils.trackEventWithOneParam("notbar_down_click","type","cancel");
                    finishService();
                    break;
                }
                // 移除下载任务
                case "action.remove.download.action": {
                    // The book id travels under the "noteurl" key; a missing id does nothing. Only
                    // the first match, scanning from the highest index, is stopped, and it stays
                    // in the array.
                    String bookId = intent.getStringExtra("noteurl");
                    if (bookId == null) break;
                    int i = tasks.size();
                    while (--i >= 0) {
                        DownloadTask task = tasks.valueAt(i);
                        CacheBean book = task.getBook();
                        if (book != null) {
                            if (TextUtils.equals(bookId, book.getBookId())) {
                                task.stop();
                                break;
                            }
                        }
                    }
                    break;
                }
                // 添加下载任务
                case "action.add.download": {
                    CacheBean book = intent.getParcelableExtra("downloadbook");

                    if (book != null) {
                        // The inner block re-enters the monitor this thread already holds, which
                        // Java allows. The duplicate check and the counter increment therefore run
                        // under one lock.
                        synchronized (this) {
                            boolean isTasking = false;
                            synchronized (this) {
                                int i = tasks.size();
                                while (--i >= 0) {
                                    DownloadTask task = tasks.valueAt(i);
                                    // Duplicates are detected with CacheBean.equals against each
                                    // task's book; a match skips creating a new task.
                                    if (task.getBook().equals(book)) {
                                        isTasking = true;
                                        break;
                                    }
                                }
                            }
                            if (!isTasking) {
                                int taskId = ++taskCounter;
                                // DownloadStarter receives the service and the fresh id, for
                                // example 3 on the third accepted book.
                                new DownloadStarter(this,taskId,book);
                            }
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Broadcasts the removal with the bean under "downloadbook", then posts RemoveTaskRunnable to
     * run 1000 ms later on the main thread.
     */
    public static void sendRemoveBroadcast(CacheService context,CacheBean bean) {
        Intent intent = new Intent("action.remove.download.action");
        intent.putExtra("downloadbook",bean);
        context.sendBroadcast(intent);

        context.mainHandler.postDelayed(new RemoveTaskRunnable(context),1000);
    }

    /**
     * Counts the tasks whose isRunning is true. With three running it returns true, and with four
     * it returns false.
     */
    public final boolean canStartTask() {
        int runningCount = 0;
        int i = tasks.size();
        while (--i >= 0) {
            DownloadTask task = tasks.valueAt(i);
            if (task.isRunning()) {
                runningCount++;
            }
        }
        return runningCount < 4;
    }

    /**
     * The broadcast goes out before stopSelf, so listeners are told before onDestroy stops the
     * tasks.
     */
    public final void finishService() {
        Intent intent = new Intent("action.finish.download.action");
        sendBroadcast(intent);
        stopSelf();
    }
}
