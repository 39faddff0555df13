/*
 * Builds a settings row by inflating a fixed layout into this RelativeLayout and exposing its
 * title, description, right text and right icon views as public fields. XML attributes are read
 * once at construction and pushed through the same setters that callers use later. Each text
 * setter ignores a resource id of 0 or a null string, which leaves the previous text in place.
 * setEnabled also recolours the title.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ddread.lbqwyzmqdb.R;

public class SettingItem extends RelativeLayout {
    public TextView titleTv;
    public TextView descTv;
    public TextView rightTv;
    public ImageView rightIv;

    public SettingItem(Context context) {
        // Chains to the three-argument constructor with null attributes and style 0, so init runs
        // once whichever constructor is used.
        this(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_setting, this);
        titleTv = findViewById(R.id.tv_title);
        descTv = findViewById(R.id.tv_desc);
        rightTv = findViewById(R.id.tv_right);
        rightIv = findViewById(R.id.iv_arrow);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SettingItem, 0, 0);
        try {
            final int titleId = typedArray.getResourceId(R.styleable.SettingItem_setting_title, 0);
            final int descId = typedArray.getResourceId(R.styleable.SettingItem_setting_desc, 0);
            final int rightDescId = typedArray.getResourceId(R.styleable.SettingItem_setting_right_text, 0);
            // The right icon defaults to the arrow mipmap, while the three text ids default to 0,
            // which the setters treat as leave unchanged.
            final int rightIconId = typedArray.getResourceId(R.styleable.SettingItem_setting_right_icon, R.mipmap.ic_arrow);
            setTitle(titleId);
            setDesc(descId);
            setRightDesc(rightDescId);
            setRightIcon(rightIconId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally releases the TypedArray even when a setter throws; it must not
            // be read after this.
            typedArray.recycle();
        }
    }

    public void setTitle(@StringRes int titleId) {
        if (titleId == 0)
            return;
        titleTv.setText(titleId);
    }

    public void setDesc(@StringRes int descId) {
        if (descId == 0) return;
        descTv.setText(descId);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling again restores the layout's title colour.
        titleTv.setTextColor(ContextCompat.getColor(this.getContext(), enabled ? R.color.color_text_main : R.color.color_text_disable));

    }

    public void setRightDesc(@StringRes int rightDescId) {
        if (rightDescId == 0)
            return;
        rightTv.setText(rightDescId);
    }

    public void setRightDesc(String rightDesc) {
        if (rightDesc == null)
            return;
        rightTv.setText(rightDesc);
    }

    public void setRightIcon(@DrawableRes int rightIconId) {
        // Unlike the text setters there is no 0 check here; the id goes straight to
        // setImageResource.
        rightIv.setImageResource(rightIconId);
    }
}
