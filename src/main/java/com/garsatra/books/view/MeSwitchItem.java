/*
 * Turns the right icon of a MeNormalItem row into an on/off switch: it shows a selector drawable,
 * and its selected state holds the value. Tapping the icon flips that state and passes the new
 * value to an optional listener.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ddread.lbqwyzmqdb.R;

public class MeSwitchItem extends MeNormalItem implements View.OnClickListener {

    public MeSwitchItem(Context context) {
        this(context, null);
    }

    public MeSwitchItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeSwitchItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs the parent setup, then replaces the right icon with the switch selector and makes this
     * class handle taps on it.
     */
    @Override
    public void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        setRightIcon(R.drawable.selector_switch);
        rightIv.setOnClickListener(this);
    }

    private OnSwitchClickListener listener;

    /**
     * Flips first, then reports, so the listener gets the new state; without a listener a tap only
     * changes the icon.
     */
    @Override
    public void onClick(View v) {
        rightIv.setSelected(!rightIv.isSelected());
        if (listener != null) {
            listener.onSwitch(rightIv.isSelected());
        }
    }

    public void setOnSwitchListener(OnSwitchClickListener listener) {
        this.listener = listener;
    }

    public interface OnSwitchClickListener {
        void onSwitch(boolean isOn);
    }
}
