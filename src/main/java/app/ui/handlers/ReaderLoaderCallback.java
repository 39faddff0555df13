/*
 * Connects the reader loader to the reading screen. The loader reports chapter list loads, chapter
 * changes, page changes and page count changes. Each report is written into the presenter's
 * current book and shown in the bottom menu, the title or the center page view. Page-turn state is
 * shared with the activity: onPageChange counts turns in mPageTurnCount once mChapterLoaded is
 * set, and onChapterChange shows a chapter title overlay when the count reaches pageConfigValue,
 * then resets it. Page changes also store progress in preferences and, for books on the shelf, in
 * the book store.
 */
package app.ui.handlers;

import android.view.View;

import app.util.strings.StringUtils;
import app.reader.data.ProgressManager;
import app.reader.data.BookDao;
import app.mvp.view.IReadPresenter;
import d.c.a.util.AppPrefs;
import app.tts.SpeechPlayer;
import app.glide.options.AppUtils;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.view.page.ReaderLoader;
import com.garsatra.books.view.page.TxtChapter;

import java.util.List;

public class ReaderLoaderCallback implements ReaderLoader.Callback {
    public final ReadActivity activity;

    public ReaderLoaderCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<BookChapterBean> getChapterList() {
        // The loader reads chapters from the presenter, so it sees the list saved in
        // onCategoryFinish.
        return ((IReadPresenter) this.activity.presenter).getChapterList();
    }

    /**
     * Saves the fetched list, then sets the current book's chapter count, its current chapter name
     * from the entry at durChapter, and its last chapter name before saving progress. The list
     * must be non-empty and long enough to cover durChapter. The last name is read from the
     * presenter's saved list, e.g. 120 chapters gives index 119.
     */
    @Override
    public void onCategoryFinish(List<BookChapterBean> list) {
        ((IReadPresenter) this.activity.presenter).saveChapterList(list);
        ((IReadPresenter) this.activity.presenter).getCurrentBook().setChapterListSize(list.size());
        ((IReadPresenter) this.activity.presenter).getCurrentBook().setDurChapterName(list.get(((IReadPresenter) this.activity.presenter).getCurrentBook().getDurChapter()).getDurChapterName());
        ((IReadPresenter) this.activity.presenter).getCurrentBook().setLastChapterName(list.get(((IReadPresenter) this.activity.presenter).getChapterList().size() - 1).getDurChapterName());
        ((IReadPresenter) this.activity.presenter).updateBookProgress();
    }

    @Override
    public void onChapterChange(int pos) {
        // Positions past the end of the chapter list are ignored, and so is any call while the
        // list is empty.
        if (!((IReadPresenter) this.activity.presenter).getChapterList().isEmpty() && pos < ((IReadPresenter) this.activity.presenter).getChapterList().size()) {
            RecommendBook book = ((IReadPresenter) this.activity.presenter).getCurrentBook();
            if (book == null) {
                return;
            }
            // Logged only when the chapter index really changes, so repeated reports for the same
            // chapter are not counted twice.
            if (this.activity.mCurrentChapterIndex != pos) {
                AppUtils.trackEventWithTwoParams("reader_chapter_show", "book_id", book._id, "book_name", book.bookName);
            }
            this.activity.mCurrentChapterIndex = pos;
            this.activity.readerLoader.getContentUnRead();
            ReadActivity readActivity = this.activity;
            if (readActivity.speechPlayer != null) {
                // A read text length of 0 resets the speech player's character offset to 0, so it
                // does not keep the previous chapter's offset.
                if (readActivity.readerLoader.getReadTextLength() == 0) {
                    this.activity.speechPlayer.charOffset = 0;
                }
            }
            book.setDurChapterName(((IReadPresenter) this.activity.presenter).getChapterList().get(pos).getDurChapterName());
            this.activity.binding.titleText.setText(book.bookName);
            // Enables previous and next by position. A single real chapter disables both, the
            // first chapter disables previous, and the last (chaptersRealCount - 1) disables next.
            // For example, with 10 chapters, pos 9 enables previous only.
            if (((IReadPresenter) this.activity.presenter).getCurrentBook().chaptersRealCount == 1) {
                this.activity.binding.bottomMenu.setTvPre(false);
                this.activity.binding.bottomMenu.setTvNext(false);
            } else if (pos == 0) {
                this.activity.binding.bottomMenu.setTvPre(false);
                this.activity.binding.bottomMenu.setTvNext(true);
            } else if (pos == book.chaptersRealCount - 1) {
                this.activity.binding.bottomMenu.setTvPre(true);
                this.activity.binding.bottomMenu.setTvNext(false);
            } else {
                this.activity.binding.bottomMenu.setTvPre(true);
                this.activity.binding.bottomMenu.setTvNext(true);
            }
            // The overlay is skipped while speech is playing. Otherwise it needs at least
            // pageConfigValue counted turns since the last overlay, e.g. a value of 5 with 6
            // counted turns shows it.
            boolean showChapterTitle = false;
            if (!SpeechPlayer.reading) {
                ReadActivity readActivity3 = this.activity;
                if (readActivity3.mChapterLoaded && readActivity3.mPageTurnCount >= readActivity3.pageConfigValue) {
                    showChapterTitle = true;
                }
            }
            if (showChapterTitle) {
                ReadActivity readActivity4 = this.activity;
                RecommendBook currentBook = ((IReadPresenter) readActivity4.presenter).getCurrentBook();
                if (currentBook != null) {
                    this.activity.binding.centerPageView.showTop(!readActivity4.isLandscape());
                    this.activity.binding.centerPageView.setVisibility(View.VISIBLE);
                    this.activity.binding.centerPageView.setCenterBackground(readActivity4.pageConfig.getTextBackground(readActivity4));
                    // The title is the book name wrapped in 《 》 and shown together with the
                    // loader's current chapter.
                    this.activity.binding.centerPageView.setChapterTitleAndCurrChapter(StringUtils.appendTwo(StringUtils.newStringBuilder("《"), currentBook.bookName, "》"), readActivity4.readerLoader.getCurrentChapter());
                    // Resetting here starts the count toward the next overlay.
                    readActivity4.mPageTurnCount = 0;
                }
            }
        }
    }

