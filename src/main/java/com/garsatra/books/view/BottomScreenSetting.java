/*
 * Holds the reader's screen settings panel: orientation, notch area, navigation bar hiding and
 * volume-key paging. Its views come from a binding inflated in a field initializer, so they exist
 * before a constructor calls init, which only caches them. Nothing is wired until setListener
 * stores the callback, attaches click handlers, then sets every control from the shared
 * ReadPageConfig singleton. Each handler flips or picks its view's selected state, sends a
 * tracking event and writes the value to ReadPageConfig; all but the volume-key toggle then call
 * Callback.recreate.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.databinding.LayoutBottomSettingBinding;
import com.garsatra.books.view.page.ReadPageConfig;

import app.glide.options.AppUtils;

public class BottomScreenSetting extends FrameLayout {
    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child; getContext
     * is already valid here because field initializers run after the super constructor returns.
     */
    private LayoutBottomSettingBinding binding = LayoutBottomSettingBinding.inflate(LayoutInflater.from(getContext()), this, true);

    private TextView tvFlowSystem;
    private TextView tvVertical;
    private TextView tvHorirantal;
    private ImageView switchLiuhai;
    private ImageView switchNavi;
    private ImageView switchTurnPage;

    private Callback callback;

    private ReadActivity activity;

    private ReadPageConfig readPageConfig = ReadPageConfig.getInstance();

    public BottomScreenSetting(Context context) {
        super(context);
        init(context);
    }

    /**
     * Only called from setListener, because every handler it attaches calls callback, which stays
     * null until setListener assigns it.
     */
    private void bindView() {
        screenOrientationSetting();
        liuhaiSetting();
        navSetting();
        volumeTurnPageSetting();
    }

    /**
     * The context parameter is unused; this just copies binding views into fields.
     */
    private void init(Context context) {
        tvFlowSystem = binding.flowSystem;
        tvVertical = binding.verticalOption;
        tvHorirantal = binding.horizontalOption;
        switchLiuhai = binding.liuhaiSwitch;
        switchNavi = binding.naviSwitch;
        switchTurnPage = binding.volumePage;
    }

    private void initLiuhai() {
        switchLiuhai.setSelected(readPageConfig.getToLh());
    }

    private void initNav() {
        switchNavi.setSelected(readPageConfig.getHideNavigationBar());
    }

    /**
     * pos 0 selects follow system, 1 portrait, 2 landscape; all three are cleared first so at most
     * one stays selected, and any other value leaves none selected but is still stored. Because it
     * writes back, the setup call in setListener rewrites the stored direction with the same
     * value.
     */
    private void initScreenOrientation(final int pos) {
        tvFlowSystem.setSelected(false);
        tvVertical.setSelected(false);
        tvHorirantal.setSelected(false);

        switch (pos) {
            case 0:
                tvFlowSystem.setSelected( true);
                break;
            case 1:
                tvVertical.setSelected(true);
                break;
            case 2:
                tvHorirantal.setSelected(true);
                break;
        }
        readPageConfig.setScreenDirection(pos);
    }

    private void initVolumeTurnPage() {
        boolean on = readPageConfig.getCanKeyTurn();
        switchTurnPage.setSelected(on);
    }

    private void liuhaiSetting() {
        switchLiuhai.setOnClickListener(v -> {
            // The selected state is the toggle's value; it is flipped first so the tracking event
            // and the config write both see the new state.
            switchLiuhai.setSelected(!switchLiuhai.isSelected());
            AppUtils.trackEventWithOneParam("reader_sets_click", "notch", switchLiuhai.isSelected() ? "on" : "off");
            readPageConfig.setToLh(switchLiuhai.isSelected());
            callback.recreate();
        });
    }

    private void navSetting() {
        switchNavi.setOnClickListener(v -> {
            switchNavi.setSelected(!switchNavi.isSelected());
            AppUtils.trackEventWithOneParam("reader_sets_click", "hide_memu", switchNavi.isSelected() ? "on" : "off");
            readPageConfig.setHideNavigationBar(switchNavi.isSelected());
            callback.recreate();
        });
    }

    private void screenOrientationSetting() {
        tvFlowSystem.setOnClickListener(v -> {
            AppUtils.trackEventWithOneParam("reader_sets_click", "towards", "follow");
            initScreenOrientation(0);
            callback.recreate();
        });
        tvVertical.setOnClickListener(v -> {
            AppUtils.trackEventWithOneParam("reader_sets_click", "towards", "portrait");
            initScreenOrientation(1);
            callback.recreate();
        });
        tvHorirantal.setOnClickListener(v -> {
            AppUtils.trackEventWithOneParam("reader_sets_click", "towards", "landscape");
            initScreenOrientation(2);
            callback.recreate();
        });
    }

    private void volumeTurnPageSetting() {
        switchTurnPage.setOnClickListener(v -> {
            switchTurnPage.setSelected(!switchTurnPage.isSelected());
            AppUtils.trackEventWithOneParam("reader_sets_click", "volume_page", switchTurnPage.isSelected() ? "on" : "off");
            readPageConfig.setCanKeyTurn(switchTurnPage.isSelected());
            // This toggle triggers no recreate; a toast with the open or close string confirms the
            // new state instead.
            AppUtils.showToastResource( switchTurnPage.isSelected() ? R.string.open : R.string.close);
        });
    }

    /**
     * Must be called after construction and before the user can tap. Handlers are attached before
     * the stored values are applied; setSelected does not fire click listeners, so setup sends no
     * tracking events and causes no recreate.
     */
    public void setListener(ReadActivity activity, Callback callback) {
        this.callback = callback;
        this.activity = activity;
        bindView();
        initScreenOrientation(readPageConfig.getScreenDirection());
        initLiuhai();
        initNav();
        initVolumeTurnPage();
    }

    public BottomScreenSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomScreenSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Implemented by the owner; called after every orientation, notch or navigation change, once
     * ReadPageConfig already holds the new value.
     */
    public interface Callback {
        void recreate();
    }
}
