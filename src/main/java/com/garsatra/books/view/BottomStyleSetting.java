/*
 * Holds the reader's style panel: a brightness slider with a follow-system checkbox, font size and
 * line spacing steppers, a bold toggle, six backgrounds and four page modes. Views come from a
 * binding inflated in a field initializer and init only caches them. setListener stores the
 * activity and callback, attaches listeners, then fills every control from the ReadPageConfig
 * singleton. Handlers write changes straight to ReadPageConfig and then call bgChange, upTextSize
 * or upPageMode on the callback. Brightness is applied here to the activity's window attributes,
 * so the activity must be set before any brightness call.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.databinding.LayoutBottomStyleBinding;
import com.garsatra.books.view.page.ReadPageConfig;

import app.glide.options.AppUtils;

public class BottomStyleSetting extends FrameLayout {
    private LayoutBottomStyleBinding binding = LayoutBottomStyleBinding.inflate(LayoutInflater.from(getContext()), this, true);

    private CheckBox flowSystem;
    private AppCompatSeekBar lightProgress;

    private ImageView tvFontIncrease;
    private ImageView tvFontDecrease;
    private ImageView tvSpacingDecrease;
    private ImageView tvSpacingIncrease;
    private TextView tvSize;
    private TextView tvSpacing;

    private ImageView ivBg1;
    private ImageView ivBg2;
    private ImageView ivBg3;
    private ImageView ivBg4;
    private ImageView ivBg5;
    private ImageView ivBg6;

    private TextView tvCover;
    private TextView tvSamultor;
    private TextView tvScroll;
    private TextView tvRolling;

    private TextView tvBold;

    private Callback callback;

    private ReadActivity activity;

    private ReadPageConfig readPageConfig = ReadPageConfig.getInstance();

    /**
     * Lower bound for the decrease button: a size of 10 is left unchanged.
     */
    private static final int MIN_TEXTSIZE = 10;

    /**
     * Upper bound for the increase button: a size of 40 is left unchanged.
     */
    private static final int MAX_TEXTSIZE = 40;

    public BottomStyleSetting(Context context) {
        super(context);
        init(context);
    }

    /**
     * Background view ivBg(n) maps to index n-1, 0 to 5. initReaderBg stores the index before
     * bgChange runs, so ReadPageConfig already holds it when the owner reacts.
     */
    private void bgSetting() {
        ivBg1.setOnClickListener(v -> {
            initReaderBg(0);
            callback.bgChange(0);
        });
        ivBg2.setOnClickListener(v -> {
            initReaderBg(1);
            callback.bgChange(1);
        });
        ivBg3.setOnClickListener(v -> {
            initReaderBg(2);
            callback.bgChange(2);
        });
        ivBg4.setOnClickListener(v -> {
            initReaderBg(3);
            callback.bgChange(3);
        });
        ivBg5.setOnClickListener(v -> {
            initReaderBg(4);
            callback.bgChange(4);
        });
        ivBg6.setOnClickListener(v -> {
            initReaderBg(5);
            callback.bgChange(5);
        });
    }

    /**
     * Only called from setListener, since every handler uses callback and some use activity, both
     * null until then.
     */
    private void bindView() {
        lightSetting();
        textSizeSetting();
        bgSetting();
        readerModeSetting();
    }

    private void init(Context context) {

        lightProgress = binding.lightProgress;

        flowSystem = binding.flowSystem;

        tvFontDecrease = binding.decreaseTextSize;
        tvFontIncrease = binding.addTextSize;
        tvSize = binding.textSizeLabel;

        tvSpacingDecrease = binding.decreaseSpacing;
        tvSpacingIncrease = binding.addSpacing;
        tvSpacing = binding.spacingText;

        tvBold = binding.boldText;

        ivBg1 = binding.background1;
        ivBg2 = binding.background2;
        ivBg3 = binding.background3;
        ivBg4 = binding.background4;
        ivBg5 = binding.background5;
        ivBg6 = binding.background6;

        tvCover = binding.coverText;
        tvSamultor = binding.simulterText;
        tvScroll = binding.scrollText;
        tvRolling = binding.rollingText;
    }

    /**
     * pos 0 to 3 select tvCover, tvSamultor, tvScroll and tvRolling; all are cleared first so at
     * most one stays selected, and an out-of-range value selects none but is still stored as the
     * page mode.
     */
    private void initPageMode(final int pos) {

        tvCover.setSelected(false);
        tvSamultor.setSelected(false);
        tvScroll.setSelected(false);
        tvRolling.setSelected(false);

        switch (pos) {
            case 0:
                tvCover.setSelected(true);
                break;
            case 1:
                tvSamultor.setSelected(true);
                break;
            case 2:
                tvScroll.setSelected(true);
                break;
            case 3:
                tvRolling.setSelected(true);
                break;
        }
        readPageConfig.setPageMode(pos);
    }

    /**
     * Same pattern for six backgrounds: pos 0 to 5 highlight one view, any other value highlights
     * none, and pos is stored as the text drawable index either way.
     */
    private void initReaderBg(final int pos) {
        ivBg1.setSelected(false);
        ivBg2.setSelected(false);
        ivBg3.setSelected(false);
        ivBg4.setSelected(false);
        ivBg5.setSelected(false);
        ivBg6.setSelected(false);

        switch (pos) {
            case 0:
                ivBg1.setSelected(true);
                break;
            case 1:
                ivBg2.setSelected(true);
                break;
            case 2:
                ivBg3.setSelected(true);
                break;
            case 3:
                ivBg4.setSelected(true);
                break;
            case 4:
                ivBg5.setSelected(true);
                break;
            case 5:
                ivBg6.setSelected(true);
                break;
        }
        readPageConfig.setTextDrawableIndex(pos);
    }

    /**
     * Fills the bold state and both labels from config; the multiplier is shown with one decimal,
     * so 1.2 appears as "1.2".
     */
    private void initTextSize() {
        boolean bold = readPageConfig.getTextBold();
        tvBold.setSelected(bold);

        tvSize.setText(String.valueOf(readPageConfig.getTextSize()));
        tvSpacing.setText(String.format("%.1f", readPageConfig.getLineMultiplier()));
    }

    private void lightSetting() {
        lightProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While brightness follows the system, slider moves are ignored so the stored
                // manual level is kept. This also fires for the programmatic setProgress in
                // initLight, not only for drags.
                if (!readPageConfig.getLightFollowSys()) {
                    readPageConfig.setLight(progress);
                    setScreenBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Tracking happens on release, so one drag sends one event carrying the final
                // progress rather than one per step.
                AppUtils.trackEventWithOneParam("reader_style_click", "bright", String.valueOf(seekBar.getProgress()));
            }
        });

        // CompoundButton fires this on taps and also when initLight's setChecked changes the
        // state, so setup can send a tracking event and apply brightness.
        flowSystem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            readPageConfig.setLightFollowSys(isChecked);
            AppUtils.trackEventWithOneParam("reader_style_click", "bright", isChecked ? "follow_on" : "follow_off");
            // Checked disables the slider and clears the window override so system brightness
            // applies; unchecked re-enables it and reapplies the stored manual level.
            if (isChecked) {
                lightProgress.setEnabled(false);
                setScreenBrightness();
            } else {
                lightProgress.setEnabled(true);
                int progress = readPageConfig.getLight();
                setScreenBrightness(progress);
            }
        });

    }

    private void readerModeSetting() {
        tvCover.setOnClickListener(v -> {
            initPageMode(0);
            callback.upPageMode();
        });
        tvSamultor.setOnClickListener(v -> {
            initPageMode(1);
            callback.upPageMode();
        });
        tvScroll.setOnClickListener(v -> {
            initPageMode(2);
            callback.upPageMode();
        });
        tvRolling.setOnClickListener(v -> {
            initPageMode(3);
            callback.upPageMode();
        });
    }

    /**
     * At a bound the size stays put, yet the label, tracking event and upTextSize still run; at 40
     * an increase shows and reports 40 again.
     */
    private void textSizeSetting() {
        tvFontIncrease.setOnClickListener(v -> {
            int textSize = readPageConfig.getTextSize();
            if (textSize < MAX_TEXTSIZE) {
                textSize++;
                readPageConfig.setTextSize(textSize);
            }
            String size = String.valueOf(textSize);
            tvSize.setText(size);
            AppUtils.trackEventWithOneParam("reader_style_click", "font_size", size);
            callback.upTextSize();
        });
        tvFontDecrease.setOnClickListener(v -> {
            int textSize = readPageConfig.getTextSize();
            if (textSize > MIN_TEXTSIZE) {
                textSize--;
                readPageConfig.setTextSize(textSize);
            }
            String size = String.valueOf(textSize);
            tvSize.setText(size);
            AppUtils.trackEventWithOneParam("reader_style_click", "font_size", size);
            callback.upTextSize();
        });

        tvBold.setOnClickListener(v -> {
            // The bold toggle is tracked under the font_size key with bold_on or bold_off as its
            // value.
            boolean textBold = !readPageConfig.getTextBold();
            AppUtils.trackEventWithOneParam("reader_style_click", "font_size", textBold ? "bold_on" : "bold_off");
            readPageConfig.setTextBold(textBold);
            tvBold.setSelected(textBold);
            callback.upTextSize();
        });

        // Steps down by 0.1 only while above 1, e.g. 1.5 becomes 1.4; the value is written back
        // and upTextSize is called even when no step was taken.
        tvSpacingDecrease.setOnClickListener(v -> {
            float lineMultiplier = readPageConfig.getLineMultiplier();
            if (lineMultiplier > 1) {
                lineMultiplier -= 0.1f;
            }
            readPageConfig.setLineMultiplier(lineMultiplier);

            String content = String.format("%.1f", lineMultiplier);
            tvSpacing.setText(content);
            AppUtils.trackEventWithOneParam("reader_style_click", "line_height", content);
            callback.upTextSize();
        });
        tvSpacingIncrease.setOnClickListener(v -> {
            float lineMultiplier = readPageConfig.getLineMultiplier();
            // Steps up by 0.1 while at most 2.9, so 2.9 becomes 3.0 as the last step and 3.0 stays
            // as it is.
            if (lineMultiplier <= 2.9f) {
                lineMultiplier += 0.1f;
            }
            readPageConfig.setLineMultiplier(lineMultiplier);

            String content = String.format("%.1f", lineMultiplier);
            tvSpacing.setText(content);
            AppUtils.trackEventWithOneParam("reader_style_click", "line_height", content);
            callback.upTextSize();
        });
    }

    /**
     * Reselects the background highlight from the stored index; through initReaderBg it also
     * writes that same index back.
     */
    public void initBgSelector() {
        int textDrawableIndex = readPageConfig.getTextDrawableIndex();
        initReaderBg(textDrawableIndex);
    }

    /**
     * Restores the slider and checkbox from config. The stored manual level is applied only when
     * not following the system; the following case is handled by the checkbox listener if
     * setChecked changes its state.
     */
    public void initLight() {
        int progress = readPageConfig.getLight();
        lightProgress.setProgress(progress);
        flowSystem.setChecked(readPageConfig.getLightFollowSys());
        if (!readPageConfig.getLightFollowSys()) {
            setScreenBrightness(readPageConfig.getLight());
        }
    }

    /**
     * Order matters: activity must be set before initLight, which touches the window, and
     * listeners are bound first so the setChecked in initLight reaches the checkbox handler.
     */
    public void setListener(ReadActivity activity, Callback callback) {
        this.callback = callback;
        this.activity = activity;
        bindView();
        initLight();
        initTextSize();
        initReaderBg(readPageConfig.getTextDrawableIndex());
        initPageMode(readPageConfig.getPageMode());
    }

    /**
     * BRIGHTNESS_OVERRIDE_NONE removes this window's override, so the screen goes back to the
     * system brightness.
     */
    public void setScreenBrightness() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Treats the level as out of 255, e.g. 128 gives 128/255, about 0.50. Levels below 1 are
     * raised to 1 first, so the fraction is never 0.
     */
    public void setScreenBrightness(int light) {
        if (light < 1) light = 1;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = light * 1f / 255;
        activity.getWindow().setAttributes(lp);
    }

    public BottomStyleSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomStyleSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * bgChange receives the new index; upTextSize follows size, bold and spacing changes;
     * upPageMode follows a mode change.
     */
    public interface Callback {
        void bgChange(int pos);

        void upTextSize();

        void upPageMode();
    }
}
