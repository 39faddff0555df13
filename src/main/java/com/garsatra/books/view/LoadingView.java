/*
 * Shows a spinning icon over a mask. startAnimation shows the icon, sets the mask background and
 * rotates the icon without end; stopAnimation clears the rotation, makes the background
 * transparent and hides the icon. isLoading records which of the two ran last, and callers can
 * query it.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ddread.lbqwyzmqdb.R;

public class LoadingView extends RelativeLayout {
    private ImageView ivLoading;

    /**
     * Set by startAnimation and cleared by stopAnimation.
     */
    private boolean isLoading;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.read_loading_view, this);

        ivLoading = view.findViewById(R.id.iv_loading_icon);
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Takes no arguments, so it overloads View.startAnimation(Animation) rather than overriding
     * it. A repeat call starts a fresh rotation on the icon, replacing the running one.
     */
    public void startAnimation() {

        isLoading = true;
        ivLoading.setVisibility(VISIBLE);
        setBackgroundResource(R.color.loading_mask_color);
        // 绕中心旋转
        RotateAnimation animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // 持续时间
        animation.setDuration(2000);
        // 重复方式
        animation.setRepeatMode(Animation.RESTART);
        // 重复次数
        animation.setRepeatCount(Animation.INFINITE);
        // 设置动画匀速运动
        animation.setInterpolator(new LinearInterpolator());
        // The rotation pivots on the icon's own center, one full turn every 2000 ms at constant
        // speed, repeating until clearAnimation.
        ivLoading.startAnimation(animation);
    }

    public void stopAnimation() {
        isLoading = false;
        setBackgroundResource(R.color.transparent);
        // Cleared before the icon is hidden, so the endless rotation stops rather than staying
        // attached to the hidden view.
        ivLoading.clearAnimation();
        ivLoading.setVisibility(GONE);
    }
}
