package app.ui.handlers;

import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.view.BottomStyleSetting;
import com.garsatra.books.view.page.anima.PageAnimation;

/**
 * Bottom style callback for background, text size and page mode changes.
 */
public class BottomStyleCallback implements BottomStyleSetting.Callback {
    public final ReadActivity activity;

    public BottomStyleCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bgChange(int index) {
        AppUtils.trackEventWithOneParam("reader_style_click", "background", String.valueOf(index));
        // The drawable index is reset before colors are read, so the getters return the new style.
        this.activity.mReaderConfig.initTextDrawableIndex();
        this.activity.rootView.setBackgroundColor(this.activity.mReaderConfig.getBgColor());
        this.activity.textView.setTextColor(this.activity.mReaderConfig.getTextColor());
        this.activity.binding.chapterTitleView.updateTextColor(this.activity.mReaderConfig.getTextColor());
        this.activity.binding.pageView.setBackground(this.activity.mReaderConfig.getTextBackground(this.activity));
        this.activity.applyPageStyle();
        if (this.activity.mReaderLoader != null) {
            this.activity.mReaderLoader.refreshUi();
        }
        // Index 5 is the night background, so night mode follows the chosen background in both
        // directions.
        if (index == 5 && !FileUtils.isNightTheme()) {
            this.activity.setNightMode(true);
        } else if (index != 5 && FileUtils.isNightTheme()) {
            this.activity.setNightMode(false);
        }
    }

    @Override
    public void upTextSize() {
        if (this.activity.mReaderLoader != null) {
            this.activity.mReaderLoader.setTextSize();
        }
    }

    @Override
    public void upPageMode() {
        if (this.activity.mReaderLoader != null) {
            // Maps the stored page mode value to an animation mode before logging and applying it.
            PageAnimation.Mode pageMode = PageAnimation.Mode.getPageMode(this.activity.mReaderConfig.getPageMode());
            AppUtils.trackEventWithOneParam("reader_style_click", "paging", pageMode.toString());
            this.activity.mReaderLoader.setPageMode(pageMode);
        }
    }
}
