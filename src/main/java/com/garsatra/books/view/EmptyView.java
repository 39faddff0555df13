/*
 * Provides a RelativeLayout that only inflates layout_empty into itself; every constructor chains
 * to the three-argument one, which does that inflation, and the view keeps no state or behavior of
 * its own.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ddread.lbqwyzmqdb.R;

public class EmptyView extends RelativeLayout {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_empty, this);
    }
}
