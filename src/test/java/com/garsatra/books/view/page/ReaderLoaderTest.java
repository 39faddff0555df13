/*
 * Tests ReaderLoader's paging on a 720x1280 GarsaTraPage, using two identical chapters written
 * straight to the chapter cache. The callback counts page-count changes in loads and records the
 * chapter of the last shown page and the last chapter-end arguments. awaitLoad waits on that count
 * and then expects the FINISH status. One test checks that larger text gives more pages, and the
 * other that page turns cross chapter boundaries both ways.
 */
package com.garsatra.books.view.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.RecommendBook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.mvp.presenter.ServerTest;
import app.reader.data.BookDao;

@RunWith(RobolectricTestRunner.class)
public class ReaderLoaderTest {
    final List<BookChapterBean> chapters = new ArrayList<>();
    /**
     * Counts onPageCountChange calls, and the tests wait for it to exceed its current value after
     * each reload.
     */
    int loads;
    int shownChapter = -1;
    Object[] end;

    final ReaderLoader.Callback callback = new ReaderLoader.Callback() {
        public List<BookChapterBean> getChapterList() {
            return chapters;
        }

        public void onCategoryFinish(List<BookChapterBean> list) {
        }

        public void onChapterChange(int pos) {
        }

        public void onPageChange(int chapter, int page, boolean hasNext, List<String> lines) {
            shownChapter = chapter;
        }

        public void onPageCountChange(int count) {
            loads++;
        }

        public void handleChapterEnd(String error, boolean startLastPage) {
            end = new Object[]{error, startLastPage};
        }
    };

    /** Opens a two-chapter book, cached on disk, on a 720x1280 page view. */
    ReaderLoader open() throws Exception {
        // 120 copies of one line make a chapter long enough for several pages, and the test later
        // counts them in the unread content.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 120; i++) {
            text.append("The river rose all night and the town listened to it from behind closed doors.\n");
        }
        for (int i = 0; i < 2; i++) {
            chapters.add(new BookChapterBean("/chapter/p1/" + i, "Chapter " + i, "p1", i, 0, false, false, null, null));
            BookDao.saveChapterContent("p1", i, "Chapter " + i, text.toString());
        }
        RecommendBook book = new RecommendBook();
        book._id = "p1";
        Context context = RuntimeEnvironment.getApplication();
        GarsaTraPage view = new GarsaTraPage(context);
        view.layout(0, 0, 720, 1280);
        ReaderLoader loader = view.getPageLoader(context, book, callback);
        loader.refreshChapterList();
        awaitLoad(loader, 1);
        return loader;
    }

    void awaitLoad(ReaderLoader loader, int count) throws Exception {
        ServerTest.await(() -> loads >= count);
        assertEquals(TxtChapter.Status.FINISH, loader.getPageStatus());
    }

    int lastPage(ReaderLoader loader) throws Exception {
        // Asking for page Integer.MAX_VALUE of the current chapter lands on its last page, whose
        // index is returned.
        loader.skipToChapter(loader.mCurChapterPos, Integer.MAX_VALUE);
        awaitLoad(loader, loads + 1);
        return loader.getCurPagePos();
    }

    @Test
    public void chapterSplitsIntoPagesByTheTextSize() throws Exception {
        ReadPageConfig.getInstance().setTextSize(16);
        ReaderLoader loader = open();
        // The unread content starts with the chapter title, then two ideographic spaces before the
        // first paragraph.
        assertTrue(loader.getContentUnRead().startsWith("Chapter 0\u3000\u3000The river rose"));
        assertEquals(120, loader.getContentUnRead().split("The river").length - 1);
        int small = lastPage(loader);
        assertTrue(small > 0);

        // Doubling the text size from 16 to 32 fits fewer lines on each page, so the last page
        // index must grow.
        ReadPageConfig.getInstance().setTextSize(32);
        loader.setTextSize();
        awaitLoad(loader, loads + 1);
        assertTrue(lastPage(loader) > small);
    }

    @Test
    public void turningPastAChapterEndOpensTheNeighbourChapter() throws Exception {
        ReaderLoader loader = open();
        long now = SystemClock.uptimeMillis();
        // A tap near the lower right of the 720x1280 page turns forward one page, from 0 to 1.
        loader.mGarsaTraPage.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 650, 1200, 0));
        loader.mGarsaTraPage.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 650, 1200, 0));
        assertEquals(1, loader.getCurPagePos());

        int last = lastPage(loader);
        // From the last page of chapter 0, the next page is page 0 of chapter 1, and going back
        // from there returns to chapter 0's last page.
        loader.skipToNextPage();
        awaitLoad(loader, loads + 1);
        assertEquals(1, shownChapter);
        assertEquals(0, loader.getCurPagePos());

        loader.skipToPrePage();
        awaitLoad(loader, loads + 1);
        assertEquals(0, shownChapter);
        assertEquals(last, loader.getCurPagePos());

        loader.skipToChapter(1, Integer.MAX_VALUE);
        awaitLoad(loader, loads + 1);
        // Turning past the end of the last chapter reports the chapter end with a null error and
        // startLastPage true.
        loader.skipToNextPage();
        assertNull(end[0]);
        assertEquals(true, end[1]);
    }
}
