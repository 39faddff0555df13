/*
 * Tests the reader screen end to end: opening from a MemoryCache key, turning pages by tap, swipe
 * and volume keys, and saving and restoring progress. It also covers load errors and retry, the
 * menu's chapter and style controls, and the prompt shown on leaving. The static helpers build a
 * book, open the reader, send touches and keys, and wait for a given chapter and page. bigText
 * stores settings and long chapter text so each chapter spans several pages. After each action the
 * tests wait on await(read, chapter, page), because paging finishes asynchronously.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.view.page.ReadPageConfig;
import com.garsatra.books.view.page.TxtChapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.reader.data.BookDao;
import d.c.a.dialog.ConformDialog;
import d.c.a.storage.FileUtils;
import d.c.a.util.MemoryCache;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest extends AppServerTest {

    /**
     * The chapter and page are the saved position the reader opens at.
     */
    static RecommendBook book(String id, int chapter, int page) {
        RecommendBook book = new RecommendBook();
        book._id = id;
        book.bookName = "Starship Lantern";
        book.durChapter = chapter;
        book.durChapterPage = page;
        return book;
    }

    /** Opens the reader on a book as the shelf does, and waits for its page to be laid out. */
    static ActivityController<ReadActivity> open(RecommendBook book) throws Exception {
        // The reader receives only a cache key, and putting the id in the key keeps two books from
        // overwriting each other.
        MemoryCache.cache.put("bookKey" + book._id, book);
        Intent intent = new Intent().putExtra("bookKey", "bookKey" + book._id);
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class, intent).setup();
        ReadActivity read = controller.get();
        // readerLoader stays null until a chapter loads, and FINISH means its page has been laid
        // out.
        await(() -> read.readerLoader != null && read.readerLoader.getPageStatus() == TxtChapter.Status.FINISH);
        return controller;
    }

    /**
     * Passes only when chapter, page and FINISH all hold at once, so a turn that is still in
     * progress does not count.
     */
    static void await(ReadActivity read, int chapter, int page) throws Exception {
        await(() -> read.readerLoader.mCurChapterPos == chapter && read.readerLoader.getCurPagePos() == page
                && read.readerLoader.getPageStatus() == TxtChapter.Status.FINISH);
    }

    /**
     * Sends a down at x0 and an up at x1 50 ms later on one row. Equal x values make a tap, and
     * different ones make a horizontal swipe.
     */
    static void touch(ReadActivity read, float x0, float x1, float y) {
        View page = read.binding.pageView;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x0, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x1, y, 0));
    }

    static void key(ReadActivity read, int code) {
        // Calls onKeyDown directly instead of dispatching the key through the window.
        read.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    static int lastPage(ReadActivity read) throws Exception {
        int chapter = read.readerLoader.mCurChapterPos;
        // Asks for a page beyond any count, and the test expects the reader to settle on the
        // chapter's last page. Waiting for a page above 0 means this needs a chapter with more
        // than one page.
        read.readerLoader.skipToChapter(chapter, Integer.MAX_VALUE);
        await(() -> read.readerLoader.getPageStatus() == TxtChapter.Status.FINISH && read.readerLoader.getCurPagePos() > 0);
        return read.readerLoader.getCurPagePos();
    }

    /** Settings of a first start with key turning on, and the chapters of b3 cached with many paragraphs. */
    static void bigText() {
        ReadPageConfig config = ReadPageConfig.getInstance();
        config.setTextSize(20);
        config.setLineMultiplier(1.5f);
        config.setCanKeyTurn(true);
        config.setPageMode(0);
        StringBuilder text = new StringBuilder();
        // Sixty identical lines make each chapter span several pages at text size 20.
        for (int i = 0; i < 60; i++) {
            text.append("The hold was cold and the stowaway counted the rivets.\n");
        }
        String[] titles = {"Chapter 1 Cargo", "Chapter 2 The Stowaway", "Chapter 3 Two Suns"};
        for (int i = 0; i < titles.length; i++) {
            // Stores the text for b3 under chapter indexes 0 to 2 with these titles.
            BookDao.saveChapterContent("b3", i, titles[i], text.toString());
        }
    }

    @Test
    public void opensAtSavedPageTurnsByTapSwipeAndKeysAndRestoresProgress() throws Exception {
        bigText();
        // Shelves the book at chapter 1, page 1, and opens the shelf's stored copy, whose saved
        // progress is checked below.
        BookDao.saveBook(book("b3", 1, 1));
        ActivityController<ReadActivity> controller = open(BookDao.loadBookcase().get(0));
        ReadActivity read = controller.get();
        await(read, 1, 1);
        assertEquals("Starship Lantern", read.binding.titleText.getText().toString());

        // the first-run guide, closed by a tap
        assertEquals(View.VISIBLE, read.binding.readingGuide.getVisibility());
        // The guide shows on a first run, and a tap on its first child closes it.
        read.binding.readingGuide.getChildAt(0).performClick();
        assertEquals(View.GONE, read.binding.readingGuide.getVisibility());

        int w = read.binding.pageView.getWidth();
        int h = read.binding.pageView.getHeight();
        // Volume down goes forward and a left-edge tap goes back. A swipe from the right edge to
        // the left goes forward, and volume up goes back.
        key(read, KeyEvent.KEYCODE_VOLUME_DOWN);
        await(read, 1, 2);
        touch(read, 10, 10, h / 2f);
        await(read, 1, 1);
        touch(read, w - 10, 10, h / 2f);
        await(read, 1, 2);
        key(read, KeyEvent.KEYCODE_VOLUME_UP);
        await(read, 1, 1);
        key(read, KeyEvent.KEYCODE_VOLUME_DOWN);
        await(read, 1, 2);

        // a centre tap shows the menu, the menu key hides it again
        touch(read, w / 2f, w / 2f, h / 2f);
        assertEquals(View.VISIBLE, read.binding.frameLayout.getVisibility());
        assertEquals(View.VISIBLE, read.binding.bottomMenu.getVisibility());
        key(read, KeyEvent.KEYCODE_MENU);
        await(() -> read.binding.frameLayout.getVisibility() != View.VISIBLE);

        // Progress is written back to the shelf asynchronously, ending at page 2.
        await(() -> BookDao.loadBookcase().get(0).durChapterPage == 2);
        // The timer started here is gone once the activity is destroyed.
        read.startReadTimer(900000L);
        controller.pause().stop().destroy();
        assertNull(read.timer);

        // Reopening from the stored record lands on chapter 1, page 2, and the guide stays hidden.
        ReadActivity again = open(BookDao.loadBookcase().get(0)).get();
        await(again, 1, 2);
        assertEquals(View.GONE, again.binding.readingGuide.getVisibility());
    }

    @Test
    public void loadErrorShowsRetryWhichReloadsTheChapterList() throws Exception {
        // Port 1 on loopback has nothing listening, so loading the chapter list fails.
        System.setProperty("reader.server", "http://127.0.0.1:1/");
        MemoryCache.cache.put("bookKeyb2", book("b2", 0, 0));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class,
                new Intent().putExtra("bookKey", "bookKeyb2")).setup().get();
        await(() -> read.binding.frameLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, read.webLoading.getVisibility());
        // The retry picks up the working address set back here.
        System.setProperty("reader.server", server.baseUrl());
        read.webLoading.performClick();
        await(() -> read.readerLoader != null && read.readerLoader.getPageStatus() == TxtChapter.Status.FINISH);
        assertEquals(View.GONE, read.webLoading.getVisibility());
    }

    @Test
    public void anUpdatedBookWithNoChaptersFromTheServerOpensItsStoredOnes() throws Exception {
        open(book("b2", 0, 0));
        // The first open stores b2's three chapters.
        await(() -> BookDao.queryChapters("b2").size() == 3);
        // The server now returns an empty list. A book flagged hasUpdate and saved at chapter 1
        // still opens chapter 1 from the stored chapters.
        server.replies.put("chapters/b2", "{\"ok\":true,\"chapterCon\":{\"chapterList\":[]}}");
        RecommendBook book = book("b2", 1, 0);
        book.hasUpdate = true;
        assertEquals(1, open(book).get().readerLoader.mCurChapterPos);
    }

    @Test
    public void menuMovesChaptersAndRestylesThePage() throws Exception {
        bigText();
        ReadActivity read = open(book("b3", 0, 0)).get();
        ReadPageConfig config = read.pageConfig;
        // Shows the menu so its buttons can be clicked.
        read.toggleMenu();
        read.findViewById(R.id.tv_next).performClick();
        await(read, 1, 0);
        read.findViewById(R.id.tv_pre).performClick();
        await(read, 0, 0);
        SeekBar bar = read.findViewById(R.id.read_progress);
        // Three chapters give a maximum of 2. A real drag ends in onStopTrackingTouch, which the
        // test calls by hand.
        assertEquals(2, bar.getMax());
        bar.setProgress(2);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        await(read, 2, 0);

        // font size, bold and line spacing lay the chapter out again
        int pages = lastPage(read);
        // One step down on each setting: 20 becomes 19, and 1.5 becomes 1.4.
        read.findViewById(R.id.decrease_textsize).performClick();
        read.findViewById(R.id.decreaseSpacing).performClick();
        assertEquals(19, config.getTextSize());
        assertEquals(1.4f, config.getLineMultiplier(), 0.01f);
        await(() -> read.readerLoader.getPageStatus() == TxtChapter.Status.FINISH);
        read.findViewById(R.id.tv_blod).performClick();
        assertTrue(config.getTextBold());
        // Size 12 and multiplier 1 are set directly, and the second bold click triggers the new
        // layout.
        config.setTextSize(12);
        config.setLineMultiplier(1f);
        read.findViewById(R.id.tv_blod).performClick();
        assertFalse(config.getTextBold());
        await(() -> read.readerLoader.getPageStatus() == TxtChapter.Status.FINISH);
        int last = lastPage(read);
        // Smaller text and tighter lines fit the chapter into fewer pages.
        assertTrue(last < pages);

        // backgrounds, brightness and page modes
        int before = config.getBgColor();
        // The third background sets drawable index 2 and changes the background colour.
        read.findViewById(R.id.bg_3).performClick();
        assertEquals(2, config.getTextDrawableIndex());
        assertNotEquals(before, config.getBgColor());
        ((CheckBox) read.findViewById(R.id.flow_system)).setChecked(false);
        ((SeekBar) read.findViewById(R.id.light_progress)).setProgress(255);
        // With follow-system off, a brightness of 255 of 255 gives a window brightness of 1.0.
        assertEquals(1f, read.getWindow().getAttributes().screenBrightness, 0.01f);
        read.findViewById(R.id.tv_rolling).performClick();
        // Rolling mode is page mode 3.
        assertEquals(3, config.getPageMode());
        int h = read.binding.pageView.getHeight();
        long now = SystemClock.uptimeMillis();
        // In rolling mode, a drag down from y 20 to h - 20 moves back one page, from last to last
        // - 1.
        read.binding.pageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        read.binding.pageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, h - 20, 0));
        await(read, 2, last - 1);

        // the screen settings panel is reachable from the menu
        read.findViewById(R.id.ll_setting).performClick();
        assertEquals(View.VISIBLE, read.findViewById(R.id.chapter_setting).getVisibility());

        // night mode
        read.findViewById(R.id.mode_night).performClick();
        // Night mode turns on the night theme and sets drawable index 5.
        assertTrue(FileUtils.isNightTheme());
        assertEquals(5, config.getTextDrawableIndex());
        // Puts the page mode back to 0 on the shared config instance.
        config.setPageMode(0);
    }

    @Test
    public void centrePageBatteryRefreshAndAddToShelfOnLeaving() throws Exception {
        bigText();
        ReadActivity read = open(book("b3", 0, 0)).get();
        // With pageConfigValue set to 1, moving to the next chapter is expected to show
        // centerPageView.
        read.pageConfigValue = 1;
        int w = read.binding.pageView.getWidth();
        int h = read.binding.pageView.getHeight();
        // A tap at the bottom-right corner turns to page 1.
        touch(read, w - 10, w - 10, h - 10);
        await(read, 0, 1);
        read.readerLoader.skipNextChapter();
        await(read, 1, 0);
        assertEquals(View.VISIBLE, read.binding.centerPageView.getVisibility());
        read.binding.centerPageView.findViewById(R.id.continueRead).performClick();
        assertEquals(View.GONE, read.binding.centerPageView.getVisibility());

        // battery and time reach the page while it draws them itself
        read.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        idle();
        // After the level 42 broadcast, the loader returns false when given 42 again.
        assertFalse(read.readerLoader.updateBattery(42));

        // refresh the chapter from the more menu
        read.binding.more.performClick();
        // The more menu is a PopupWindow, taken from the shadow application.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.updateCatlog).performClick();
        assertFalse(more.isShowing());
        // Refreshing replaces the cached bigText chapter, whose lines contain "rivets", with the
        // server's text. The reader stays on chapter 1.
        await(() -> read.readerLoader.getPageStatus() == TxtChapter.Status.FINISH
                && !read.readerLoader.getContent().contains("rivets"));
        assertEquals(1, read.readerLoader.mCurChapterPos);

        // leaving a book not on the shelf offers to add it
        key(read, KeyEvent.KEYCODE_BACK);
        // Back on a book that is not on the shelf opens a ConformDialog. Confirming it shelves b3
        // and finishes the reader.
        ConformDialog dialog = dialog();
        dialog.conform.performClick();
        await(() -> read.isFinishing());
        assertTrue(BookDao.isInBookshelf("b3"));
    }
}
