/*
 * Settings screen with rows for gender, reading language, cache size and the privacy policy, each
 * row showing its current value on the right. initData inflates the layout, fills the three value
 * descriptions and makes this activity the click listener for the rows. onClick opens a dialog per
 * row, and the dialog's buttons get listeners holding a callback built on this activity.
 * refreshGenderDesc, refreshCacheSize and refreshLanguageDesc recompute one row's description from
 * stored state, and a recreate event rebuilds the whole screen.
 */
package com.garsatra.books.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.databinding.ActivitySettingBinding;
import com.garsatra.books.view.SettingItem;
import com.garsatra.books.view.page.ReadPageConfig;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.ui.handlers.CacheClearCallback;
import app.ui.handlers.GenderDialogCallback;
import app.ui.handlers.SettingCloseListener;
import app.ui.handlers.LanguageDialogCallback;
import d.c.a.dialog.DeleteBookDialog;
import d.c.a.dialog.GenderDialog;
import d.c.a.dialog.GenderFemaleListener;
import d.c.a.dialog.GenderMaleListener;
import d.c.a.dialog.LanguageDialog;
import d.c.a.dialog.LanguageSimplifiedListener;
import d.c.a.dialog.LanguageTraditionalListener;
import d.c.a.storage.FileUtils;
import d.c.a.cache.CachePaths;
import d.c.a.util.AppConstants;
import d.c.a.theme.ThemeUtils;
import app.glide.options.AppUtils;
import app.mvp.BasePresenter;

import java.io.File;
import java.text.DecimalFormat;

public class SettingActivity extends BaseThemeActivity<BasePresenter> implements View.OnClickListener {
    public ActivitySettingBinding binding;
    public ReadPageConfig pageConfig = ReadPageConfig.getInstance();

