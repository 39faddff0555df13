/*
 * Provides a settings row with a left icon, a title and a right icon, set from MeItem styleable
 * attributes in XML or through the setters. init inflates item_me into the row, caches the three
 * views in public fields, then applies the title and icons from the attributes. Subclasses
 * override init to add behavior after these steps.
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

public class MeNormalItem extends RelativeLayout {

    public TextView titleTv;
    public ImageView leftIv;
    public ImageView rightIv;

    public MeNormalItem(Context context) {
        this(context, null);
    }

    public MeNormalItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeNormalItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_me, this);
        titleTv = findViewById(R.id.tv_title);
        leftIv = findViewById(R.id.iv_icon);
        rightIv = findViewById(R.id.iv_arrow);

        // Defaults: no title (0, which setTitle skips, so the layout's own text stays),
        // ic_launcher on the left, ic_arrow on the right. A failure is only printed so inflation
        // continues, and the finally block recycles the TypedArray in every case.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes
                (attrs, R.styleable.MeItem, 0, 0);
        try {
            int title = typedArray.getResourceId(R.styleable.MeItem_me_title, 0);
            int left = typedArray.getResourceId(R.styleable.MeItem_me_left_icon, R.mipmap.ic_launcher);
            int right = typedArray.getResourceId(R.styleable.MeItem_me_right_icon, R.mipmap.ic_arrow);

            setTitle(title);
            setLeftIcon(left);
            setRightIcon(right);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Only disabling changes the title color; enabling calls the superclass and leaves the color
     * as it is.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            titleTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_disable));
        }
    }

    public void setLeftIcon(@DrawableRes int left) {
        leftIv.setImageResource(left);
    }

    public void setRightIcon(@DrawableRes int right) {
        rightIv.setImageResource(right);
    }

    /**
     * 0 means no title was given; returning early avoids calling setText with a resource id of 0.
     */
    public void setTitle(@StringRes int title) {
        if (title == 0) return;
        titleTv.setText(title);
    }
}
