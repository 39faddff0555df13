/*
 * Drives one open book for a GarsaTraPage. Opening a chapter resets the position, asks the view to
 * repaint or animate, and starts loadChapter, which runs CurrentPageListSubscriber on the io
 * scheduler and delivers a TxtChapter on the main thread. ChapterProvider reads this class's
 * paints, line heights and visible size to split text into pages, so applyTextStyle and
 * prepareDisplay must have set them before a load. A chapter that comes back LOADING while the
 * view has a size is fetched through ChapterLinkFetcher, saved by BookDao and loaded again, and a
 * failure marks it ERROR. The chapter list always comes from the Callback, which also hears of
 * chapter and page changes.
 */
package com.garsatra.books.view.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.BookContentBean;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.view.page.anima.PageAnimation;
import com.hwangjr.rxbus.RxBus;

import app.reader.data.BookDao;
import d.c.a.reader.rx.ChapterLinkFetcher;
import d.c.a.reader.rx.CurrentPageListSubscriber;
import d.c.a.reader.rx.IoToMainTransformer;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Owns the open chapter of a book: loads it from its cache file (fetching it from the server when
 * missing), has it laid out into pages, turns pages and chapters, and draws the current page.
 */
public class ReaderLoader {
    /**
     * Supplies the chapter list on every access, so its size and order define which chapter
     * positions are valid.
     */
    public Callback callback;
    /**
     * Index of the open chapter in the callback's chapter list.
     */
    public int mCurChapterPos;
    public GarsaTraPage mGarsaTraPage;
    /**
     * These paints, the line heights and the visible size are package-private because
     * ChapterProvider reads them when splitting a chapter into pages.
     */
    final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Area inside the margins; before the view has a size it is negative, e.g. width 0 minus two
     * 16dp margins.
     */
    int visibleWidth;
    int visibleHeight;
    float lineHeight;
    float titleLineHeight;
    private final Context context;
    private final RecommendBook book;
    private final ReadPageConfig config = ReadPageConfig.getInstance();
    private final int marginWidth;
    private final int marginHeight;
    /**
     * Placeholder so drawPage and the getters have a chapter before the first one is opened.
     */
    private TxtChapter curChapter = new TxtChapter("");
    /**
     * Page within curChapter; it may lie past the laid-out range (Integer.MAX_VALUE when turning
     * back into a chapter) until onChapterLoaded clamps it.
     */
    private int mCurPagePos;
    /**
     * -1 means no level has been reported yet, and drawPage then shows only the time.
     */
    private int battery = -1;
    /**
     * The latest chapter load; it becomes non-null once any load has started, which prepareDisplay
     * takes as the sign that a chapter is open.
     */
    private Disposable loading;
    /**
     * Collects every server fetch so closeBook can cancel them together; once disposed, the
     * composite also disposes anything added to it later.
     */
    private final CompositeDisposable fetching = new CompositeDisposable();

