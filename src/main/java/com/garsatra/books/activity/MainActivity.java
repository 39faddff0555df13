/*
 * Builds the four-tab home screen and runs the startup prompts in order. initView fills the tab
 * titles, tab entries and pager fragments in one shared order, and wires the bottom
 * batch-selection bar. It then initializes ads and mutes them, then may show a rating dialog gated
 * by stored times, an update dialog whose text and promptKind depend on package and download
 * state, and an uninstall prompt. The selection bar talks to its listeners only through the RxBus
 * tags "selectAll", "showAll", "deleteAll" and "resetAll". isSelectAll records which action the
 * select-all button performs next.
 */
package com.garsatra.books.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.MainPagerAdapter;
import com.garsatra.books.bean.RemoveAppData;
import com.garsatra.books.bean.RemoveAppList;
import com.garsatra.books.databinding.ActivityMainBinding;
import com.garsatra.books.fragment.BookselfFragment;
import com.garsatra.books.fragment.CategoryFragment;
import com.garsatra.books.fragment.FindBookFragment;
import com.garsatra.books.fragment.SettingFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.glide.options.AppUtils;
import app.reader.data.BookCache;
import app.reader.data.UpdateChecker;
import d.c.a.dialog.CloseRatingDialogListener;
import d.c.a.dialog.RatingChangeListener;
import d.c.a.dialog.RatingClickListener;
import d.c.a.dialog.RatingDialog;
import d.c.a.dialog.UpSelfDialog;
import app.cache.download.FileDownloadManager;
import app.event.CategoryJumpEvent;
import app.ui.handlers.MainAdListener;
import app.ui.handlers.MainTabPageListener;
import app.ui.handlers.MainTabSelectListener;
import app.mvp.BasePresenter;
import d.c.a.storage.FileUtils;
import d.c.a.style.ThemeConfig;
import app.tab.TabItem;
import d.c.a.theme.ThemeUtils;
import d.c.a.util.AppPrefs;
import app.reader.core.util.Checks;
import d.e.b.a.a.w.c;
import d.e.b.a.b.k.e_2;
import d.e.b.a.c.b;
import ads.internal.component.a0;
import ads.internal.component.da;
import ads.internal.component.dj2;
import ads.internal.component.ja;
import ads.internal.component.kj;
import ads.internal.component.kk2;
import ads.internal.component.p;
import ads.internal.component.ql2;
import ads.internal.component.rl2;
import ads.internal.component.sl2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseThemeActivity<BasePresenter> implements View.OnClickListener, UpSelfDialog.Callback {

    public static final int DEFAULT_VALUE = 0;

    public MainPagerAdapter pagerAdapter;
    public CommonTabLayout tabLayout;
    public ViewPager viewPager;

    public View bottomMenu;
    public TextView selectAllText;
    public TextView deleteCountText;
    public TextView cancelText;

    /**
     * 默认全选
     * true全选，开始页面是显示全选，在点击全选后改为非全选
     * 变为默认状态为false，显示反选
     */
    public boolean isSelectAll = true;

    /**
     * Index i of tabTitles, selectedIcons and unselectedIcons describes one tab, so all three must
     * keep four entries in the same order as the fragments list in initView; a shorter icon array
     * would make the tab loop throw ArrayIndexOutOfBoundsException.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public int[] unselectedIcons = {R.mipmap.tab_home_unselect, R.mipmap.tab_findbook_unselect,
            R.mipmap.tab_category_unselect, R.mipmap.tab_my_unselect};
    public int[] selectedIcons = {R.mipmap.tab_home_select, R.mipmap.tab_findbook_select, R.mipmap.tab_category_select
            , R.mipmap.tab_my_select};

    /**
     * Created only when an update is reported; continueDownload dereferences it, so it may only be
     * called after that.
     */
    public UpSelfDialog updateDialog;
    public UpSelfDialog uninstallDialog;
    /**
     * First package from the cached uninstall list that is installed and differs from the package
     * name used for this app's R class, or null when none qualifies.
     */
    public String uninstallPackage;

    public ActivityMainBinding binding;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView() {
        // Titles must be added in the same order as the fragments below, since the tab loop pairs
        // them with icons by index.
        tabTitles.add(getString(R.string.bookself));
        tabTitles.add(getString(R.string.findbook));
        tabTitles.add(getString(R.string.category));
        tabTitles.add(getString(R.string.my));
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        viewPager.addOnPageChangeListener(new MainTabPageListener(this));
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());

        BookselfFragment bookselfFragment = new BookselfFragment();
        FindBookFragment findBookFragment = new FindBookFragment();
        CategoryFragment bookClassifyFragment = new CategoryFragment();
        SettingFragment settingFragment = new SettingFragment();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(bookselfFragment);
        fragments.add(findBookFragment);
        fragments.add(bookClassifyFragment);
        fragments.add(settingFragment);

        // The loop bound is tabTitles.size(), 4, and it reads selectedIcons[i] and
        // unselectedIcons[i] for each title.
        for (int i = 0; i < tabTitles.size(); i++) {
            tabEntities.add(new TabItem(tabTitles.get(i), selectedIcons[i], unselectedIcons[i]));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new MainTabSelectListener(this));

        pagerAdapter.fragments = fragments;
        viewPager.setAdapter(pagerAdapter);
        // With four fragments the limit is 3, so from any page the other three stay alive and are
        // not rebuilt when swiping.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);

        bottomMenu = binding.bottomLayout;
        selectAllText = binding.selectAll;
        selectAllText.setOnClickListener(this);
        deleteCountText = binding.delete;
        deleteCountText.setOnClickListener(this);
        cancelText = binding.cancel;
        cancelText.setOnClickListener(this);

        // The content view is attached only after every view reference and click listener has been
        // set.
        setContentView(binding.getRoot());
        /**
         * 广告sdk
         */
        MainAdListener adListener = new MainAdListener(this);
        c listener = adListener;
        rl2 adsManager = rl2.e();
        // The lock guards a three-way choice. When d_4 is already set, the listener is only queued
        // in a_4. When e is set, the listener is called at once with a(). Otherwise d_4 is set
        // before the setup calls run, so any later call during setup only queues its listener.
        synchronized (adsManager.b) {
            if (adsManager.d_4) {
                rl2.e().a_4.add(adListener);
            } else if (adsManager.e) {
                adListener.a(adsManager.a());
            } else {
                adsManager.d_4 = true;
                rl2.e().a_4.add(adListener);
                try {
                    if (da.b == null) {
                        da.b = new da();
                    }
                    da.b.a(this, null);
                    adsManager.d(this);
                    adsManager.c.O3(adsManager.new a(null));
                    adsManager.c.X4(new ja());
                    adsManager.c.initialize();
                    kk2 settingManager = adsManager.c;
                    ql2 initTask = new ql2(adsManager, this);
                    settingManager.p3(null, new b<>(initTask));
                    a0.a(this);
                    p<Boolean> initFlag = a0.M2;
                    // The fallback runs only when the boolean read for a0.M2 is false and b() does
                    // not end in "0"; the listener is then handed to zza through kj.b_3.post.
                    if (!dj2.j.f.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                        e_2.X1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new sl2(adsManager);
                        kj.b_3.post(() -> adsManager.zza(listener));
                    }
                } catch (RemoteException e) {
                    e_2.O1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        rl2 muteManager = rl2.e();
        // The check's message states that initialization must come first, so this block has to
        // stay after the setup block above.
        synchronized (muteManager.b) {
            Checks.checkState(muteManager.c != null,
                    "MobileAds.initialize() must be called prior to setting app muted state.");
            try {
                muteManager.c.O1(true);
            } catch (RemoteException e) {
                e_2.K1("Unable to set app mute state.", e);
            }
        }

        Intent marketIntent = new Intent();
        marketIntent.setData(Uri.parse("market://details?id=android.browser"));
        // The rating prompt needs three things: some activity able to handle a market details
        // link, no stored rating click, and no pending update, so it never appears together with
        // the update dialog.
        boolean canShowRating = (getPackageManager().queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY).size() != 0
                && !AppPrefs.getInstance().prefs.getBoolean("key_has_click_rating", false)
                && !UpdateChecker.getInstance().hasUpdate());
        if (canShowRating) {
            long currentTime = System.currentTimeMillis();
            long installTime = AppPrefs.getInstance().prefs.getLong("key_install_date", System.currentTimeMillis());
            // 86400000 ms is one day. With no stored install date the default is the current time,
            // so the difference is about 0 and the prompt is held back.
            if (currentTime - installTime < 86400000L) //刚安装一天不开启
                canShowRating = false;
            if (canShowRating) {
                long lastShowTime = AppPrefs.getInstance().prefs.getLong("key_rating_show_date", 0L);
                // 259200000 ms is three days, and a stored 0 means the prompt was never shown. The
                // show time is committed before the dialog appears, so a prompt shown on day 5
                // blocks the next one until day 8, even if it is dismissed.
                if (lastShowTime == 0 || System.currentTimeMillis() - lastShowTime >= 259200000L) {
                    long showTime = System.currentTimeMillis();
                    AppPrefs prefs = AppPrefs.getInstance();
                    prefs.editor.putLong("key_rating_show_date", showTime);
                    prefs.editor.commit();
                } else
                    canShowRating = false;
            }
        }
        if (canShowRating) {
            RatingDialog dialog = new RatingDialog(this);
            dialog.ratingText.setOnClickListener(new RatingClickListener(dialog));
            dialog.closeButton.setOnClickListener(new CloseRatingDialogListener(dialog));
            dialog.ratingBar.setOnRatingChangeListener(new RatingChangeListener(dialog));
            dialog.show();
        }
        boolean showUpdateInfo = UpdateChecker.getInstance().hasUpdate();
        // Exactly one of the branches below sets the button text and promptKind.
        if (showUpdateInfo) {
            // This value is used only in the tracking events; the force decision reads the switch
            // again below.
            int updateSwitch = FileUtils.getUpdateAppSwitch();
            updateDialog = new UpSelfDialog(this);
            updateDialog.setListeners(this);
            updateDialog.setListeners(this);
            updateDialog.setCancelable(false);

            String descStr = AppPrefs.getInstance().prefs.getString("key_update_desc", "");
            updateDialog.descView.setText(descStr);
            String updatePackage = FileUtils.getGpPackageName();
            PackageInfo updatePackageInfo = null;
            // A package that is not installed makes getPackageInfo throw. The exception is
            // swallowed and the info stays null, which counts as not installed.
            try {
                updatePackageInfo = getPackageManager().getPackageInfo(updatePackage, 0);
            } catch (Exception e) {
            }
            // Open mode needs a non-empty update package that is installed and differs from this
            // app's own package name; together with setCancelable(false) and the hidden close
            // button, the dialog cannot be dismissed.
            boolean forceOpen = !TextUtils.isEmpty(updatePackage) && updatePackageInfo != null
                    && !updatePackage.equals("com.ddread.lbqwyzmqdb");
            if (forceOpen) {
                updateDialog.showMessage(getString(R.string.open_now));
                updateDialog.descView.setText(getString(R.string.up_desc));
                // Each prompt sets its own promptKind value: open 1001, forced download
                // 1002, optional download 1003, install 1004, uninstall 1005.
                updateDialog.promptKind = 1001;
                updateDialog.closeButton.setVisibility(View.GONE);
                AppUtils.trackEventWithOneParam("upgrade_tips_show", "type", "open");

            } else {
                int forceSwitch = FileUtils.getUpdateAppSwitch();
                // Switch values 1 and 3 force the update. For example, 2 gives promptKind 1003 and
                // keeps the close button visible.
                boolean showForce = forceSwitch == 1 || forceSwitch == 3;
                UpdateChecker checker = UpdateChecker.getInstance();
                // Install is offered when no download is running and the APK already exists at the
                // checker's path; it takes precedence over downloading.
                boolean showInstall = !checker.isDownloading() && new File(checker.getApkPath()).exists();
                if (showInstall) {
                    AppUtils.trackEventWithTwoParams("upgrade_tips_show", "force", String.valueOf(updateSwitch), "type", "install");
                    updateDialog.showMessage(getString(R.string.install));
                    updateDialog.promptKind = 1004;
                } else {
                    // A leftover .apk.temp file in the download cache, with no download running,
                    // changes only the button text to continue; promptKind still depends on
                    // showForce alone.
                    boolean continueDownload = !UpdateChecker.getInstance().isDownloading()
                            && new File(FileDownloadManager.cacheDirPath + FileUtils.getGpPackageName() + ".apk.temp").exists();
                    updateDialog.showMessage(continueDownload ? getString(R.string.continue_download) : getString(R.string.up_now));
                    AppUtils.trackEventWithTwoParams("upgrade_tips_show", "force", String.valueOf(updateSwitch), "type", "down");
                    updateDialog.promptKind = showForce ? 1002 : 1003;
                }
                // Forced updates hide the close button in both the install case and the download
                // case.
                if (showForce) {
                    updateDialog.closeButton.setVisibility(View.GONE);
                }
            }
            updateDialog.show();
        }
        String installedPackage = null;
        // If the cache entry, its data or its list is null, installedPackage stays null and no
        // uninstall dialog is shown. The loop stops at the first match, so later entries are never
        // checked.
        RemoveAppData removeAppData = (RemoveAppData) BookCache.getInstance(DDApplication.context).get("uninstall_app_list");
        if (removeAppData != null) {
            RemoveAppList removeAppList = removeAppData.data;
            if (removeAppList != null) {
                List<String> packages = removeAppList.list;
                if (packages != null) {
                    for (int i = 0; i < packages.size(); i++) {
                        String packageName = packages.get(i);
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = DDApplication.context.getPackageManager().getPackageInfo(packageName, 0);
                        } catch (Exception e) {
                        }
                        if (packageInfo != null && !packageName.equals("com.ddread.lbqwyzmqdb")) {
                            installedPackage = packageName;
                            break;
                        }
                    }
                }
            }
        }
        uninstallPackage = installedPackage;
        if (!TextUtils.isEmpty(uninstallPackage)) {
            AppUtils.trackEvent("delete_tips_show");
            uninstallDialog = new UpSelfDialog(this);
            uninstallDialog.setListeners(this);
            uninstallDialog.showMessage(getString(R.string.now_uninstall));
            uninstallDialog.titleView.setText(getString(R.string.upgrade_title));
            uninstallDialog.descView.setText(getString(R.string.uninstall_desc));
            uninstallDialog.promptKind = 1005;
            // The dialog cannot be cancelled, so the back button cannot dismiss it.
            uninstallDialog.setCancelable(false);
            uninstallDialog.show();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupStatusBar() {
        try {
            // In impressive mode the status bar takes the primary color; otherwise it takes the
            // status bar color. Dark icons are chosen when the color being checked is light.
            if (isImpressiveMode()) {
                statusBarManager.barParams.statusBarColor = ThemeUtils.getPrimaryColor(this);
            } else {
                statusBarManager.barParams.statusBarColor = ThemeUtils.getStatusBarColor(this);
            }

            if (isImpressiveMode() && AppUtils.isLightColor(ThemeUtils.getPrimaryColor(this))) {
                statusBarManager.statusBarDarkFont(true, 0.2F);
            } else if (AppUtils.isLightColor(ThemeUtils.getPrimaryDarkColor(this))) {
                statusBarManager.statusBarDarkFont(true, 0.2F);
            } else {
                statusBarManager.statusBarDarkFont(false, 0.0f);
            }

            // The preference defaults to true. When it is false, the navigation bar turns black
            // with light icons. When it is true and ThemeConfig reports no support, the navigation
            // bar is left untouched.
            if (!AppPrefs.getInstance().prefs.getBoolean("key_is_impressive", true)) {
                statusBarManager.navigationBarColor(R.color.black);
                statusBarManager.navigationBarDarkIcon(false, 0.3f);
            } else if (ThemeConfig.isImpressiveSupported()) {
                statusBarManager.navigationBarColorInt(ThemeUtils.getPrimaryDarkColor(this));
                if (AppUtils.isLightColor(ThemeUtils.getPrimaryColor(this))) {
                    statusBarManager.navigationBarDarkIcon(true, 0.3f);
                } else {
                    statusBarManager.navigationBarDarkIcon(false, 0.3f);
                }
            }

            statusBarManager.apply();
        } catch (Exception e) {
        }
    }

    @Override
    public void recreate() {
        // The pager's fragments are removed before recreating, so the recreated activity does not
        // start with these instances. commitAllowingStateLoss lets this work after state was
        // saved, and any error is swallowed so super.recreate still runs.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            List<Fragment> fragments = pagerAdapter.fragments;
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        super.recreate();
    }

    @Override
    public void onBackPressed() {
        // While the batch-selection bar is showing, back leaves selection mode instead of closing
        // the screen, using the same steps as the cancel button.
        if (bottomMenu.getVisibility() == View.VISIBLE) {//全选板块显示
            isSelectAll = true;

            setSelectMode(false);
            RxBus.get().post("resetAll", Boolean.TRUE);
            return;
        }
        super.onBackPressed();
    }

    /**
     * 继续下载
     */
    public final void continueDownload() {
        // Switches the update dialog to kind 1002 with continue text; this throws
        // NullPointerException if no update dialog was created.
        updateDialog.promptKind = 1002;
        updateDialog.showMessage(getString(R.string.continue_download));
    }

    /**
     * 设置Item是否支持批量选择
     */
    public void setSelectMode(boolean isShow) {
        // Entering the mode sets isSelectAll to true, so the first tap selects all. Leaving posts
        // selectAll false before showAll false, so listeners clear their selections before the
        // mode ends.
        isSelectAll = isShow;

        if (!isShow) {//退出全选后会让原来选择的全部取消
            RxBus.get().post("selectAll", isSelectAll);//相应按钮也要相应改动
        }

        RxBus.get().post("showAll", isShow);
        bottomMenu.setVisibility(isShow ? View.VISIBLE : View.GONE);

        selectAllText.setText(R.string.select_all);//一点取消，初始状态为“全选”显示
        updateDeleteCount(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_all://实现全选和反选的（默认状态为全选，点击后变为反选）
                // The current flag is posted first, then the label shows the opposite action and
                // the flag flips. For example, true posts select-all and shows select_none, so the
                // next tap posts false.
                RxBus.get().post("selectAll", isSelectAll);//全选则全不选,全不选则全选
                selectAllText.setText(isSelectAll ? R.string.select_none : R.string.select_all);
                isSelectAll = !isSelectAll;//全选则全不选,全不选则全选
                break;
            case R.id.delete:
                RxBus.get().post("deleteAll", Boolean.TRUE);
                break;
            case R.id.cancel:
                isSelectAll = true;

                setSelectMode(false);
                RxBus.get().post("resetAll", Boolean.TRUE);
                break;
        }
    }

    /**
     * 选中图书数量改变
     */
    public void updateDeleteCount(int count) {
        // delete_count is a format string filled with the count; setSelectMode resets it with 0.
        String delete = String.format(getString(R.string.delete_count), count);
        deleteCountText.setText(delete);
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(value = "recreate")
            }
    )
    public void recreate(Boolean refresh) {
        recreate();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag(value = "jumpMainPage")
            }
    )
    public void jumpPage(CategoryJumpEvent event) {
        // Index 2 is the category page, following the fragment order in initView. The event's
        // content is ignored, and nothing happens before the pager exists.
        if (viewPager != null) {
            viewPager.setCurrentItem(2);

        }

    }
}
