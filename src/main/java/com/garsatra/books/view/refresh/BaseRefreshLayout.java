/*
 * Adds a bottom load-more spinner to SwipeRefreshLayout. dispatchTouchEvent watches each gesture:
 * it records where the finger went down. On a move that has gone up past the touch slop while the
 * list cannot scroll further down, it calls setLoadMore(true) and then the listener. The
 * loadingMore flag blocks further calls until the owner calls setLoadMore(false). onMeasure and
 * onLayout give the footer its size and pin it centred at the bottom edge.
 */
package com.garsatra.books.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around one list, plus load more: pulling up once the list has reached its end
 * shows a spinner at the bottom and calls the load-more listener; setLoadMore(false) ends it.
 */
public class BaseRefreshLayout extends SwipeRefreshLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Distance in px a finger must move up before it counts as a pull.
     */
    private final int touchSlop;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private float downY;
    private ProgressBar footer;

    public BaseRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public BaseRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Only stops the pull-down gesture; the load-more check in dispatchTouchEvent does not look at
     * the enabled state.
     */
    public void setEnableRefresh(boolean enable) {
        setEnabled(enable);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * The footer is created on the first true and afterwards only shown or hidden, so a false
     * before any load more only clears the flag.
     */
    public void setLoadMore(boolean loadMore) {
        loadingMore = loadMore;
        if (footer == null && loadMore) {
            // Added after the list, so SwipeRefreshLayout keeps the list as its target.
            footer = new ProgressBar(getContext());
            addView(footer);
        }
        if (footer != null) {
            footer.setVisibility(loadMore ? View.VISIBLE : View.GONE);
        }
    }

    /** The list this layout wraps: the child that is neither the refresh spinner nor the footer. */
    private View list() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != footer && !(getChildAt(i) instanceof ImageView)) return getChildAt(i);
        }
        // With no such child, dispatchTouchEvent skips load more.
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // downY is reset on every down, so each gesture measures from its own start. With a 16 px
        // slop and a down at y 500, load more fires once the finger passes y 483 while the list is
        // at its end.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop
                && !loadingMore && loadMoreListener != null && list() != null && !list().canScrollVertically(1)) {
            setLoadMore(true);
            loadMoreListener.onLoadMore();
        }
        // The event still goes on to SwipeRefreshLayout and the list, so starting load more does
        // not swallow the scroll.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footer != null) {
            // Measured here so onLayout has a measured size to place it by.
            measureChild(footer, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (footer != null) {
            // Centred across and sitting on the bottom padding: in a 1080 by 1800 px layout with a
            // 96 px footer and no padding, it spans x 492 to 588 and y 1704 to 1800.
            int x = (getMeasuredWidth() - footer.getMeasuredWidth()) / 2;
            int y = getMeasuredHeight() - getPaddingBottom() - footer.getMeasuredHeight();
            footer.layout(x, y, x + footer.getMeasuredWidth(), y + footer.getMeasuredHeight());
        }
    }
}