    public ReaderLoader(GarsaTraPage pageView, Context context, RecommendBook book, Callback callback) {
        this.mGarsaTraPage = pageView;
        this.context = context;
        this.book = book;
        this.callback = callback;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Margins are 16dp at the sides and 32dp top and bottom; the title and footer tips are
        // drawn inside the vertical margins.
        marginWidth = (int) (16 * dm.density);
        marginHeight = (int) (32 * dm.density);
        tipPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm));
        applyTextStyle();
        // The view may still have no size here; onSizeChanged calls prepareDisplay again with the
        // real one.
        prepareDisplay(pageView.getWidth(), pageView.getHeight());
    }

    private void applyTextStyle() {
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.getTextSize(), context.getResources().getDisplayMetrics());
        textPaint.setTextSize(size);
        textPaint.setTypeface(config.getTextBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        titlePaint.setTextSize(size * 1.2f);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        // E.g. 20sp at density 3 gives a 60px text size, a 90px line height with the default 1.5
        // multiplier, 72px title text and 108px title lines.
        lineHeight = size * config.getLineMultiplier();
        titleLineHeight = lineHeight * 1.2f;
        textPaint.setColor(config.getTextColor());
        titlePaint.setColor(config.getTextColor());
        tipPaint.setColor(config.getTextColor());
        // Set after setColor, because setColor also replaces the alpha; the tips end up at 0x99
        // opacity in the text colour.
        tipPaint.setAlpha(0x99);
    }

    /**
     * Takes the page view's size; an opened chapter is laid out again for it.
     */
    void prepareDisplay(int width, int height) {
        // E.g. a 1080px wide view at density 3 loses 48px on each side, leaving 984px for text.
        visibleWidth = width - 2 * marginWidth;
        visibleHeight = height - 2 * marginHeight;
        // Lays the chapter out again only if a load was ever started; before that there is nothing
        // to lay out.
        if (loading != null) {
            loadChapter();
        }
    }

    private List<BookChapterBean> chapters() {
        return callback.getChapterList();
    }

    public void refreshChapterList() {
        List<BookChapterBean> list = chapters();
        if (list == null || list.isEmpty()) {
            curChapter.status = TxtChapter.Status.ERROR;
            mGarsaTraPage.refreshPage();
            return;
        }
        // Clamps the stored chapter so a shorter list still opens a valid chapter.
        book.setDurChapter(Math.max(0, Math.min(book.getDurChapter(), list.size() - 1)));
        callback.onCategoryFinish(list);
        // A stored page of null means the chapter's first page.
        openChapter(book.getDurChapter(), book.getDurChapterPage() == null ? 0 : book.getDurChapterPage(), null);
    }

    /**
     * Opens a chapter at a page (clamped once laid out); next is the turn direction to animate, or
     * null for none.
     */
    private void openChapter(int pos, int page, Boolean next) {
        mCurChapterPos = pos;
        mCurPagePos = page;
        // Replaces the previous chapter right away, so the turn or redraw below shows the new
        // chapter's placeholder rather than old pages.
        curChapter = new TxtChapter(chapters().get(pos).getDurChapterName());
        callback.onChapterChange(pos);
        if (next != null) {
            // The view swaps its bitmaps and animates towards whatever drawPage now paints.
            mGarsaTraPage.turnPage(next);
        } else {
            mGarsaTraPage.refreshPage();
        }
        loadChapter();
    }

    private void loadChapter() {
        if (loading != null) {
            // Disposing the previous load stops an older result from overwriting the chapter just
            // requested.
            loading.dispose();
        }
        // Layout runs on an io thread and the result arrives on the main thread; an error is
        // handled as a failed fetch of the current chapter, which marks it ERROR.
        loading = Single.create(new CurrentPageListSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(txt -> onChapterLoaded((TxtChapter) txt), e -> onChapterFetched(chapters().get(mCurChapterPos), false));
    }

    private void onChapterLoaded(TxtChapter txt) {
        curChapter = txt;
        // A chapter not yet cached is fetched only once the view has a size; until then a later
        // prepareDisplay loads it again.
        if (txt.status == TxtChapter.Status.LOADING && mGarsaTraPage.isPrepare()) {
            fetchChapter(chapters().get(mCurChapterPos));
        }
        // Clamps the requested page to the laid-out range, so Integer.MAX_VALUE from a backward
        // turn becomes the last page; with no pages, min gives -1 and max lifts it to 0.
        mCurPagePos = Math.max(0, Math.min(mCurPagePos, txt.pages.size() - 1));
        callback.onPageCountChange(chapters().size());
        if (!txt.pages.isEmpty()) {
            // onPageShown indexes the page list, so it is skipped while the chapter has no pages.
            onPageShown();
        }
        mGarsaTraPage.refreshPage();
    }

    /**
     * Fetches a chapter missing from the cache, stores it and tells the catalog, as the chapter
     * download does.
     */
    private void fetchChapter(BookChapterBean chapter) {
        // Each fetch joins the composite so closeBook can cancel it; a result for a chapter that
        // is no longer open is dropped in onChapterFetched.
        fetching.add(Observable.just(chapter).flatMap(new ChapterLinkFetcher(chapter))
                .compose(IoToMainTransformer.INSTANCE)
                .subscribe(o -> {
                    BookContentBean content = (BookContentBean) o;
                    // The content is saved before the event is posted, and whether the save
                    // succeeded decides between a reload and the error state.
                    boolean saved = BookDao.saveChapterContent(chapter.getId(), chapter.getDurChapterIndex(), chapter.getDurChapterName(), content.getDurChapterContent());
                    content.setDurChapterIndex(chapter.getDurChapterIndex());
                    content.id = chapter.getId();
                    // Posts the content, with its chapter index and id filled in, to RxBus
                    // subscribers under the chapter_change tag.
                    RxBus.get().post("chapter_change", content);
                    onChapterFetched(chapter, saved);
                }, e -> onChapterFetched(chapter, false)));
    }

    private void onChapterFetched(BookChapterBean chapter, boolean saved) {
        // Identity comparison: a result counts only if the current position still holds the same
        // chapter object, so a fetch for a chapter the reader has left does nothing.
        if (chapter != chapters().get(mCurChapterPos)) {
            return;
        }
        if (saved) {
            // The reload reads the freshly saved file and lays it out.
            loadChapter();
        } else {
            curChapter.status = TxtChapter.Status.ERROR;
            callback.onPageCountChange(chapters().size());
            mGarsaTraPage.refreshPage();
        }
    }

    private void onPageShown() {
        // hasNext is true only when another page follows in this chapter; later chapters are not
        // considered.
        callback.onPageChange(mCurChapterPos, mCurPagePos, mCurPagePos < curChapter.pages.size() - 1, curChapter.pages.get(mCurPagePos));
    }

    private boolean turnPage(boolean next) {
        // The skip methods check the bounds first, so the position stays within the laid-out
        // pages.
        mCurPagePos += next ? 1 : -1;
        mGarsaTraPage.turnPage(next);
        onPageShown();
        return true;
    }

    /**
     * Next page, else the next chapter; after the last chapter the book's end is reported.
     */
    public boolean skipToNextPage() {
        // Returns false without turning while the chapter is still loading, since its page count
        // is not known.
        if (curChapter.status == TxtChapter.Status.LOADING) {
            return false;
        }
        if (mCurPagePos < curChapter.pages.size() - 1) {
            return turnPage(true);
        }
        if (mCurChapterPos < chapters().size() - 1) {
            // The next chapter opens at its first page and animates forward.
            openChapter(mCurChapterPos + 1, 0, true);
            return true;
        }
        callback.handleChapterEnd(null, true);
        return false;
    }

    public boolean skipToPrePage() {
        if (curChapter.status == TxtChapter.Status.LOADING) {
            return false;
        }
        if (mCurPagePos > 0) {
            return turnPage(false);
        }
        if (mCurChapterPos > 0) {
            // Integer.MAX_VALUE asks for the last page; onChapterLoaded clamps it once the page
            // count is known.
            openChapter(mCurChapterPos - 1, Integer.MAX_VALUE, false);
            return true;
        }
        // At the first page of the first chapter the callback gets the no_more_data message and
        // false.
        callback.handleChapterEnd(context.getString(R.string.no_more_data), false);
        return false;
    }

    /**
     * Chapter jumps open at page 0 without animation and do nothing at either end of the list.
     */
    public void skipPreChapter() {
        if (mCurChapterPos > 0) {
            openChapter(mCurChapterPos - 1, 0, null);
        }
    }

    public void skipNextChapter() {
        if (mCurChapterPos < chapters().size() - 1) {
            openChapter(mCurChapterPos + 1, 0, null);
        }
    }

    public void skipToChapter(int chapterPos, int pagePos) {
        // Clamps the chapter index now; the page is clamped after layout.
        openChapter(Math.max(0, Math.min(chapterPos, chapters().size() - 1)), pagePos, null);
    }

    /**
     * Drops the cached file of the current chapter and fetches it again.
     */
    public void updateChapter() {
        BookChapterBean chapter = chapters().get(mCurChapterPos);
        // With the file gone the reload finds no cache, so the chapter is fetched from the server
        // again.
        BookDao.chapterCacheFile(chapter.getId(), chapter.getDurChapterIndex(), chapter.getDurChapterName()).delete();
        openChapter(mCurChapterPos, mCurPagePos, null);
    }

    /**
     * A new text size changes line breaks and the page count, so the chapter is laid out again.
     */
    public void setTextSize() {
        applyTextStyle();
        loadChapter();
    }

    /**
     * Restyles and redraws without laying the chapter out again, so it suits changes such as
     * colour that leave line breaks where they are.
     */
    public void refreshUi() {
        applyTextStyle();
        mGarsaTraPage.refreshPage();
    }

    public void setPageMode(PageAnimation.Mode mode) {
        mGarsaTraPage.setPageMode(mode);
    }

    /**
     * Returns false when the level is unchanged and nothing was redrawn.
     */
    public boolean updateBattery(int level) {
        // Skipping an unchanged level avoids repainting the page bitmap for repeated reports of
        // the same value.
        if (level == battery) {
            return false;
        }
        battery = level;
        mGarsaTraPage.refreshPage();
        return true;
    }

    public void updateTime() {
        mGarsaTraPage.refreshPage();
    }

    public void closeBook() {
        if (loading != null) {
            loading.dispose();
        }
        fetching.dispose();
        curChapter = new TxtChapter("");
    }

    public int getCurPagePos() {
        return mCurPagePos;
    }

    public String getCurrentChapter() {
        return curChapter.title;
    }

    public TxtChapter.Status getPageStatus() {
        return curChapter.status;
    }

    /**
     * The text of the current page.
     */
    public String getContent() {
        // Lines are joined with no separator, because each laid-out line is a slice of its
        // paragraph; separate paragraphs therefore run together.
        return curChapter.pages.isEmpty() ? null : TextUtils.join("", curChapter.pages.get(mCurPagePos));
    }

    /**
     * The text from the current page to the end of the chapter.
     */
    public String getContentUnRead() {
        List<String> lines = new ArrayList<>();
        for (int i = mCurPagePos; i < curChapter.pages.size(); i++) {
            lines.addAll(curChapter.pages.get(i));
        }
        return TextUtils.join("", lines);
    }

    /**
     * The number of characters on the pages before the current one.
     */
    public int getReadTextLength() {
        int length = 0;
        // The second bound keeps a page position past the laid-out pages from indexing beyond the
        // list.
        for (int i = 0; i < mCurPagePos && i < curChapter.pages.size(); i++) {
            length += TextUtils.join("", curChapter.pages.get(i)).length();
        }
        return length;
    }

    /**
     * Draws the current page: the chapter title on top, the lines (or the loading state), and
     * below the time and battery (when the status bar is hidden) and the page number.
     */
    void drawPage(Canvas canvas) {
        // Baseline roughly centred in the top margin: half the margin plus half the text size.
        float tipBase = marginHeight / 2f + tipPaint.getTextSize() / 2;
        canvas.drawText(curChapter.title, marginWidth, tipBase, tipPaint);
        // The same centring inside the bottom margin.
        float bottom = canvas.getHeight() - marginHeight / 2f + tipPaint.getTextSize() / 2;
        if (config.getHideStatusBar()) {
            // HH:mm gives 24-hour time, so the footer reads e.g. 21:05  87% once a battery level
            // is known.
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
            canvas.drawText(battery < 0 ? time : time + "  " + battery + "%", marginWidth, bottom, tipPaint);
        }
        if (curChapter.pages.isEmpty()) {
            // With no pages, LOADING shows the loading text and any other status shows the error
            // text, centred on the page.
            String state = context.getString(curChapter.status == TxtChapter.Status.LOADING ? R.string.loading : R.string.loading_error);
            canvas.drawText(state, (canvas.getWidth() - textPaint.measureText(state)) / 2, canvas.getHeight() / 2f, textPaint);
            return;
        }
        String pageText = (mCurPagePos + 1) + "/" + curChapter.pages.size();
        // Right-aligned page number, e.g. 3/12 on the third of twelve pages.
        canvas.drawText(pageText, canvas.getWidth() - marginWidth - tipPaint.measureText(pageText), bottom, tipPaint);
        float y = marginHeight;
        List<String> lines = curChapter.pages.get(mCurPagePos);
        for (int i = 0; i < lines.size(); i++) {
            // Only the first page begins with the title lines, which use the larger paint and the
            // taller line.
            boolean title = mCurPagePos == 0 && i < curChapter.titleLines;
            TextPaint paint = title ? titlePaint : textPaint;
            // drawText takes a baseline, so the text size is added to bring the line's top close
            // to y.
            canvas.drawText(lines.get(i), marginWidth, y + paint.getTextSize(), paint);
            y += title ? titleLineHeight : lineHeight;
        }
    }

    public interface Callback {
        List<BookChapterBean> getChapterList();

        void onCategoryFinish(List<BookChapterBean> list);

        void onChapterChange(int pos);

        void onPageChange(int chapter, int page, boolean hasNext, List<String> lines);

        void onPageCountChange(int count);

        /**
         * Past the last page of the book (startLastPage), or a turn that cannot be made (error).
         */
        void handleChapterEnd(String error, boolean startLastPage);
    }
}