    // 根据性别刷新描述
    public static void refreshGenderDesc(SettingActivity activity) {
        // Static, so code holding only the activity can redraw the gender row; it repeats the
        // lookup initData does and reads FileUtils.isMale afresh each time.
        int genderMsg = FileUtils.isMale() ? R.string.gender_male : R.string.gender_female;
        activity.binding.genderChoose.setRightDesc(genderMsg);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; all work happens in this class and in the dialog callbacks.
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // 背景颜色
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
        // Inflated without a parent, so the root can be cast and passed to setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // root holds the id being looked up. When a view is missing, the nested ifs fall through
        // and the exception below names that id, for example R.id.language if the language row is
        // absent.
        int root = R.id.action_bar;
        RelativeLayout actionBar = inflate.findViewById(root);
        if (actionBar != null) {
            root = R.id.back;
            ImageView back = inflate.findViewById(root);
            if (back != null) {
                root = R.id.clearCache;
                SettingItem clearCache = inflate.findViewById(root);
                if (clearCache != null) {
                    root = R.id.genderChoose;
                    SettingItem genderChoose = inflate.findViewById(root);
                    if (genderChoose != null) {
                        root = R.id.language;
                        SettingItem language = inflate.findViewById(root);
                        if (language != null) {
                            root = R.id.privacy;
                            SettingItem privacy = inflate.findViewById(root);
                            if (privacy != null) {
                                // Assumes the layout's root element is a LinearLayout; any other
                                // type throws ClassCastException.
                                LinearLayout llLayout = (LinearLayout) inflate;
                                binding = new ActivitySettingBinding(llLayout, actionBar, back, clearCache, genderChoose, language, privacy);
                                setContentView(llLayout);

                                binding.back.setOnClickListener(new SettingCloseListener(this));

                                // 获取性别是否为男
                                boolean male = FileUtils.isMale();
                                int genderMsg = (male) ? R.string.gender_male : R.string.gender_female;
                                binding.genderChoose.setRightDesc(genderMsg);

                                // The cache and language descriptions are computed once here and
                                // change only when these refresh methods are called again.
                                refreshCacheSize();

                                refreshLanguageDesc();

                                // 监听
                                binding.genderChoose.setOnClickListener(this);
                                binding.privacy.setOnClickListener(this);
                                binding.clearCache.setOnClickListener(this);
                                binding.language.setOnClickListener(this);
                                return;
                            }
                        }
                    }
                }
            }
        }

        String name = inflate.getResources().getResourceName(root);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    // 计算缓存文件夹的大小
    public final void refreshCacheSize() {
        // The size comes from FileUtils.getFileSize on the book cache directory; zero or a
        // negative value shows a bare "0" with no unit.
        File file = new File(CachePaths.bookCachePath);
        final long cacheByte = FileUtils.getFileSize(file);
        String cache;
        if (cacheByte <= 0) {
            cache = "0";
        } else {
            final String[] units = new String[]{"b", "kb", "M", "G", "T"};
            // The unit index is the floor of the byte count's logarithm in base 1024. For 1536
            // bytes, log10(1536)/log10(1024) is about 1.06, which gives 1, so the value is
            // 1536/1024 = 1.5 and the text is "1.5 kb". For 500 bytes the index is 0 and the text
            // is "500 b".
            int digitGroups = (int) (Math.log10(cacheByte) / Math.log10(1024));
            // The pattern keeps at most two decimals, drops trailing zeros and adds grouping
            // separators, so 1000.25 prints as "1,000.25" and 2.0 prints as "2".
            cache = new DecimalFormat("#,##0.##").format(cacheByte / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        binding.clearCache.setRightDesc(cache);
    }

    public final void refreshLanguageDesc() {
        // Only the exact value "zh" selects the simplified description; any other value shows the
        // traditional one.
        int desc = AppConstants.language.equals("zh") ? R.string.read_language_cn : R.string.read_language_tw;
        binding.language.setRightDesc(desc);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a screen-shown analytics event on every creation, including the one triggered by
        // recreate.
        AppUtils.trackEvent("dh_my_sets_show");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the action bar's up button, mapped to ordinary back handling; returning
        // true marks the item as consumed.
        if (item.getItemId() == android.R.id.home) {
            // 返回键
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 更新界面UI
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("recreate")})
    public void recreate(Boolean isRecreate) {
        recreate();
    }

    @Override
    public void onClick(View v) {
        // Each id matches a row that was given this listener in initData.
        switch (v.getId()) {
            case R.id.genderChoose:
                // 性别选择
                AppUtils.trackEventWithOneParam("dh_my_sets_click", "type", "gender");
                // Both circles share one callback bound to this activity, and each listener also
                // receives the dialog it belongs to.
                GenderDialog genderDialog = new GenderDialog(this);
                GenderDialogCallback genderCallback = new GenderDialogCallback(this);
                genderDialog.maleCycle.setOnClickListener(new GenderMaleListener(genderDialog, genderCallback));
                genderDialog.femaleCycle.setOnClickListener(new GenderFemaleListener(genderDialog, genderCallback));
                genderDialog.show();
                break;
                
            case R.id.clearCache:
                AppUtils.trackEventWithOneParam("dh_my_sets_click", "type", "cache");
                // The book-deletion dialog is reused with the cache title and text; only
                // confirmation reaches CacheClearCallback, which is built on this activity.
                DeleteBookDialog deleteBookDialog = new DeleteBookDialog(this);
                deleteBookDialog.titleView.setText(R.string.delete_cache_title);
                deleteBookDialog.descView.setText(R.string.delete_cache_desc);
                deleteBookDialog.setOnConfirmListener(new CacheClearCallback(this));
                deleteBookDialog.show();
                break;

            case R.id.language:
                AppUtils.trackEventWithOneParam("dh_my_sets_click", "type", "lang");
                // The traditional and simplified buttons share one callback built on this
                // activity, and each listener also receives the dialog.
                LanguageDialog languageDialog = new LanguageDialog(this);
                LanguageDialogCallback languageCallback = new LanguageDialogCallback(this);
                languageDialog.traditional.setOnClickListener(new LanguageTraditionalListener(languageDialog, languageCallback));
                languageDialog.simplified.setOnClickListener(new LanguageSimplifiedListener(languageDialog, languageCallback));
                languageDialog.show();
                break;

            case R.id.privacy:
                AppUtils.trackEventWithOneParam("dh_my_sets_click", "type", "policy");
                // Opens PrivacyActivity and passes the policy page address in the key_url extra.
                Intent intent = new Intent(SettingActivity.this, PrivacyActivity.class);
                intent.putExtra("key_url","https://privacy-policy.example/home");
                startActivity(intent);
                break;
        }
    }
}
