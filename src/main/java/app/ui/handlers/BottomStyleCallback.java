/*
 * Applies reader style menu changes to the reading screen. A background change logs the index and
 * repaints the layout, title, center page and page view from the page config. It then refreshes
 * the loader's UI and keeps night mode in step with the chosen background. Text size and page mode
 * changes are forwarded to the reader loader only when one exists.
 */
package app.ui.handlers;

import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.view.BottomStyleSetting;
import com.garsatra.books.view.page.anima.PageAnimation;

public class BottomStyleCallback implements BottomStyleSetting.Callback {
    public final ReadActivity activity;

    public BottomStyleCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bgChange(int index) {
        AppUtils.trackEventWithOneParam("reader_style_click", "background", String.valueOf(index));
        // Runs before the colour getters below, which read from the same page config.
        this.activity.pageConfig.initTextDrawableIndex();
        this.activity.readerLayout.setBackgroundColor(this.activity.pageConfig.getBgColor());
        this.activity.titleText.setTextColor(this.activity.pageConfig.getTextColor());
        this.activity.binding.centerPageView.updateTextColor(this.activity.pageConfig.getTextColor());
        this.activity.binding.pageView.setBackground(this.activity.pageConfig.getTextBackground(this.activity));
        this.activity.setupStatusBar();
        if (this.activity.readerLoader != null) {
            this.activity.readerLoader.refreshUi();
        }
        // Index 5 is the night background. Picking it turns night mode on, and any other index
        // turns it off, but only when the stored theme differs, so repeated picks do not toggle it
        // again.
        if (index == 5 && !FileUtils.isNightTheme()) {
            this.activity.setNightTheme(true);
        } else if (index != 5 && FileUtils.isNightTheme()) {
            this.activity.setNightTheme(false);
        }
    }

    @Override
    public void upTextSize() {
        if (this.activity.readerLoader != null) {
            this.activity.readerLoader.setTextSize();
        }
    }

    @Override
    public void upPageMode() {
        if (this.activity.readerLoader != null) {
            // Converts the stored page mode number into an animation mode; the mode's name is what
            // gets logged.
            PageAnimation.Mode pageMode = PageAnimation.Mode.getPageMode(this.activity.pageConfig.getPageMode());
            AppUtils.trackEventWithOneParam("reader_style_click", "paging", pageMode.toString());
            this.activity.readerLoader.setPageMode(pageMode);
        }
    }
}
