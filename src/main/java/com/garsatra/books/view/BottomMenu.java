/*
 * Hosts the reader's bottom menu: a tab row plus four stacked sub-panels for chapters, style,
 * screen settings and voice reading, with at most one panel shown at a time. setListener must be
 * called before the tabs or panels respond: it stores the activity and four callbacks, then hands
 * each sub-panel its callback. The catalog tab passes the current book and chapter list to
 * CatlogActivity through MemoryCache, using string keys. The voice tab starts reading when the
 * offline speech model file exists and otherwise shows a download dialog. The remaining public
 * methods relay timer, chapter and pause state to the relevant panel.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsatra.books.activity.CatlogActivity;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.databinding.LayoutBottomMenuBinding;
import com.garsatra.books.view.page.ReadPageConfig;

import app.ui.handlers.DownloadDialogCallback;
import app.ads.AdManager;
import d.c.a.dialog.VoiceTipsCancelListener;
import d.c.a.dialog.DownloadDialog;
import d.c.a.dialog.DownloadCancelListener;
import d.c.a.dialog.VoiceTipDownloadListener;
import d.c.a.util.MemoryCache;
import app.mvp.view.IReadPresenter;
import app.glide.options.AppUtils;
import app.tts.OfflineResources;
import app.tts.SpeechPlayer;

import java.io.File;
import java.util.List;

public class BottomMenu extends FrameLayout {

    /**
     * These four fields point at the same views as the binding's panels and are set once in init.
     */
    private BottomChapterSetting chapterLayout;
    private BottomStyleSetting styleLayout;
    private BottomScreenSetting settingLayout;
    private BottomReadSetting readSettingLayout;

    private BottomChapterSetting.Callback chapterCallBack;
    private BottomStyleSetting.Callback styleCallBack;
    private BottomScreenSetting.Callback screenCallBack;
    private BottomReadSetting.Callback readCallBack;

    private ReadActivity activity;

    private ReadPageConfig readPageConfig;

    private LayoutBottomMenuBinding binding;

    public BottomMenu(@NonNull Context context) {
        super(context);
        binding = LayoutBottomMenuBinding.inflate(LayoutInflater.from(getContext()),this,true);
        this.readPageConfig = ReadPageConfig.getInstance();
        init(context);
    }

    public BottomMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutBottomMenuBinding.inflate(LayoutInflater.from(getContext()),this,true);
        this.readPageConfig = ReadPageConfig.getInstance();
        init(context);
    }

    public BottomMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutBottomMenuBinding.inflate(LayoutInflater.from(getContext()),this,true);
        this.readPageConfig = ReadPageConfig.getInstance();
        init(context);
    }

    /**
     * Each sub-panel stays without listeners until it receives the activity and its callback here.
     */
    private void bindView() {
        // 阅读查看
        binding.chapterCatalog.setListener(activity,chapterCallBack);
        binding.chapterStyle.setListener(activity,styleCallBack);
        binding.chapterSetting.setListener(activity,screenCallBack);
        binding.readSetting.setListener(activity,readCallBack);

        binding.llCatalog.setOnClickListener(this::onCatalogClick);

        binding.llAdjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomMenu.this.openAdjust();
            }
        });

        binding.llRead.setOnClickListener(this::onVoiceClick);

        binding.llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomMenu.this.openMoreSetting();
                // The tap is logged after the panel switch, and it is logged whether the panel
                // opened or closed.
                AppUtils.trackEventWithOneParam("reader_menu_click","type","sets");
            }
        });
    }

    private void init(Context context) {
        chapterLayout = binding.chapterCatalog;
        styleLayout = binding.chapterStyle;
        settingLayout = binding.chapterSetting;
        readSettingLayout = binding.readSetting;
        //防止点击穿透
        binding.vwNavigationBar.setOnClickListener(null);
    }

    /**
     * Checks only the panel's own visibility, not whether the menu itself is shown.
     */
    public boolean isReadSettingShow() {
        return readSettingLayout.getVisibility() == VISIBLE;
    }

    /**
     * True only when the menu is visible and the style, screen or read panel is visible. The
     * chapter panel, which is the default, does not count, so the plain menu returns false.
     */
    public boolean isAnyMenuShow() {
        if (getVisibility() == VISIBLE) {
            if (styleLayout.getVisibility() == VISIBLE ||
                    settingLayout.getVisibility() == VISIBLE ||
                    readSettingLayout.getVisibility() == VISIBLE) {
                return true;
            }
        }
        return false;
    }

    public void setListener(ReadActivity activity,BottomChapterSetting.Callback chapterCallBack,
                            BottomStyleSetting.Callback styleCallBack,
                            BottomScreenSetting.Callback screenCallBack,
                            BottomReadSetting.Callback readCallBack) {
        this.chapterCallBack = chapterCallBack;
        this.styleCallBack = styleCallBack;
        this.screenCallBack = screenCallBack;
        this.readCallBack = readCallBack;
        this.activity = activity;
        bindView();
    }

    public void setTvNext(boolean canClick) {
        chapterLayout.setTvNext(canClick);
    }

    public void setTvPre(boolean canClick) {
        chapterLayout.setTvPre(canClick);
    }

    public void updateChapter(String chapter) {
        chapterLayout.updateChapter(chapter);
    }

    public void hideChapter() {
        chapterLayout.hideChapter();
    }

    /**
     * Sets the spacer height, in pixels, by editing its existing layout params in place.
     */
    public void setNavigationBarHeight(int navigationBarHeight) {
        ViewGroup.LayoutParams layoutParams = binding.vwNavigationBar.getLayoutParams();
        layoutParams.height = navigationBarHeight;
    }

    /**
     * Resets to the default state: the chapter panel is shown and the other three are hidden.
     */
    public void openChapterList() {
        chapterLayout.setVisibility(View.VISIBLE);
        styleLayout.setVisibility(View.GONE);
        settingLayout.setVisibility(View.GONE);
        readSettingLayout.setVisibility(View.GONE);
    }

    /**
     * Works as a toggle: tapping while the style panel is showing returns to the chapter panel.
     * Otherwise it shows the style panel and refreshes its background selector on every opening.
     */
    public void openAdjust() {
        if (styleLayout.getVisibility() == View.VISIBLE) {
            openChapterList();
            return;
        }
        chapterLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.VISIBLE);
        settingLayout.setVisibility(View.GONE);
        readSettingLayout.setVisibility(View.GONE);

        styleLayout.initBgSelector();
    }

    /**
     * Toggles the same way as openAdjust, but for the screen settings panel.
     */
    public void openMoreSetting() {
        if (settingLayout.getVisibility() == View.VISIBLE) {
            openChapterList();
            return;
        }
        chapterLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        settingLayout.setVisibility(View.VISIBLE);
        readSettingLayout.setVisibility(View.GONE);
    }

    public ProgressBar getReadProgress() {
        return chapterLayout.getReadProgress();
    }

    public void setFabNightTheme(boolean isNight) {
    }

    /**
     * With no activity it only resets the menu to the chapter panel.
     */
    public void onCatalogClick(View view) {
        if (activity != null) {
            activity.hideMenusAnimated();
            AppUtils.trackEventWithOneParam("reader_menu_click","type","directory");

            // The casts assume the activity's presenter implements IReadPresenter; any other type throws
            // ClassCastException.
            RecommendBook recommendBook = ((IReadPresenter) activity.presenter).getCurrentBook();
            List<BookChapterBean> bookView = ((IReadPresenter) activity.presenter).getChapterList();
            Intent intent = new Intent(activity, CatlogActivity.class);
            // One timestamp feeds both keys, so a click at time 12345 yields "book12345" and
            // "chapterList12345". The intent carries only these keys; the objects themselves go
            // into MemoryCache.cache.
            String time = String.valueOf(System.currentTimeMillis());
            String bookKey = "book" + time;
            intent.putExtra("bookKey",bookKey);
            MemoryCache.cache.put(bookKey,recommendBook);
            String listKey = "chapterList" + time;
            intent.putExtra("chapterListKey",listKey);
            MemoryCache.cache.put(listKey,bookView);
            activity.startActivity(intent);
        }
        // Runs after the activity launch, or alone when no activity is set, so the menu returns to
        // the chapter panel.
        openChapterList();
    }

    public void resetTime() {
        readSettingLayout.resetTime();
    }

    /**
     * Option 0 selects the "none" timer and restores the timer labels.
     */
    public void resetReadTimer() {
        readSettingLayout.initSoundTime(0);
    }

    public void updateTimer(long timer, long remain) {
        readSettingLayout.updateTimer(timer, remain);
    }

    public void openReadSetting() {
        // Logs the current speech speed and the voice index from ReadPageConfig; the clock is
        // always reported as "NONE".
        AppUtils.trackEventWithThreeParams("reader_voice_show","speed", String.valueOf(SpeechPlayer.speed),"sound", String.valueOf(readPageConfig.getReadName()),"clock","NONE");
        chapterLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        settingLayout.setVisibility(View.GONE);
        readSettingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the pause button back to its "pause" label and its state to not paused.
     */
    public void resetPauseStatus() {
        readSettingLayout.resetPauseStatus();
    }

    public void onVoiceClick(View view) {
        if (activity != null) {
            AppUtils.trackEventWithOneParam("reader_menu_click", "type", "voice");
            OfflineResources offlineResources = new OfflineResources("TYPE_DEFAULT");
            // The default-type model path decides the branch: if the file exists, reading starts;
            // otherwise the download dialog appears.
            File file = new File(offlineResources.speechModelPath);
            if (file.exists()) {
                // The pause button is reset before reading starts, so it shows "pause" and not
                // "continue".
                activity.binding.bottomMenu.resetPauseStatus();
                activity.startVoiceReading();
                AdManager.getInstance().showInterstitialAd(activity,"ad_cy_voice_show");
            }else{
                AppUtils.trackEvent("reader_vioce_tips_show");
                DownloadDialog iosDialog = new DownloadDialog(activity);
                DownloadDialogCallback callback = new DownloadDialogCallback(activity);
                iosDialog.downloadButton.setOnClickListener(new VoiceTipDownloadListener(callback));
                iosDialog.cancelDownloadButton.setOnClickListener(new VoiceTipsCancelListener(iosDialog,callback));
                iosDialog.closeButton.setOnClickListener(new DownloadCancelListener(iosDialog,callback));
                // The dialog is stored on the activity, which holds a reference to the dialog
                // currently shown.
                activity.downloadDialog = iosDialog;
                iosDialog.show();
            }
        }
    }
}
