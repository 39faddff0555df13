package com.garsatra.books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.garsatra.books.activity.MainActivity;
import com.hwangjr.rxbus.RxBus;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.cache.download.FileDownloadManager;
import app.mvp.presenter.ServerTest;
import app.reader.data.BookCache;
import app.reader.data.MainDbManager;
import app.reader.data.HistoryDbManager;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppPrefs;
import d.c.a.util.MainHandler;

/**
 * Screen tests against the stand-in server, each starting from empty preferences and databases.
 */
public abstract class AppServerTest extends ServerTest {

    @Before
    public void freshState() throws Exception {
        AppPrefs.instance = null;
        // The bus still holds the screens of earlier tests (never destroyed), which would answer this test's events.
        Field registered = RxBus.class.getDeclaredField("registered");
        registered.setAccessible(true);
        ((List<?>) registered.get(RxBus.get())).clear();
        // These cache folders are fixed once per JVM, so earlier tests' pages and downloads would be found there.
        empty(new File(BookCache.cacheDir, "data"));
        empty(new File(FileDownloadManager.cacheDirPath));
        BookCache.instances.clear();
        System.setProperty("reader.server", server.baseUrl());
        server.replies.clear();
    }

    @After
    public void closeDatabases() throws InterruptedException {
        // Books opened in a test are saved to the history on this pool; a late save would land in the next test's database.
        if (MainHandler.threadPool != null) {
            MainHandler.threadPool.shutdown();
            MainHandler.threadPool.awaitTermination(20, TimeUnit.SECONDS);
            MainHandler.threadPool = null;
        }
        if (MainDbManager.instance != null) MainDbManager.instance.database.close();
        if (HistoryDbManager.instance != null) HistoryDbManager.instance.database.close();
        MainDbManager.instance = null;
        HistoryDbManager.instance = null;
    }

    static void empty(File dir) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) FileUtils.deleteRecursively(files[i].getPath());
    }

    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <D extends Dialog> D dialog() {
        idle();
        return (D) ShadowDialog.getLatestDialog();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
