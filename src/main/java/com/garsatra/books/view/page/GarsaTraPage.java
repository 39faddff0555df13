/*
 * Renders through two full-size bitmaps: refreshPage paints the background and the loader's page
 * into curBitmap, and turnPage swaps the pair first so the page shown so far survives in oldBitmap
 * while the new one is drawn. While the 300 ms animator runs, every frame invalidates and onDraw
 * hands both bitmaps and the animated fraction to PageAnimation; otherwise only curBitmap is
 * copied to the screen. The bitmaps exist only after a non-zero size reaches onSizeChanged, and
 * nothing is drawn before that. Touches become calls on the ReaderLoader, which calls back into
 * refreshPage and turnPage as it changes pages.
 */
package com.garsatra.books.view.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.view.page.anima.PageAnimation;

/**
 * The reading page: shows the loader's current page and turns pages by tap (left and right
 * zones; the centre opens the menu) and by swipe, animated in the configured page mode.
 */
public class GarsaTraPage extends View {
    /**
     * The page mode is read from the settings once, when the view is created; later changes arrive
     * through setPageMode.
     */
    private final PageAnimation animation = new PageAnimation(PageAnimation.Mode.getPageMode(ReadPageConfig.getInstance().getPageMode()));
    /**
     * Runs a fraction from 0 to 1; its current value is the progress handed to the animation in
     * onDraw.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
    private ReaderLoader loader;
    private TouchListener touchListener;
    private Bitmap curBitmap;
    private Bitmap oldBitmap;
    private boolean turnNext;
    private float downX;
    private float downY;

    public GarsaTraPage(Context context) {
        this(context, null);
    }

    public GarsaTraPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GarsaTraPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every animation frame forces a redraw, which is what makes onDraw advance the turn.
        animator.addUpdateListener(a -> invalidate());
    }

    /**
     * A new loader for the book replaces (and closes) the previous one.
     */
    public ReaderLoader getPageLoader(Context context, RecommendBook book, ReaderLoader.Callback callback) {
        if (loader != null) {
            loader.closeBook();
        }
        // The loader reads this view's size in its constructor, which is zero if the view is not
        // laid out yet; onSizeChanged supplies the real size later.
        loader = new ReaderLoader(this, context, book, callback);
        return loader;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public boolean isPrepare() {
        // ReaderLoader uses this to decide whether a chapter still loading should be fetched from
        // the server.
        return getWidth() > 0 && getHeight() > 0;
    }

    void setPageMode(PageAnimation.Mode mode) {
        animation.mode = mode;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) {
            return;
        }
        // Both bitmaps are recreated at the new size, which drops the page images drawn at the old
        // size.
        curBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        oldBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (loader != null) {
            // Passes the size on so the loader recomputes its text area and lays the open chapter
            // out again.
            loader.prepareDisplay(w, h);
            refreshPage();
        }
    }

    /**
     * Draws the loader's current page again.
     */
    void refreshPage() {
        if (curBitmap != null && loader != null) {
            Canvas canvas = new Canvas(curBitmap);
            Drawable background = getBackground();
            if (background != null) {
                background.setBounds(0, 0, getWidth(), getHeight());
                background.draw(canvas);
            } else {
                // A white fill when the view has no background, so the bitmap never keeps pixels
                // from an earlier page.
                canvas.drawColor(Color.WHITE);
            }
            loader.drawPage(canvas);
        }
        // Invalidates even when nothing was painted, e.g. before the first size, in which case
        // onDraw returns early.
        invalidate();
    }

    /**
     * Keeps the page shown so far and animates from it to the loader's current page.
     */
    void turnPage(boolean next) {
        // After the swap oldBitmap holds the page the user was looking at, and curBitmap is
        // repainted with the new one.
        Bitmap shown = curBitmap;
        curBitmap = oldBitmap;
        oldBitmap = shown;
        turnNext = next;
        refreshPage();
        // No animation until the first size has created the bitmaps.
        if (curBitmap != null) {
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (curBitmap == null) {
            return;
        }
        if (animator.isRunning()) {
            // getAnimatedValue returns a boxed Float as Object, hence the cast.
            animation.draw(canvas, oldBitmap, curBitmap, turnNext, (float) animator.getAnimatedValue());
        } else {
            canvas.drawBitmap(curBitmap, 0, 0, null);
        }
    }

    /**
     * A swipe turns by its direction (vertical in scroll mode); a tap turns back in the left
     * third and the top of the middle, forward elsewhere, and opens the menu in the centre.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (loader == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            if (touchListener != null) {
                touchListener.onTouch();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            // Only the axis of the page mode counts: a swipe up in scroll mode, or left in the
            // others, gives a negative move and the next page.
            float move = animation.mode == PageAnimation.Mode.SCROLL ? y - downY : x - downX;
            int w = getWidth();
            int h = getHeight();
            // Movement beyond the touch slop counts as a swipe however slow it was; shorter
            // movement is a tap, told apart from a long press by how long the finger was down.
            if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                if (move < 0) {
                    loader.skipToNextPage();
                } else if (move > 0) {
                    loader.skipToPrePage();
                }
            } else if (event.getEventTime() - event.getDownTime() > ViewConfiguration.getLongPressTimeout()) {
                if (touchListener != null) {
                    touchListener.onLongPress();
                }
            } else if (x > w / 3f && x < w * 2 / 3f && y > h / 3f && y < h * 2 / 3f) {
                if (touchListener != null) {
                    touchListener.center();
                }
            } else if (x < w / 3f || (x < w * 2 / 3f && y < h / 3f)) {
                loader.skipToPrePage();
            } else {
                loader.skipToNextPage();
            }
        }
        // Consumes every event, including when no loader is set, so the view keeps receiving the
        // gesture up to ACTION_UP.
        return true;
    }

    public interface TouchListener {
        void center();

        void onLongPress();

        void onTouch();

        void onTouchClearCursor();
    }
}
