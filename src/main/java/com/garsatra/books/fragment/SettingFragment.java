/*
 * Runs the "me" page: a gender icon, a day/night switch, and entries for reading history, other
 * settings, feedback and sharing the app. Each click is tracked and then opens an activity or a
 * share chooser. Toggling the switch sets the text drawable index in the shared ReadPageConfig and
 * asks MainActivity to change the theme. refreshIcons copies the stored gender and night-theme
 * values into the views on resume and whenever the page becomes visible.
 */
package com.garsatra.books.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.ErrorActivity;
import com.garsatra.books.activity.MainActivity;
import com.garsatra.books.activity.ReadHistoryActivity;
import com.garsatra.books.activity.SettingActivity;
import com.garsatra.books.databinding.FragmentSettingBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.garsatra.books.view.MeSwitchItem;
import com.garsatra.books.view.page.ReadPageConfig;

import app.glide.options.AppUtils;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.mvp.presenter.EmptyPresenter;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppPrefs;

public class SettingFragment extends BaseFragment implements BaseView, MeSwitchItem.OnSwitchClickListener, View.OnClickListener {
    public FragmentSettingBinding binding;
    /**
     * Shared ReadPageConfig whose text drawable index onSwitch changes.
     */
    public ReadPageConfig readConfig = ReadPageConfig.getInstance();

    @Override
    public BasePresenter createPresenter() {
        // An EmptyPresenter is used because this page loads no data.
        return new EmptyPresenter();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        binding.dayNightMode.setOnSwitchListener(this);
        binding.readHistory.setOnClickListener(this);
        binding.otherSetting.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.shareToFriends.setOnClickListener(this);
    }

    public final void refreshIcons() {
        // The visibility hint can arrive before inflateView, when there are no views to update
        // yet.
        if (binding == null) return;
        boolean male = FileUtils.isMale();
        binding.icGender.setImageResource(male ? R.mipmap.ic_male : R.mipmap.ic_female);
        // The switch's selected state follows the stored night theme, so it reflects changes made
        // on other screens.
        binding.dayNightMode.setSelected(FileUtils.isNightTheme());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.feedback: {
                AppUtils.trackEventWithOneParam("dh_my_click", "type", "feedback");
                Context context = getContext();
                Intent intent = new Intent(context, ErrorActivity.class);
                intent.putExtra("key_feedback", true);
                context.startActivity(intent);
                break;
            }
            case R.id.otherSetting: {
                AppUtils.trackEventWithOneParam("dh_my_click", "type", "sets");
                Activity activity = getActivity();
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            }
            case R.id.readHistory: {
                AppUtils.trackEventWithOneParam("dh_my_click", "type", "history");
                Activity activity = getActivity();
                activity.startActivity(new Intent(activity, ReadHistoryActivity.class));
                break;
            }
            case R.id.shareToFriends:
                AppUtils.trackEventWithOneParam("dh_my_click", "type", "share_app");
                // Share text is the stored description, or share_str when it is empty, followed
                // directly by the stored share URL, with no separator between them. When no URL is
                // stored, a default store link built by String.format is used, where %% becomes a
                // literal percent sign.
                String defaultText = AppPrefs.getInstance().prefs.getString("key_share_desc", "");
                String urlString = new StringBuilder().append(TextUtils.
                        isEmpty(defaultText) ? getString(R.string.share_str) : defaultText)
                        .
                        append(AppPrefs.getInstance().prefs.
                                getString("key_share_url", String.format("https://play.google.com/store/apps/details?id=%s&referrer=utm_source%%3D%s", "com.example.reader", "google"))
                        ).toString();
                // Any exception from building or starting the chooser is printed, and the click
                // does nothing else.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, urlString);
                    intent.setType("text/plain");
                    // The full share text is also used as the chooser title.
                    startActivity(Intent.createChooser(intent, urlString));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIcons();
    }

    @Override
    public void onSwitch(boolean isChecked) {
        AppUtils.trackEventWithOneParam("dh_my_click", "type", isChecked ? "day_night" : "night_day");
        // The cast needs a MainActivity host; the null check below skips the theme call when the
        // fragment has no activity.
        MainActivity mainActivity = (MainActivity) this.getActivity();
        if (isChecked) {
            // A checked switch sets index 5 and an unchecked one sets index 1, matching the
            // "day_night" and "night_day" tracking values above.
            readConfig.setTextDrawableIndex(5);
        } else {
            readConfig.setTextDrawableIndex(1);
        }
        if (mainActivity != null) {
            mainActivity.setNightTheme(isChecked);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AppUtils.trackEvent("dh_my_show");
            refreshIcons();
        }
    }
}
