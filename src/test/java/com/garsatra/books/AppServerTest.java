package com.garsatra.books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.garsatra.books.activity.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.mvp.presenter.ServerTest;
import app.reader.data.BookmarkManager;
import app.reader.data.HistoryDbManager;
import d.c.a.util.AppPrefs;

/**
 * Screen tests against the stand-in server, each starting from empty preferences and databases.
 */
public abstract class AppServerTest extends ServerTest {

    @Before
    public void freshState() {
        AppPrefs.instance = null;
        System.setProperty("reader.server", server.baseUrl());
    }

    @After
    public void closeDatabases() {
        if (BookmarkManager.instance != null) BookmarkManager.instance.database.close();
        if (HistoryDbManager.instance != null) HistoryDbManager.instance.database.close();
        BookmarkManager.instance = null;
        HistoryDbManager.instance = null;
    }

    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper, its clock moving on, until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer in time");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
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
