package com.garsatra.books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.MainActivity;
import com.garsatra.books.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import bookserver.BookServer;

/**
 * The start (README "Start the app"), not a test: starts the stand-in book server, points the app
 * at it, launches SplashActivity with DDApplication under Robolectric, goes on to the main screen
 * and its four tabs, and saves a PNG of each screen under target/screens/. Its name keeps it out of
 * mvn test; only -Dtest=StartApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BookServer server = BookServer.start();
        System.setProperty("reader.server", server.baseUrl());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            save(splash, "1-splash-guide");
            splash.findViewById(R.id.read).performClick();
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    shadowOf(splash).getNextStartedActivity()).setup().get();
            String[] tabs = {"bookshelf", "findbook", "category", "my"};
            for (int i = 0; i < tabs.length; i++) {
                ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(i).performClick();
                save(main, (i + 2) + "-main-" + tabs[i]);
            }
        } finally {
            System.clearProperty("reader.server");
            server.stop();
        }
    }

    /** Lets the screen load its data for a while, then draws its window into a PNG. */
    private static void save(Activity activity, String name) throws Exception {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(dir, name + ".png").getAbsolutePath());
    }
}
