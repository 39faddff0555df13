/*
 * Once the book is cached, builds a CacheBean for chapters start to end of the reader's current
 * book, with its name, id and cover, and asks CacheService to add it as a download. The task only
 * runs through onCacheFinished, as AddBookRunnable calls it after saving the book.
 */
package app.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import app.glide.options.AppUtils;
import com.garsatra.books.bean.CacheBean;
import com.garsatra.books.service.CacheService;

public final class DownloadTask implements ReadPresenter.ChapterCacheCallback {
    public final ReadPresenter presenter;
    public final int start;
    public final int end;

    public DownloadTask(ReadPresenter presenter, int start, int end) {
        this.presenter = presenter;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void onCacheFinished() {
        ReadPresenter readPresenter = this.presenter;
        CacheBean bean = new CacheBean();
        bean.setName(readPresenter.book.bookName);
        bean.setId(readPresenter.book._id);
        bean.setCoverUrl(readPresenter.book.cover);
        bean.setStart(this.start);
        bean.setEnd(this.end);
        // Records when the download was requested, in milliseconds since the epoch.
        bean.setFinalDate(System.currentTimeMillis());
        Context context = readPresenter.view.getViewContext();
        // The view may no longer have a context; in that case no tracking event is sent and no
        // service is started.
        if (context != null) {
            AppUtils.trackEvent("notbar_down_show");
            Intent intent = new Intent(context, CacheService.class);
            intent.setAction("action.add.download");
            // The bean travels as the downloadbook extra, so CacheBean must be a type an Intent
            // can carry.
            intent.putExtra("downloadbook", bean);
            context.startService(intent);
        }
    }
}