    @Override
    public void onPageChange(int chapter, int page, boolean hasNext, List<String> list) {
        // A report for the same chapter and page as the last one is not a turn.
        boolean samePage = true;
        if (chapter != this.activity.mLastChapter || page != this.activity.mLastPage) {
            samePage = false;
        }
        // Turns are counted only after the first new page since a jump, because jumps clear
        // mChapterLoaded and it is set just below. For example, a jump followed by three new pages
        // counts 2.
        if (this.activity.mChapterLoaded && !samePage) {
            this.activity.mPageTurnCount++;
        }
        if (!samePage) {
            this.activity.mChapterLoaded = true;
        }
        this.activity.mLastPage = page;
        this.activity.mLastChapter = chapter;
        ((IReadPresenter) this.activity.presenter).getCurrentBook().setDurChapter(chapter);
        ((IReadPresenter) this.activity.presenter).getCurrentBook().setDurChapterPage(page);
        ((IReadPresenter) this.activity.presenter).updateBookProgress();
        // The progress bar update is posted to the progress view, so it runs on that view's
        // message queue rather than inline.
        this.activity.binding.bottomMenu.getReadProgress().post(new ProgressUpdateTask(this, chapter));
        // While speech is on, reading restarts only when the page content differs from the text
        // being spoken, so repeated reports for the same content do not restart it.
        if (SpeechPlayer.reading) {
            String content = this.activity.readerLoader.getContent();
            if (content != null && !content.equals(SpeechPlayer.text)) {
                SpeechPlayer.text = this.activity.readerLoader.getContent();
                if (this.activity.speechPlayer != null) {
                    this.activity.speechPlayer.startReading();
                }
            }
        }
        RecommendBook currentBook = ((IReadPresenter) this.activity.presenter).getCurrentBook();
        if (currentBook != null) {
            // A durChapter of 0 is saved as 1; any other chapter number is saved unchanged.
            int savedChapter = currentBook.durChapter;
            if (currentBook.durChapter == 0) {
                savedChapter = 1;
            }
            ProgressManager progressManager = ProgressManager.getInstance();
            String bookId = currentBook._id;
            // Locks on the progress manager so these three preference writes are grouped against
            // other code that synchronizes on the same instance.
            synchronized (progressManager) {
                AppPrefs prefs = AppPrefs.getInstance();
                prefs.putInt(bookId + "_chapter", savedChapter);
                prefs.putInt(bookId + "_startPosition", 1);
                prefs.putInt(bookId + "_endPosition", 1);
            }
            // Only books already on the shelf are written to the book store; other books keep
            // their progress only in preferences.
            if (BookDao.isInBookshelf(currentBook._id)) {
                BookDao.saveBook(currentBook);
            }
        }
    }

    @Override
    public void onPageCountChange(int count) {
        // The bar maximum is count - 1, floored at 0, e.g. 12 gives 11 and 0 gives 0.
        this.activity.binding.bottomMenu.getReadProgress().setMax(Math.max(0, count - 1));
        this.activity.binding.bottomMenu.getReadProgress().setProgress(((IReadPresenter) this.activity.presenter).getCurrentBook().getDurChapter());
        // Dragging is disabled while the chapter is loading or has failed, and enabled for any
        // other status.
        if (this.activity.readerLoader.getPageStatus() == TxtChapter.Status.LOADING || this.activity.readerLoader.getPageStatus() == TxtChapter.Status.ERROR) {
            this.activity.binding.bottomMenu.getReadProgress().setEnabled(false);
        } else {
            this.activity.binding.bottomMenu.getReadProgress().setEnabled(true);
        }
    }

    @Override
    public void handleChapterEnd(String error, boolean startLastPage) {
        // Chapter end handling is passed straight to the activity.
        this.activity.handleChapterEnd(error, startLastPage);
    }
}
