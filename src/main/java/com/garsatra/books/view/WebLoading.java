/*
 * Status overlay that switches between a spinning loading icon, several error states and hidden,
 * all driven by showByModel. showByModel records the mode and its message and tip strings and
 * cancels any pending delayed state. It then applies LOADING or HINDDEN at once, or posts the
 * matching error method to run after DELAY_TIME. Taps anywhere on the view are routed by the
 * recorded mode to the CallBackListener, either as a retry or as a normal click.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.page.ReadPageConfig;

public class WebLoading extends LinearLayout implements
        View.OnClickListener {

    public Context context;

    /**
     * Drawn as the image view's background and spun by startAnimation.
     */
    public int loadingRes = R.mipmap.ic_loading;

    /**
     * Replaces the loading background in the no-data, data-error and network-error states.
     */
    public int errorRes = R.mipmap.error;

    /**
     * Saved by showByModel so that the delayed error methods can read them when they run.
     */
    private String errorMsg = "", errorTips = "";

    /**
     * How long noData, dataError, bookDataErr and showError wait before showing their state.
     */
    private final int DELAY_TIME = 100; // error信息延迟100ms显示

    // Runs the delayed error states; each showByModel call drops the ones still pending.
    private final Handler handler = new Handler();
    /** 错误信息 */
    private TextView tvErrorMesage = null;

    /** 背景 */
    private View bg = null;
    /** 点击重新加载TV */
    private TextView tvErrorTips = null;

    /** loading图片 */
    private ImageView errorImg = null;

    /** 解释原因区域 */
    private TextView explanationArea = null;

    /**
     * Singleton read by setBgColor for the colour of the inner background view.
     */
    public ReadPageConfig readPageConfig = ReadPageConfig.getInstance();

    /**
     * HINDDEN hides the whole view; each other mode maps to one branch of showByModel.
     */
    public enum HINT_MODE {
        LOADING,
        NETWORK_ERROR,
        HINDDEN,
        DATA_ERROR,
        NO_DATA,
        BOOKLOAD_ERR;
    }

    /**
     * Starts as LOADING to match the spinner that init starts; onClick reads it to pick the
     * callback.
     */
    private HINT_MODE curModel = HINT_MODE.LOADING;

    /**
     * When true, onDataError also shows the explanation area; every showByModel call hides that
     * area first.
     */
    private boolean explanationEnabled;

    public interface CallBackListener {
        void onNormalClick();

        void onClickRetry();
    }

    private CallBackListener callback;

    @Override
    public void onClick(View v) {
        // curModel is set before the delayed display runs, so a tap in the 100 ms gap already acts
        // on the new mode. For example, it fires onClickRetry for NETWORK_ERROR before the error
        // icon appears.
        switch (curModel) {
            case DATA_ERROR:
            case NETWORK_ERROR:
            case NO_DATA:
                if (callback != null) {
                    callback.onClickRetry();
                }
                break;
            // Taps do nothing while the view is hidden or after a book load error.
            case BOOKLOAD_ERR:
            case HINDDEN:
                break;
            case LOADING:
                if (callback != null) {
                    callback.onNormalClick();
                }
                break;
        }
    }

    public void setBgColor() {
        bg.setBackgroundColor(readPageConfig.getBgColor());
    }

    public void setErrorListener(CallBackListener callback) {
        this.callback = callback;
    }

    public WebLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public WebLoading(Context context) {
        super(context, null);
        this.context = context;
        init();
    }

    private void init() {

        LayoutInflater.from(context).inflate(R.layout.layout_error, this, true);

        tvErrorMesage = findViewById(R.id.errorMessage);
        tvErrorTips = findViewById(R.id.errorTips);
        bg = findViewById(R.id.background);
        errorImg = findViewById(R.id.iv_hint_icon);
        explanationArea = findViewById(R.id.detailedanation);

        // This colours the outer layout; setBgColor colours only the inner background view.
        this.setBackgroundResource(R.color.global_tv_color);

        // One listener covers the whole overlay, so a tap anywhere reaches onClick.
        this.setOnClickListener(this);

        // The view starts in the loading look by spinning loadingRes, which matches curModel's
        // initial LOADING.
        startAnimation(loadingRes);

    }

    public void setErrorMessag(int errId) {
        tvErrorMesage.setText(errId);
    }

    public void setErrorMessag(String error) {
        tvErrorMesage.setText(error);
    }

    public void setErrorTipsMsg(int tipsId) {
        tvErrorTips.setText(tipsId);
    }

    public void showByModel(HINT_MODE model) {
        // Empty strings make each state fall back to its default text or leave the text unchanged;
        // this overload never passes null.
        this.showByModel(model, "", "");
    }

    public void setErrorTipsMsg(String msgTips) {
        tvErrorTips.setText(msgTips);
    }

    public void showByModel(HINT_MODE model, String msg, String msgTips) {

        curModel = model;
        errorMsg = msg;
        errorTips = msgTips;

        explanationArea.setVisibility(GONE);
        // The image is shown again after a book load error hid it.
        errorImg.setVisibility(VISIBLE);
        // Dropping pending runnables stops a late error from overwriting a newer state.
        // NETWORK_ERROR followed by LOADING within 100 ms shows only the loading state.
        handler.removeCallbacksAndMessages(null);

        switch (curModel) {
            case NETWORK_ERROR:
                showError();
                break;
            case BOOKLOAD_ERR:
                bookDataErr();
                break;
            case DATA_ERROR:
                dataError();
                break;
            case HINDDEN:
                this.setVisibility(GONE);
                break;
            // LOADING is applied at once rather than delayed, and it restarts the spinner with a
            // fresh animation.
            case LOADING:
                this.setVisibility(View.VISIBLE);
                this.postInvalidate();

                startAnimation(loadingRes);

                getErrorTipsTextView().setVisibility(View.GONE);

                // A custom message replaces the default loading text; an empty msg falls back to
                // R.string.loading.
                if (!TextUtils.isEmpty(errorMsg)) {
                    this.setErrorMessag(errorMsg);
                } else {
                    this.setErrorMessag(R.string.loading);
                }
                tvErrorMesage.setVisibility(View.VISIBLE);
                break;
            case NO_DATA:
                noData();
                break;
        }
    }

    /**
     * 开始动画
     *
     * @param resId
     */
    private void startAnimation(final int resId) {
        // The icon is set as a background, and the whole image view is rotated around its own
        // centre.
        getErrorImageView().setBackgroundResource(resId);

        // The pivot sits at half the view's own width and height, giving one full turn every 2000
        // ms, linear and repeating without end.
        RotateAnimation ra = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        ra.setDuration(2000);
        ra.setRepeatMode(Animation.RESTART);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setInterpolator(new LinearInterpolator());
        getErrorImageView().startAnimation(ra);
    }

    private void stopAnimation() {
        getErrorImageView().clearAnimation();
    }

    /**
     * 无数据
     */
    private void noData() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onNoData();
            }
        }, DELAY_TIME);
    }

    private void onNoData() {
        // Text is set only when the strings are non-empty, so with empty strings the tips and
        // message views keep whatever text they last held.
        stopAnimation();
        this.setVisibility(View.VISIBLE);
        this.postInvalidate();
        getErrorTipsTextView().setVisibility(View.VISIBLE);
        getErrorImageView().setBackgroundResource(errorRes);

        if (!TextUtils.isEmpty(errorMsg)) {
            this.setErrorTipsMsg(errorMsg);
        }

        tvErrorMesage.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(errorTips)) {
            this.setErrorMessag(errorTips);
        }
    }

    /**
     * 数据异常
     */
    private void dataError() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDataError();
            }
        }, DELAY_TIME);
    }

    private void onDataError() {
        stopAnimation();
        this.setVisibility(View.VISIBLE);
        this.postInvalidate();

        if (explanationEnabled) {
            explanationArea.setVisibility(View.VISIBLE);
        }

        getErrorTipsTextView().setVisibility(View.VISIBLE);
        getErrorImageView().setBackgroundResource(errorRes);
        tvErrorMesage.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(errorMsg)) {
            this.setErrorMessag(errorMsg);
        } else {
            this.setErrorMessag(R.string.loading_error);
        }

        // null hides the tip line entirely, while an empty string shows the default reload text
        // instead; only the three-argument showByModel can pass null.
        if (errorTips == null) {
            getErrorTipsTextView().setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(errorTips)) {
                this.setErrorTipsMsg(errorTips);
            } else {
                this.setErrorTipsMsg(R.string.reload);
            }
        }

    }

    private void bookDataErr() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onLoadBookError();
            }
        }, DELAY_TIME);
    }

    private void onLoadBookError() {
        stopAnimation();
        // The image stays INVISIBLE until the next showByModel call.
        getErrorImageView().setVisibility(View.INVISIBLE);
        this.setVisibility(View.VISIBLE);
        this.postInvalidate();
        getErrorTipsTextView().setVisibility(View.VISIBLE);
        // The book load state shows only the tip line and hides the message.
        tvErrorMesage.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(errorTips)) {
            this.setErrorTipsMsg(errorTips);
        }
    }

    /**
     * 显示错误
     */
    private void showError() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                error();
            }
        }, DELAY_TIME);
    }

    /**
     * 错误
     */
    private void error() {
        stopAnimation();
        this.setVisibility(View.VISIBLE);
        this.postInvalidate();
        getErrorTipsTextView().setVisibility(View.VISIBLE);
        getErrorImageView().setBackgroundResource(errorRes);
        // Network errors also hide the message and show the tip, which defaults to the reload
        // text.
        tvErrorMesage.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(errorTips)) {
            this.setErrorTipsMsg(errorTips);
        } else {
            this.setErrorTipsMsg(R.string.reload);
        }
    }

    private ImageView getErrorImageView() {
        return errorImg;
    }

    private TextView getErrorTipsTextView() {
        return tvErrorTips;
    }


}
