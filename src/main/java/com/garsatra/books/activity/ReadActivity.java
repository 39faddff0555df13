/*
 * Runs the book reader screen. It inflates the layout, asks the presenter to open the book, and
 * later builds the page loader that draws pages and takes touch input. Menus slide in and out
 * through four animations, whose listeners swap the menu background's click handler and restyle
 * the system bars through setupStatusBar. Hardware keys turn pages or toggle menus. A battery and
 * time receiver feeds the loader while the activity is resumed, and a Timer drives reading timers.
 * On destroy it closes the book, stops speech and posts the current book on the RxBus
 * "bookself_update" tag.
 */
package com.garsatra.books.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.databinding.ActivityReadBinding;
import com.garsatra.books.view.LoadingView;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.page.ReadPageConfig;
import com.garsatra.books.view.page.ReaderLoader;
import com.google.android.gms.ads.AdView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.ui.handlers.VolumeCheckTask;
import app.ui.handlers.ReadActivityClickListener;
import app.ui.handlers.ReaderLoaderCallback;
import app.ui.handlers.ReaderTouchListener;
import app.ui.handlers.ReadActivityTimerTask;
import app.ui.handlers.BottomChapterCallback;
import app.ui.handlers.BottomStyleCallback;
import app.ui.handlers.ReadSettingCallback;
import app.ui.handlers.ReadToggleClickListener;
import app.ui.handlers.ReadMenuClickListener;
import app.ui.handlers.ReadMoreMenuClickListener;
import app.ui.handlers.ReadGuideCallback;
import app.ui.handlers.ReadSettingToggleListener;
import app.ui.handlers.SkipToNextPageTask;
import d.c.a.dialog.AddToShelfListener;
import d.c.a.dialog.LeaveReaderListener;
import d.c.a.dialog.ConformDialog;
import d.c.a.dialog.DownloadDialog;
import app.glide.options.AppUtils;
import app.mvp.BasePresenter;
import app.mvp.view.IReadPresenter;
import app.mvp.view.ReadPageView;
import app.mvp.presenter.ReadPresenter;
import app.tts.SpeechPlayer;
import app.ads.AdManager;
import d.c.a.storage.FileUtils;
import d.c.a.cache.CachePaths;
import d.c.a.theme.ThemeUtils;
import d.c.a.util.AppPrefs;
import d.c.a.style.BarVisibility;
import d.c.a.style.NavBarInfo;
import d.e.b.a.a.l;

import java.util.Timer;
import java.util.TimerTask;

public class ReadActivity extends BaseThemeActivity implements ReadPageView, WebLoading.CallBackListener {
    public static final int DEFAULT_INDEX = 0;
    public AdView adView;
    public DownloadDialog downloadDialog;
    /**
     * Set to false by updateProgress just before a chapter jump; nothing else in this class sets
     * it.
     */
    public boolean mChapterLoaded = false;
    /**
     * Built when the activity is constructed, so it posts to that thread's looper;
     * startVoiceReading uses it for the delayed volume check.
     */
    public Handler handler = new Handler();
    public boolean hasBookmark;
    /**
     * Changed only through setMenuVisible; handleBackPress offers the add-to-shelf prompt only
     * while this is false.
     */
    public boolean menuVisible = false;
    /**
     * Non-null only from registration in onResume until unregister clears it; onResume relies on
     * that null to decide whether to register again.
     */
    public BatteryTimeReceiver receiver;
    public WebLoading webLoading;
    //是否可以加入书架
    public boolean canAddToShelf = false;
    public Animation topInAnim;
    public Animation topOutAnim;
    public Animation bottomInAnim;
    public Animation bottomOutAnim;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Reset to 0 each time startReadTimer starts a new timer.
     */
    public int timerValue;
    public int pageConfigValue;
    public int mPageTurnCount;
    public ActivityReadBinding binding;
    public ReaderLoader readerLoader;
    public ReadPageConfig pageConfig;
    public View readerLayout;
    public LoadingView loadingView;
    public TextView titleText;
    public int mCurrentChapterIndex;
    public int mLastPage;
    public int mLastChapter = -1;
    public boolean ttsPlaying;
    public String bookTitle;
    public SpeechPlayer speechPlayer;


