/*
 * Drives chapter caching from the reader presenter through CacheService against a local book
 * server, recording every download broadcast the service sends. Three chapters are stored and one
 * is cached beforehand. cacheChapters requests the service, Robolectric builds it with that
 * intent, and the test checks the add, progress, remove and finish broadcasts in order along with
 * the files on disk. A second request, with all chapters cached, must end the task with a single
 * remove broadcast.
 */
package com.garsatra.books.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.CacheBean;
import com.garsatra.books.bean.RecommendBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.mvp.presenter.ReadPresenter;
import app.mvp.presenter.SaveBooksRunnable;
import app.mvp.view.ReadPageView;
import app.reader.data.BookDao;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class CacheServiceTest {

    /**
     * Polls for up to 20 seconds, sleeping 20 ms and advancing the main looper by 200 ms between
     * checks, so that work posted to the main thread, such as broadcasts, can run.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not done in time");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    static String cached(String bookId, int index, String title) throws Exception {
        // Reads a chapter's cache file as UTF-8, and the saved text follows the first blank line,
        // as the split below relies on.
        return new String(Files.readAllBytes(BookDao.chapterCacheFile(bookId, index, title).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void cachingFetchesEachUncachedChapterAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BookServer server = BookServer.start();
        System.setProperty("reader.server", server.baseUrl());
        String[] titles = {"Chapter 1 Tomatoes", "Chapter 2 Roses", "Chapter 3 The Gate"};
        List<BookChapterBean> chapters = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            chapters.add(new BookChapterBean("/chapter/b5/" + i, titles[i], "b5", i, 0, false, false, null, null));
        }
        // Saving the chapter list and then caching chapter 0 by hand leaves only chapters 1 and 2
        // to fetch.
        new SaveBooksRunnable(chapters).run();
        BookDao.saveChapterContent("b5", 0, titles[0], "kept");
        final List<Intent> broadcasts = new ArrayList<>();
        final List<Integer> waiting = new ArrayList<>();
        IntentFilter filter = new IntentFilter("action.add.download");
        for (String a : Arrays.asList("action.progress.download.action", "action.remove.download.action", "action.finish.download.action")) {
            filter.addAction(a);
        }
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
                CacheBean bean = intent.getParcelableExtra("downloadbook");
                // Each broadcast's waiting count is stored at the same index, or -1 when the
                // broadcast carries no CacheBean.
                waiting.add(bean == null ? -1 : bean.getWaitingCount());
            }
        }, filter);

        // The reader's cache choices all end in IReadPresenter.cacheChapters(start, end).
        ReadPresenter presenter = new ReadPresenter();
        presenter.book = new RecommendBook();
        presenter.book._id = "b5";
        presenter.book.bookName = "The Garden Letters";
        // The proxy view answers getViewContext with the application and returns null for every
        // other call, which is all cacheChapters uses here.
        presenter.view = (ReadPageView) Proxy.newProxyInstance(ReadPageView.class.getClassLoader(), new Class<?>[]{ReadPageView.class},
                (p, m, a) -> m.getName().equals("getViewContext") ? app : null);
        presenter.cacheChapters(0, 2);
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent request = shadowOf(app).getNextStartedService();
        assertEquals("action.add.download", request.getAction());
        // Robolectric records the start request without running the service, so the test builds
        // the service with that intent and start id 1.
        CacheService service = Robolectric.buildService(CacheService.class, request).create().startCommand(0, 1).get();
        await(() -> !broadcasts.isEmpty() && "action.finish.download.action".equals(broadcasts.get(broadcasts.size() - 1).getAction()));

        assertEquals("action.add.download", broadcasts.get(0).getAction());
        // The chapter cached beforehand is not queued, nor fetched again.
        assertEquals(2, ((CacheBean) broadcasts.get(0).getParcelableExtra("downloadbook")).getDownloadCount());
        assertEquals("action.progress.download.action", broadcasts.get(1).getAction());
        // At the progress broadcast, one chapter is still waiting.
        assertEquals(1, (int) waiting.get(1));
        assertEquals("action.remove.download.action", broadcasts.get(2).getAction());
        // The finished task is reported once before the service ends.
        assertEquals("action.finish.download.action", broadcasts.get(3).getAction());
        assertEquals("kept", cached("b5", 0, titles[0]).split("\n\n")[1]);

        // Caching the book again, with every chapter cached, ends the task at once.
        broadcasts.clear();
        presenter.cacheChapters(0, 2);
        await(() -> shadowOf(app).peekNextStartedService() != null);
        // The running service gets the new request directly with start id 2, and with nothing to
        // fetch it sends one remove broadcast and keeps no task.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        await(() -> !broadcasts.isEmpty());
        assertEquals("action.remove.download.action", broadcasts.get(0).getAction());
        assertEquals(1, broadcasts.size());
        assertEquals(0, service.tasks.size());

        // The server is stopped before these checks, so they pass only from what was written to
        // disk.
        server.stop();
        System.clearProperty("reader.server");
        for (BookChapterBean chapter : chapters) {
            assertTrue(BookDao.isChapterCached(chapter));
        }
        assertTrue(cached("b5", 1, titles[1]).contains("The notes came every week, always in blue ink."));
    }
}
