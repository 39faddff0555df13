/*
 * Opens the reader on book b3 at a chosen chapter and page through the ReadActivityTest helpers,
 * then exercises the tools reached from it. The bookmark test goes through the more-menu popup and
 * a dialog, then compares the stored row with the loader's position and page text. The read-aloud
 * test creates an empty voice-pack file so the speech player starts, drives the shadow
 * TextToSpeech, and ends speech through the timer task. The download test deletes that file
 * instead. The last test turns pages until another activity is started. tap sends real touch
 * events through the decor view, so views stacked above the target take part.
 */
package com.garsatra.books.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.speech.tts.TextToSpeech;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.AppServerTest;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.view.page.TxtChapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.reader.data.MainDbManager;
import app.tts.OfflineResources;
import app.tts.SpeechPlayer;
import app.ui.handlers.ReadActivityTimerTask;
import app.ui.handlers.ReadSettingCallback;
import app.ui.handlers.ReadTimerTask;
import d.c.a.dialog.BookmarkDialog;
import d.c.a.dialog.DownloadDialog;

/** Bookmarks, read aloud and the end of the book, from the reader screen. */
@RunWith(RobolectricTestRunner.class)
public class ReaderToolsTest extends AppServerTest {

    @Test
    public void addsABookmarkOnTheCurrentPageWithItsText() throws Exception {
        // book("b3", 1, 0) opens chapter index 1 at page 0, which the stored chapter and page
        // indexes must match.
        ReadActivity read = ReadActivityTest.open(ReadActivityTest.book("b3", 1, 0)).get();
        read.binding.more.performClick();
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The app starts in Traditional Chinese.
        assertEquals("添加書籤", ((TextView) more.getContentView().findViewById(R.id.addBookMark)).getText().toString());
        more.getContentView().findViewById(R.id.addBookMark).performClick();
        BookmarkDialog dialog = dialog();
        dialog.okView.performClick();
        List<BookMark> marks = MainDbManager.getDaoSession().bookMarkDao.loadAll();
        assertEquals(1, marks.size());
        assertEquals(1, (int) marks.get(0).getChapterIndex());
        assertEquals(0, (int) marks.get(0).getPageIndex());
        // The bookmark keeps the text of the page currently shown, not only its position.
        assertEquals(read.readerLoader.getContent(), marks.get(0).getBookContent());
    }

    @Test
    public void readsAloudPageByPageWithSpeedPauseTimerAndQuit() throws Exception {
        ReadActivity read = ReadActivityTest.open(ReadActivityTest.book("b3", 0, 0)).get();
        // Only the file's existence matters: an empty file at the default model path lets read
        // aloud start instead of offering the download.
        File pack = new File(new OfflineResources("TYPE_DEFAULT").speechModelPath);
        pack.getParentFile().mkdirs();
        pack.createNewFile();
        String page0 = read.readerLoader.getContent();

        read.binding.bottomMenu.onVoiceClick(null);
        // Four seconds of main-looper time run first; the init listener is then called by hand
        // with SUCCESS so speech begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShadowTextToSpeech tts = shadowOf(read.speechPlayer.tts);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The first utterance is the whole current page. A second, different utterance, with the
        // loader past page 0 of chapter 0, shows that it turns pages as it speaks.
        assertEquals(page0, tts.getSpokenTextList().get(0));
        await(() -> tts.getSpokenTextList().size() > 1);
        assertNotEquals(page0, tts.getSpokenTextList().get(1));
        assertTrue(read.readerLoader.getCurPagePos() > 0 || read.readerLoader.mCurChapterPos > 0);

        ReadSettingCallback panel = new ReadSettingCallback(read);
        int spoken = tts.getSpokenTextList().size();
        // Seek progress 7 yields speed 10, and changing the speed queues more speech, so the
        // spoken list grows.
        panel.onSeekProgressChange(7);
        assertEquals(10, SpeechPlayer.speed);
        assertTrue(tts.getSpokenTextList().size() > spoken);

        // The first tap closes the reading guide; the panel opens from a tap on the reading
        // overlay, and its buttons take taps above it.
        tap(read.getWindow().getDecorView(), read.binding.readingGuide);
        read.loadingView.performClick();
        idle();
        View pause = read.binding.bottomMenu.findViewById(R.id.pause);
        // The first tap on pause stops the engine, and a second tap is sent on the same button
        // before the timer step.
        tap(read.getWindow().getDecorView(), pause);
        assertTrue(tts.isStopped());
        tap(read.getWindow().getDecorView(), pause);

        // tv_15 starts the timer. timerValue is set to 899, one below 900 seconds (900000 ms), so
        // the single run below expires it: reading stops, the engine shuts down, and speechPlayer
        // and timer are cleared.
        read.binding.bottomMenu.findViewById(R.id.tv_15).performClick();
        assertNotNull(read.timer);
        read.timerValue = 899;
        new ReadTimerTask(new ReadActivityTimerTask(read, 900000L), 900000L).run();
        assertFalse(SpeechPlayer.reading);
        assertNull(read.speechPlayer);
        assertNull(read.timer);
        assertTrue(tts.isShutdown());
    }

    /**
     * Sends a down and up pair at the target's centre, in window coordinates, through root, so
     * every view above the target sees it as a finger tap would; idle then runs what the click
     * posted.
     */
    static void tap(View root, View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // Example: a view at window position (100, 400) sized 200 by 80 is tapped at (200, 440).
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void withoutTheVoicePackReadAloudOffersItsDownload() throws Exception {
        ReadActivity read = ReadActivityTest.open(ReadActivityTest.book("b3", 0, 0)).get();
        // The pack file is deleted in case it exists, so read aloud shows DownloadDialog and
        // creates no speech player.
        new File(new OfflineResources("TYPE_DEFAULT").speechModelPath).delete();
        read.binding.bottomMenu.onVoiceClick(null);
        assertTrue(dialog() instanceof DownloadDialog);
        assertNull(read.speechPlayer);
    }

    @Test
    public void theEndOfTheBookOpensTheLastPage() throws Exception {
        ReadActivity read = ReadActivityTest.open(ReadActivityTest.book("b3", 2, 0)).get();
        Intent last = null;
        // Up to 30 turns, each waiting for the page to finish loading; the loop stops at the first
        // turn that starts an activity, which must come while still in chapter index 2.
        for (int turns = 0; last == null && turns < 30; turns++) {
            await(() -> read.readerLoader.getPageStatus() == TxtChapter.Status.FINISH);
            read.readerLoader.skipToNextPage();
            idle();
            last = nextStarted();
        }
        assertEquals(2, read.readerLoader.mCurChapterPos);
        assertEquals(LastPageActivity.class.getName(), last.getComponent().getClassName());
        // The last-page screen receives the book's title as the title extra.
        assertEquals("Starship Lantern", last.getStringExtra("title"));
    }
}
