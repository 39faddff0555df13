/*
 * Builds one styled TextView per tag string and arranges them left to right in rows, wrapping when
 * the next chip would pass the available width. onMeasure and onLayout run the same flow
 * algorithm, one counting from zero and one in padded view coordinates, with the same gap between
 * chips and between rows; if the two loops disagree, chips land outside the measured size. setTags
 * replaces every child. Each click lambda captures its position and text when it is built but
 * reads the listener field at click time, so a listener set afterwards still receives taps.
 */
package com.garsatra.books.view.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * Shows tags as rounded chips that wrap onto new rows; a tap on a chip tells the listener its
 * position and text.
 */
public class TagContainerLayout extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);
    }

    /**
     * Spacing in pixels, used both between chips in a row and between rows; fixed at construction
     * from the display density.
     */
    private final int gap;
    private OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = dp(5);
    }

    /**
     * Clears all existing chips first; an empty list leaves the container empty.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final String text = tags.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(text);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setTextColor(Color.parseColor("#FF666666"));
            tag.setPadding(dp(10), dp(4), dp(10), dp(4));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(12));
            background.setStroke(1, Color.parseColor("#88F44336"));
            background.setColor(Color.parseColor("#33F44336"));
            tag.setBackground(background);
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTagClick(position, text);
                }
            });
            addView(tag);
        }
    }

    public void setTags(String... tags) {
        setTags(Arrays.asList(tags));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit every chip stays on one row; otherwise the row width is the spec
        // size less horizontal padding.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // x > 0 keeps the first chip of a row on that row even when it alone is wider than
            // maxWidth, so no row is empty. Example: maxWidth 300, gap 10, chips 120 and 200 wide;
            // the second starts at x 130, 330 > 300, so it wraps to y = first chip's height + 10.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            // x already includes a trailing gap, so subtracting it gives the row's real right
            // edge.
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize caps the wanted size at an AT_MOST limit and takes the spec size outright
        // when EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Limit in this view's own coordinates; children are positioned relative to this view, so
        // the l and t offsets are not added.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            // Same wrap rule as onMeasure, shifted by the left padding, so the first chip of a row
            // is never moved to a new one.
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + width, y + child.getMeasuredHeight());
            x += width + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. 5dp at density 2.75 gives 13.75, stored as 14.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