    /**
     * All reader settings in this class are read from the object ReadPageConfig.getInstance
     * returns, which is fetched once here.
     */
    public ReadActivity() {
        pageConfig = ReadPageConfig.getInstance();
    }

    @Override
    public BasePresenter createPresenter() {
        return new ReadPresenter();
    }

    @Override
    public void initView() {
        topInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_read_top_in);
        topInAnim.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        setupStatusBar();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.vMenuBg.setOnClickListener(new ReadMenuClickListener(ReadActivity.this));
                        setupStatusBar();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

        bottomInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_read_bottom_in);
        bottomInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setupStatusBar();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.vMenuBg.setOnClickListener(new ReadMenuClickListener(ReadActivity.this));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        topOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_read_top_out);
        topOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The menu background loses its click handler while a menu hides, so taps during the
                // animation cannot reopen it; the in-animations put it back.
                binding.vMenuBg.setOnClickListener(null);
                setupStatusBar();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both out-animations end the same way, so whichever of them finishes first hides
                // every menu view.
                binding.frameLayout.setVisibility(View.INVISIBLE);
                binding.llMenuTop.setVisibility(View.INVISIBLE);
                binding.bottomMenu.setVisibility(View.INVISIBLE);
                binding.bottomMenu.hideChapter();
                setupStatusBar();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        bottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_read_bottom_out);
        bottomOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.vMenuBg.setOnClickListener(null);
                setupStatusBar();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.frameLayout.setVisibility(View.INVISIBLE);
                binding.llMenuTop.setVisibility(View.INVISIBLE);
                binding.bottomMenu.setVisibility(View.INVISIBLE);
                binding.bottomMenu.hideChapter();
                setupStatusBar();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void initData() {
        // The stored int falls back to 25 when no value has been saved, and is kept in
        // pageConfigValue.
        pageConfigValue = AppPrefs.getInstance().prefs.getInt("key_centera_page_config", 25);
        // Orientation is applied before the layout is inflated and set as the content view.
        setScreenOrientation(pageConfig.getScreenDirection());
        binding = ActivityReadBinding.inflate(getLayoutInflater(), null, false);

        webLoading = binding.loading;
        webLoading.setVisibility(View.VISIBLE);
        // The loading view stays up until onPreviousPage hides it or hideMenu switches it to error
        // mode.
        webLoading.showByModel(WebLoading.HINT_MODE.LOADING);
        webLoading.setErrorListener(this);
        webLoading.setBgColor();
        loadingView = binding.loadingView;
        loadingView.setOnClickListener(new ReadSettingToggleListener(ReadActivity.this));
        setContentView(binding.getRoot());


        // layoutInDisplayCutoutMode exists only from Android P. Content is let into a short-edge
        // cutout only when getToLh is true and the screen is in portrait.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && pageConfig.getToLh()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
        }

        setSupportActionBar(binding.toolbar);

        binding.back.setOnClickListener(new ReadActivityClickListener(this));
        binding.more.setOnClickListener(new ReadMoreMenuClickListener(this));

        ((IReadPresenter) presenter).openBook(this);
        // Push the app bar below the system status bar
        Resources resources = DDApplication.context.getResources();
        // The status bar height is looked up by name among the platform's own dimension resources
        // and used as top padding.
        binding.appBarLayout.setPadding(0,
                resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android")), 0, 0);
        binding.appBarLayout.setBackgroundColor(ThemeUtils.getBackgroundColor(this));
        binding.bottomMenu.setFabNightTheme(FileUtils.isNightTheme());
        // The third listener is a method reference to recreate, so that action rebuilds the whole
        // activity.
        binding.bottomMenu.setListener(this,
                new BottomChapterCallback(this), new BottomStyleCallback(this),
                this::recreate, new ReadSettingCallback(ReadActivity.this));

        binding.pageView.setBackground(pageConfig.getTextBackground(ReadActivity.this));

        // The flag is cleared and committed synchronously as soon as the guide is shown, so the
        // guide appears at most once even if the reader is closed before it is dismissed.
        if (AppPrefs.getInstance().prefs.getBoolean("key_is_first_enter_reader", true)) {
            binding.readingGuide.setListener(new ReadGuideCallback(ReadActivity.this));
            binding.readingGuide.setVisibility(View.VISIBLE);
            AppPrefs appPrefs = AppPrefs.getInstance();
            appPrefs.editor.putBoolean("key_is_first_enter_reader", false);
            appPrefs.editor.commit();
        }

        adView = binding.adView;
        binding.centerPageView.setOnContinueClickListener(new ReadToggleClickListener(this));
        readerLayout = binding.readerLayout;
        titleText = binding.titleText;
        readerLayout.setBackgroundColor(pageConfig.getBgColor());
        titleText.setTextColor(pageConfig.getTextColor());
        binding.centerPageView.updateTextColor(pageConfig.getTextColor());
        // The same native container is passed as both container arguments.
        AdManager.getInstance().loadNativeAd(this, binding.centerPageView.getNativeContainer(), binding.centerPageView.getNativeContainer());
        setupAdView();
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        // The nav bar flag is set before hideBar and apply so they see it. The bottom menu gets
        // the nav bar height only when the device has one, so it can lay out above it.
        if (pageConfig.getHideNavigationBar()) {
            statusBarManager.barParams.isShowNavBar = false;
            if ((new NavBarInfo(this)).hasNavBar) {
                binding.bottomMenu.setNavigationBarHeight((new NavBarInfo(this)).navBarHeight);
            }
        } else {
            statusBarManager.barParams.isShowNavBar = true;
        }

        if (binding.bottomMenu.getVisibility() == View.VISIBLE) {
            if (isImpressiveMode() && !FileUtils.isNightTheme()) {
                statusBarManager.statusBarDarkFont(Boolean.TRUE, 0.2f);
            } else {
                statusBarManager.statusBarDarkFont(Boolean.FALSE, 0f);
            }
            statusBarManager.hideBar(BarVisibility.SHOW_ALL);
            applyStatusBarState(false);
        } else {
            if (isImpressiveMode()) {
                if (pageConfig.getDarkStatusIcon()) {
                    statusBarManager.statusBarDarkFont(true, 0.2f);
                } else {
                    statusBarManager.statusBarDarkFont(false, 0f);
                }
            } else {
                statusBarManager.statusBarDarkFont(false, 0f);
            }

            // When the status bar is hidden, applyStatusBarState(true) records isShowStatusBar as
            // false, and the reader then draws time and battery itself.
            if (pageConfig.getHideStatusBar() && pageConfig.getHideNavigationBar()) {
                statusBarManager.hideBar(BarVisibility.HIDE_ALL);
            } else if (pageConfig.getHideStatusBar()) {
                statusBarManager.hideBar(BarVisibility.HIDE_STATUS_BAR);
                applyStatusBarState(true);
            } else if (pageConfig.getHideNavigationBar()) {
                statusBarManager.hideBar(BarVisibility.HIDE_NAVIGATION_BAR);
            } else {
                statusBarManager.hideBar(BarVisibility.SHOW_ALL);
                applyStatusBarState(true);
            }

        }
        // Nothing above takes effect until apply runs.
        statusBarManager.apply();
    }

    /**
     * A true argument records the status bar as hidden. Nav bar colour mode 1 gives black with
     * light icons, mode 2 gives white with dark icons, and mode 3 takes the page background with
     * icon darkness from getDarkStatusIcon. For example, mode 3 with the menu hidden paints the
     * nav bar in getBgColor. A visible bottom menu forces mode 0, which falls to the default
     * branch and leaves nav bar colouring as it was.
     */
    public final void applyStatusBarState(boolean hideStatusBar) {
        if (hideStatusBar) {
            statusBarManager.barParams.isShowStatusBar = false;
        } else {
            statusBarManager.barParams.isShowStatusBar = true;
        }

        int navBarColor = pageConfig.getNavBarColor();
        if (binding.bottomMenu.getVisibility() == View.VISIBLE) {
            navBarColor = 0;
        }
        switch (navBarColor) {
            case 1: {
                statusBarManager.navigationBarDarkIcon(false, 0.2f);
                statusBarManager.navigationBarColor(R.color.black);
                return;
            }
            case 2: {
                statusBarManager.navigationBarDarkIcon(true, 0.2f);
                statusBarManager.navigationBarColor(R.color.white);
                return;
            }
            case 3: {
                statusBarManager.navigationBarDarkIcon(pageConfig.getDarkStatusIcon(), 0.2f);
                statusBarManager.navigationBarColorInt(pageConfig.getBgColor());
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Asks whether to add the book to the shelf only when no menu is marked visible and
     * canAddToShelf is true. Both buttons share one FinishCallback; in every other case the
     * activity finishes at once.
     */
    public final void handleBackPress() {
        if (!menuVisible && canAddToShelf) {
            ConformDialog dialog = new ConformDialog(this);
            dialog.titleView.setText(R.string.dialog_add_book_toself);
            dialog.descView.setText(R.string.dialog_add_book_toself_desc);
            ConformDialog.Callback callback = new FinishCallback(this);
            dialog.cancel.setOnClickListener(
                    new LeaveReaderListener(dialog, callback));
            dialog.conform.setOnClickListener(
                    new AddToShelfListener(dialog, callback));
            dialog.show();
        } else {
            finish();
        }

    }

    /**
     * The center page view shows its top part only in portrait and is hidden before a new native
     * ad is requested. setupAdView returns early if the banner is already showing.
     */
    public final void refreshLayout() {
        binding.centerPageView.showTop(!isLandscape());
        binding.centerPageView.setVisibility(View.GONE);
        AdManager.getInstance().loadNativeAd(this, binding.centerPageView.getNativeContainer(), binding.centerPageView.getNativeContainer());
        setupAdView();
    }

    public boolean isLandscape() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        return mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE; //检测屏幕是否横向
    }

    /**
     * The progress bar is set to the current book's durChapter, or 0 while no book is loaded.
     * While speech is playing the read-settings panel opens instead of the chapter list. Both
     * menus are made visible before their animations start.
     */
    public final void showMenu() {
        AppUtils.trackEvent("reader_menu_show");
        binding.more.setEnabled(true);
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.llMenuTop.setVisibility(View.VISIBLE);
        binding.bottomMenu.setVisibility(View.VISIBLE);
        int curBookProgress = 0;
        if (((IReadPresenter) presenter).getCurrentBook() != null) {
            curBookProgress = ((IReadPresenter) presenter).getCurrentBook().getDurChapter();
        }
        binding.bottomMenu.getReadProgress().setProgress(curBookProgress);
        if (SpeechPlayer.reading) {
            binding.bottomMenu.openReadSetting();
        } else {
            binding.bottomMenu.openChapterList();
        }
        binding.llMenuTop.startAnimation(topInAnim);
        binding.bottomMenu.startAnimation(bottomInAnim);
    }

    /**
     * Creates the page loader for the presenter's current book, hides the loading view, pushes the
     * current battery level, attaches the touch listener and refreshes the chapter list.
     * readerLoader stays null until this runs, which is why other methods check it.
     */
    @Override
    public void onPreviousPage() {
        binding.more.setEnabled(true);
        webLoading.setVisibility(View.GONE);
        readerLoader = binding.pageView.getPageLoader(this, ((IReadPresenter) presenter).getCurrentBook(), new ReaderLoaderCallback(this));
        readerLoader.updateBattery(AppUtils.getBatteryLevel(this));
        binding.pageView.setTouchListener(new ReaderTouchListener(this));
        readerLoader.refreshChapterList();
    }

    @Override
    public void onNextPage() {

    }

    @Override
    public void setMenuVisible(boolean visible) {
        menuVisible = visible;
    }

    /**
     * Shows only the top bar, with "more" disabled, and switches the loading view to network-error
     * mode with a reload label.
     */
    @Override
    public void hideMenu() {
        showMenuEntry();
        webLoading.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR, "", getString(R.string.reload));
    }

    /**
     * Runs from the error view's retry, because initData registered this activity as its listener;
     * it returns to loading mode and asks the presenter for the chapter list again.
     */
    @Override
    public void onClickRetry() {
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        ((IReadPresenter) presenter).loadChapterList();
    }

    /**
     * Acts when the menu frame is visible or the read-settings panel is showing, and animates only
     * the menus that are visible. The views themselves are hidden when each out-animation ends.
     */
    public final void hideMenusAnimated() {
        if ((this.binding.frameLayout.getVisibility() == View.VISIBLE || this.binding.bottomMenu.isReadSettingShow())) {
            if (this.binding.llMenuTop.getVisibility() == View.VISIBLE) {
                this.binding.llMenuTop.startAnimation(topOutAnim);
            }
            if (this.binding.bottomMenu.getVisibility() == View.VISIBLE) {
                this.binding.bottomMenu.startAnimation(bottomOutAnim);
            }
        }
    }

    /**
     * Opens the top bar alone, with "more" disabled; the bottom menu is left untouched.
     */
    public final void showMenuEntry() {
        binding.more.setEnabled(false);
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.llMenuTop.setVisibility(View.VISIBLE);
        binding.llMenuTop.startAnimation(topInAnim);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the text drawable index is set before anything the base
        // class does during creation.
        pageConfig.initTextDrawableIndex();
        super.onCreate(savedInstanceState);
        // SpeechPlayer.reading is static, so it is reset here so a new reader starts silent;
        // showMenu reads it.
        SpeechPlayer.reading = false;//重置朗读状态
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Restyles the bars each time the window regains focus, for example after a dialog closes.
        if (hasFocus) {
            setupStatusBar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (receiver != null) {
            // unregister also nulls receiver, so onResume will register a fresh one.
            receiver.unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (receiver == null) {
            receiver = new BatteryTimeReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            receiver.register(this, filter);
        }

        // updateTime is called only when updateBattery returns false.
        if (null != readerLoader) {
            if (!readerLoader.updateBattery(AppUtils.getBatteryLevel(this))) {
                readerLoader.updateTime();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            receiver.unregister(this);
        }
        if (null != readerLoader) {
            readerLoader.closeBook();
            readerLoader = null;
        }
        if (speechPlayer != null) {
            speechPlayer.stop();
        }
        speechPlayer = null;
        // Passing -1 cancels any running read timer.
        startReadTimer(-1L);

        // The book is posted only when both the presenter and its current book exist.
        if (presenter != null && ((IReadPresenter) presenter).getCurrentBook() != null) {
            RxBus.get().post("bookself_update", ((IReadPresenter) presenter).getCurrentBook());
        }
    }

    /**
     * The second visibility check runs after the frame was just set INVISIBLE, so only the hide
     * takes effect on that path; when the top bar is hidden, showMenuEntry opens it.
     */
    @Override
    public void onNormalClick() {
        if (binding.llMenuTop.getVisibility() == View.VISIBLE) {
            binding.frameLayout.setVisibility(View.INVISIBLE);
            binding.llMenuTop.setVisibility(View.INVISIBLE);
            if (binding.frameLayout.getVisibility() == View.VISIBLE) {
                binding.llMenuTop.startAnimation(topOutAnim);
            }
        } else {
            showMenuEntry();
        }
    }

    /**
     * Passing -1 only cancels. Any other value cancels an existing timer, then starts a new one
     * whose task runs at once and every 1000 ms on the Timer's own thread. For example, calling
     * startReadTimer(600L) twice leaves one timer running. A null argument throws
     * NullPointerException when it is unboxed for the comparison.
     */
    public void startReadTimer(Long timerInterval) {
        if (timerInterval == -1L) {
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
        } else {
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
            this.timer = new Timer();
            timerValue = 0;
            timerTask = new ReadActivityTimerTask(this, timerInterval);
            timer.schedule(timerTask, 0, 1000);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Swallows volume key releases when key page-turning is on and the menu is hidden,
        // matching onKeyDown, so the system volume does not change.
        if (binding.frameLayout.getVisibility() != View.VISIBLE && pageConfig.getCanKeyTurn() && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open bottom menu first; otherwise it goes to handleBackPress whether or
        // not the menu frame is visible.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.bottomMenu.isAnyMenuShow()) {
                hideMenusAnimated();
                return true;
            } else if (binding.frameLayout.getVisibility() == View.VISIBLE) {
                handleBackPress();
                return true;
            } else {
                handleBackPress();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (binding.frameLayout.getVisibility() == View.VISIBLE) {
                hideMenusAnimated();
            } else {
                showMenu();
            }
            return true;
        } else if (binding.frameLayout.getVisibility() != View.VISIBLE) {
            if (pageConfig.getCanKeyTurn() && keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if (null != readerLoader) {
                    readerLoader.skipToNextPage();
                }
                return true;
            } else if (pageConfig.getCanKeyTurn() && keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if (null != readerLoader) {
                    readerLoader.skipToPrePage();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_SPACE) {
                runOnUiThread(new SkipToNextPageTask(ReadActivity.this));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns early once the banner is visible. The success listener is what makes it visible, so
     * after one successful load later calls do nothing.
     */
    public final void setupAdView() {
        if (adView.getVisibility() == View.VISIBLE) {
            return;
        }

        d.e.b.a.a.e_2.a builder = new d.e.b.a.a.e_2.a();
        d.e.b.a.a.e_2 adRequest = new d.e.b.a.a.e_2(builder);
        // The banner is stretched horizontally by 1.13.
        adView.setScaleX(1.13f);
        adView.a(adRequest);
        adView.setAdListener(new d.e.b.a.a.c() {
            @Override
            public void t(l error) {
                // The error code from the error object is appended to "err" as the tracked result.
                AppUtils.trackEventWithTwoParams("ad_hf_load", "ad_id", CachePaths.AdIds.bannerAdId, "result", "err" + error.b);
            }

            @Override
            public void z() {
                AppUtils.trackEventWithTwoParams("ad_hf_load", "ad_id", CachePaths.AdIds.bannerAdId, "result", "done");
                adView.setVisibility(View.VISIBLE);

            }

            @Override
            public void x() {
                AppUtils.trackEventWithOneParam("ad_hf_click", "ad_id", CachePaths.AdIds.bannerAdId);
                // A banner click records the interstitial time through AdManager.
                AdManager.getInstance().saveInterstitialTime();
            }
        });
    }

    /**
     * When startLastPage is true, an interstitial is requested and LastPageActivity opens with the
     * title kept by showText; otherwise the error text is shown as a toast.
     */
    public void handleChapterEnd(String error, boolean startLastPage) {
        if (startLastPage) {
            AdManager.getInstance().loadInterstitial(ReadActivity.this, false, "ad_cy_front_show");
            String curBookTitle = bookTitle;
            Intent intent = new Intent(ReadActivity.this, LastPageActivity.class);
            intent.putExtra("title", curBookTitle);
            startActivity(intent);
        } else {
            AppUtils.showToast(error);
        }

    }

    public final void startVoiceReading() {
        // A new player and listener are created on each call, replacing the previous reference.
        speechPlayer = new SpeechPlayer(ReadActivity.this);
        speechPlayer.setListener(new SpeechPlayer.ReaderCallback() {
            @Override
            public void onSpeechError(String errId, String error) {
                RecommendBook book = ((IReadPresenter) presenter).getCurrentBook();
                if (null != book) {
                    //应用朗读失败事件
                    AppUtils.trackEventWithTwoParams("reader_voice_fail", "err", error, "book_id", book._id + "_" + readerLoader.getCurPagePos());
                }
                AppUtils.showToast(error);
            }

            @Override
            public void onSpeechFinished() {
                // Finished speech turns the page through runOnUiThread, so the view work runs on
                // the UI thread.
                runOnUiThread(new SkipToNextPageTask(ReadActivity.this));
            }
        });
        // Without offline resources and without a network connection, the method returns after
        // creating the player and does nothing further.
        boolean canRead = speechPlayer.hasOfflineResources() || AppUtils.isNetworkConnected();
        if (!canRead) {
            return;
        }

        hideMenusAnimated();
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation();
        binding.bottomMenu.resetReadTimer();
        // A volume check task is posted to run 3000 ms after the spinner starts.
        handler.postDelayed(new VolumeCheckTask(ReadActivity.this), 3000L);
    }

    @Override
    public void updateProgress(int pageIndex, int pos) {
        if (null != readerLoader) {
            // A manual jump is not counted as a page turn.
            mChapterLoaded = false;
            readerLoader.skipToChapter(pageIndex, pos);
        }
    }

    @Subscribe(
            tags = {@Tag("recreate")},
            thread = EventThread.MAIN_THREAD
    )
    public void recreate(Boolean dummy) {
        recreate();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent rebuilds the activity instead of updating it in place, so initData runs
        // again.
        recreate();
    }

    @Override
    public void showText(String title) {
        // The title is kept so handleChapterEnd can pass it to LastPageActivity.
        bookTitle = title;
        binding.reading.setText(title);
    }

    public void toggleMenu() {
        if (binding.frameLayout.getVisibility() == View.VISIBLE) {
            hideMenusAnimated();
        } else {
            showMenu();
        }
    }

    public void onTitleBarClick() {
        // A title bar tap behaves like the back key when no menu is open.
        handleBackPress();
    }

    /** The add-to-shelf prompt's callback: both of its buttons end by finishing this activity. */
    public static class FinishCallback implements ConformDialog.Callback {
        public final ReadActivity activity;

        FinishCallback(ReadActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Both actions are handled only while the status bar is hidden, when the reader draws the time
     * and battery itself. ACTION_TIME_TICK fires once a minute and reaches only receivers
     * registered in code. ACTION_BATTERY_CHANGED is sticky, so registering delivers the current
     * battery state at once.
     */
    public class BatteryTimeReceiver extends BroadcastReceiver {
        ReadActivity activity;

        BatteryTimeReceiver(ReadActivity activity) {
            this.activity = activity;
        }

        void register(Context activity, IntentFilter intentFilter) {
            activity.registerReceiver(this, intentFilter);
        }

        /**
         * Clearing receiver means onDestroy's null check skips a second unregister when onPause
         * has already run.
         */
        void unregister(ReadActivity activity) {
            activity.unregisterReceiver(this);
            this.activity.receiver = null;
        }

        @SuppressLint({"DefaultLocale"})
        @Override
        public void onReceive(Context context, Intent intent) {
            if (pageConfig.getHideStatusBar()) {
                String action = intent.getAction();
                if (Intent.ACTION_TIME_TICK.equals(action)) {
                    if (null != activity.readerLoader) {
                        activity.readerLoader.updateTime();
                    }
                } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    // The raw "level" extra is passed on, with 0 when it is absent; it is not
                    // scaled by any other extra.
                    int level = intent.getIntExtra("level", 0);
                    if (null != activity.readerLoader) {
                        activity.readerLoader.updateBattery(level);
                    }
                }
            }

        }
    }
}
