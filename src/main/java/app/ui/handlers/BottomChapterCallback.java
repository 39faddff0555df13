/*
 * Handles the reader's bottom chapter menu: the day/night toggle, previous and next chapter, and
 * dragging to a chapter. Each move logs a reader_menu_click event, asks the activity's reader
 * loader to move, and clears mChapterLoaded so the jump is not counted as a page turn. It then
 * shows a chapter name in the bottom menu.
 */
package app.ui.handlers;

import app.mvp.view.IReadPresenter;
import app.glide.options.AppUtils;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.view.BottomChapterSetting;

import java.util.List;

public class BottomChapterCallback implements BottomChapterSetting.Callback {
    public final ReadActivity activity;

    public BottomChapterCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setNightTheme(boolean isNight) {
        AppUtils.trackEventWithOneParam("reader_menu_click", "type", isNight ? "day_night" : "night_day");
        this.activity.setNightTheme(isNight);
        // Night mode pairs with text drawable index 5 and day mode with index 1;
        // BottomStyleCallback.bgChange also treats background index 5 as night.
        if (isNight) {
            this.activity.pageConfig.setTextDrawableIndex(5);
        } else {
            this.activity.pageConfig.setTextDrawableIndex(1);
        }
    }

    @Override
    public void skipPreChapter() {
        // Guarded on the current book rather than on the loader, because the book supplies the
        // chapter name shown afterwards.
        if (((IReadPresenter) this.activity.presenter).getCurrentBook() != null) {
            AppUtils.trackEventWithOneParam("reader_menu_click", "type", "pre_c");
            this.activity.readerLoader.skipPreChapter();
            this.activity.mChapterLoaded = false;
            this.activity.binding.bottomMenu.updateChapter(((IReadPresenter) this.activity.presenter).getCurrentBook().getDurChapterName());
        }
    }

    @Override
    public void skipNextChapter() {
        if (((IReadPresenter) this.activity.presenter).getCurrentBook() != null) {
            AppUtils.trackEventWithOneParam("reader_menu_click", "type", "next_c");
            this.activity.readerLoader.skipNextChapter();
            this.activity.mChapterLoaded = false;
            this.activity.binding.bottomMenu.updateChapter(((IReadPresenter) this.activity.presenter).getCurrentBook().getDurChapterName());
        }
    }

    @Override
    public void skipToPage(int page) {
        if (this.activity.readerLoader != null) {
            AppUtils.trackEventWithOneParam("reader_menu_click", "type", "drag_c");
            if (this.activity.readerLoader != null) {
                this.activity.mChapterLoaded = false;
                // The dragged value is used as a chapter index, and that chapter is opened at
                // position 0.
                this.activity.readerLoader.skipToChapter(page, 0);
            }
            List<BookChapterBean> chapterList = ((IReadPresenter) this.activity.presenter).getChapterList();
            String title = ((IReadPresenter) this.activity.presenter).getCurrentBook().getDurChapterName();
            // Prefers the chapter list's title for the dragged index, e.g. 3 in a 10-chapter list
            // shows chapterList.get(3).title; with no list or an index past its end it falls back
            // to the book's current chapter name.
            if (chapterList != null && page < chapterList.size()) {
                title = chapterList.get(page).title;
            }
            this.activity.binding.bottomMenu.updateChapter(title);
        }
    }
}
