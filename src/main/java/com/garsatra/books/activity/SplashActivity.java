/*
 * Runs the launch screen, which either shows a first-launch guide or moves straight on. initData
 * binds the inflated layout by hand and then reads the first-enter preference. While that
 * preference is still true, the guide is shown with gender choices, a policy link and a start
 * button, all handled in onClick. Otherwise an interstitial load is requested, and the screen is
 * closed either after a delay or through a fade animation run by helper handlers. In both paths
 * the config presenter then loads global config, registers the device and loads the uninstall app
 * list.
 */
package com.garsatra.books.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseActivity;
import com.garsatra.books.bean.GlobalConfigData;
import com.garsatra.books.databinding.ActivitySplashBinding;

import app.ads.AdManager;
import app.ui.handlers.SplashFinishTask;
import app.ui.handlers.SplashAlphaUpdateListener;
import app.ui.handlers.SplashAnimatorListener;
import app.glide.options.AppUtils;
import app.mvp.BasePresenter;
import app.mvp.presenter.ConfigPresenter;
import app.mvp.view.ConfigView;
import app.mvp.view.IConfigPresenter;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppPrefs;
import d.c.a.util.MainHandler;

import io.reactivex.disposables.CompositeDisposable;

public class SplashActivity extends BaseActivity implements ConfigView, View.OnClickListener { //启动页面
    public static final int lastViewId = 0;
    /**
     * Built by hand in initData from views found one by one, so it is null until that method
     * succeeds.
     */
    public ActivitySplashBinding binding;
    /**
     * Disposed in onDestroy, so anything added to it ends with the activity.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These views are copied out of the binding in initData so that onClick can restyle the gender
     * choices; they stay null if initData has not completed.
     */
    public RelativeLayout guideLayout;
    public ImageView maleSelector;
    public TextView maleTitle;
    public TextView femaleTitle;
    public ImageView femaleSelector;

    /**
     * initData casts the inherited presenter field to IConfigPresenter, so whatever this returns
     * must implement that interface.
     */
    @Override public BasePresenter createPresenter() { return new ConfigPresenter(); }

    @Override public void initView() { }

    @Override public void initData() {
        // Inflated with no parent and attachToRoot false, then cast to RelativeLayout, so the
        // layout's root must be a RelativeLayout or the cast throws.
        View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // i always holds the id of the view about to be looked up. When any lookup returns null,
        // control falls out of the nested ifs to the throw at the end, which names that id; for
        // example, a missing logo leaves i at R.id.logo.
        int i = R.id.feMaleTitle;
        TextView feMaleTitle = rootView.findViewById(R.id.feMaleTitle);
        if (feMaleTitle != null) {
            i = R.id.female;
            ImageView female = rootView.findViewById(R.id.female);
            if (female != null) {
                i = R.id.female_cycle;
                RelativeLayout femaleCycle = rootView.findViewById(R.id.female_cycle);
                if (femaleCycle != null) {
                    i = R.id.female_selector;
                    ImageView femaleSelector = rootView.findViewById(R.id.female_selector);
                    if (femaleSelector != null) {
                        i = R.id.guide_layout;
                        RelativeLayout guideLayout = rootView.findViewById(R.id.guide_layout);
                        if (guideLayout != null) {
                            i = R.id.logo;
                            ImageView logo = rootView.findViewById(R.id.logo);
                            if (logo != null) {
                                i = R.id.male;
                                ImageView male = rootView.findViewById(R.id.male);
                                if (male != null) {
                                    i = R.id.male_cycle;
                                    RelativeLayout maleCycle = rootView.findViewById(R.id.male_cycle);
                                    if (maleCycle != null) {
                                        i = R.id.male_selector;
                                        ImageView maleSelector = rootView.findViewById(R.id.male_selector);
                                        if (maleSelector != null) {
                                            i = R.id.maleTitle;
                                            TextView maleTitle = rootView.findViewById(R.id.maleTitle);
                                            if (maleTitle != null) {
                                                i = R.id.policy;
                                                TextView policy = rootView.findViewById(R.id.policy);
                                                if (policy != null) {
                                                    i = R.id.read;
                                                    TextView read = rootView.findViewById(R.id.read);
                                                    if (read != null) {
                                                        i = R.id.splash_desc;
                                                        TextView splashDesc = rootView.findViewById(R.id.splash_desc);
                                                        if (splashDesc != null) {
                                                            i = R.id.title;
                                                            TextView title = rootView.findViewById(R.id.title);
                                                            if (title != null) {
                                                                // rootLayout is passed twice, once as the binding
                                                                // root and once as the root container field, and the
                                                                // argument order must match the constructor's view
                                                                // order.
                                                                binding = new ActivitySplashBinding(
                                                                        rootLayout, rootLayout, feMaleTitle, female, femaleCycle, femaleSelector,
                                                                        guideLayout, logo,male, maleCycle, maleSelector,
                                                                        maleTitle, policy, read, splashDesc, title);
                                                                // The content view is the same rootView whose
                                                                // children the binding holds, so the binding's views
                                                                // are the ones on screen.
                                                                setContentView(rootView);
                                                                this.guideLayout = binding.guideLayout;
                                                                this.maleSelector = binding.maleSelector;
                                                                this.maleTitle = binding.maleTitle;
                                                                this.femaleSelector = binding.femaleSelector;
                                                                this.femaleTitle = binding.feMaleTitle;
                                                                // The default is true, so a missing key counts as a
                                                                // first launch. The three presenter calls after this
                                                                // if/else run in both branches.
                                                                boolean isFirstEnatrApp = AppPrefs.getInstance().prefs.getBoolean("key_is_first_enter_app", true);
                                                                if (isFirstEnatrApp) {
                                                                    AppUtils.trackEvent("newuser_tips_show");
                                                                    // The guide stays visible until the start button is
                                                                    // clicked, which is the only place the first-enter
                                                                    // flag is cleared.
                                                                    binding.guideLayout.setVisibility(View.VISIBLE);
                                                                    // The policy text comes from a string resource
                                                                    // parsed as HTML, so markup in that resource shows
                                                                    // as formatting.
                                                                    Spanned policyDesc = Html.fromHtml(this.getResources().getString(R.string.privacy_policy_desc));
                                                                    binding.policy.setText(policyDesc);
                                                                    binding.policy.setOnClickListener(this);
                                                                    binding.read.setOnClickListener(this);
                                                                    binding.male.setOnClickListener(this);
                                                                    binding.female.setOnClickListener(this);
                                                                    // Selecting the guide layout lets state-list
                                                                    // drawables or colours keyed on the selected state
                                                                    // react to it.
                                                                    this.guideLayout.setSelected(true);
                                                                    AppPrefs prefs = AppPrefs.getInstance();
                                                                    // This write happens every time the guide is shown.
                                                                    // Because the flag is only cleared from the start
                                                                    // button, a user who leaves without tapping it gets
                                                                    // the install date overwritten on the next launch.
                                                                    prefs.editor.putLong("key_install_date", System.currentTimeMillis());
                                                                    prefs.editor.commit();
                                                                } else {
                                                                    // This is a returning launch: an interstitial load
                                                                    // is requested before the splash is dismissed.
                                                                    AdManager.getInstance().loadInterstitial(this, false, "ad_cy_front_show");
                                                                    // isTaskRoot is false when other activities sit
                                                                    // below this one in the task. In that case the
                                                                    // splash is closed after 1000 ms by
                                                                    // SplashFinishTask, with no fade.
                                                                    if (!this.isTaskRoot()) {
                                                                        MainHandler.handler.postDelayed(new SplashFinishTask(this), 1000L);
                                                                    } else {
                                                                        // Animates a value from 1.0 to 0.0 over 1500 ms.
                                                                        // Both listeners receive this activity so they can
                                                                        // act on the splash as the value changes and when
                                                                        // the animation ends.
                                                                        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(1500L);
                                                                        alphaAnimator.addUpdateListener(new SplashAlphaUpdateListener(this));
                                                                        alphaAnimator.addListener(new SplashAnimatorListener(this));
                                                                        alphaAnimator.start();
                                                                    }
                                                                }
                                                                ((IConfigPresenter) presenter).loadGlobalConfig();
                                                                ((IConfigPresenter) presenter).registerDevice();
                                                                ((IConfigPresenter) presenter).loadUninstallAppList();
                                                                // Returning here skips the throw below, which is
                                                                // reached only when some required view was not
                                                                // found.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into its resource name, so the message names
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override public void showLoading() { }
    @Override public void showConfig(GlobalConfigData bean) {
    }

    /**
     * Male and female are mutually exclusive choices: each branch highlights its own selector and
     * title and resets the other's.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.male: {
                AppUtils.trackEventWithOneParam("newuser_tips_click", "type", "male");
                // The male choice stores gender 1, and the female branch stores 2.
                FileUtils.setUserGender(1);
                maleSelector.setVisibility(View.VISIBLE);
                maleTitle.setTextColor(getResources().getColor(R.color.color_splash_gender_selected));
                maleTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The other choice returns to the guide title colour and the default typeface, so
                // only one gender appears selected at a time.
                femaleSelector.setVisibility(View.INVISIBLE);
                femaleTitle.setTextColor(getResources().getColor(R.color.color_splash_guide_title));
                femaleTitle.setTypeface(Typeface.DEFAULT);
                break;
            }
            case R.id.female: {
                AppUtils.trackEventWithOneParam("newuser_tips_click", "type", "female");
                FileUtils.setUserGender(2);
                femaleSelector.setVisibility(View.VISIBLE);
                femaleTitle.setTextColor(getResources().getColor(R.color.color_splash_gender_selected));
                femaleTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                maleSelector.setVisibility(View.INVISIBLE);
                maleTitle.setTextColor(getResources().getColor(R.color.color_splash_guide_title));
                maleTitle.setTypeface(Typeface.DEFAULT);
                break;
            }
            case R.id.read: {
                AppUtils.trackEvent("newuser_tips_start");
                AppPrefs prefs = AppPrefs.getInstance();
                // Clearing the flag here makes every later launch take the
                // interstitial-and-dismiss path in initData instead of showing the guide.
                prefs.editor.putBoolean("key_is_first_enter_app", false);
                prefs.editor.commit();
                Intent intent = new Intent(this, MainActivity.class);
                this.startActivity(intent);
                // The transition override comes right after startActivity, so it replaces the
                // default animation for that switch.
                this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing removes the splash from the back stack, so pressing Back in
                // MainActivity does not return here.
                this.finish();
                break;
            }
            case R.id.policy: {
                // Opens PrivacyActivity with the policy address in the key_url extra. The splash
                // is not finished, so the guide is still there when the user comes back.
                Intent intent = new Intent(this, PrivacyActivity.class);
                intent.putExtra("key_url", "https://app-terms.example/policy");
                startActivity(intent);
                break;
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Disposal happens after super.onDestroy, once the base class has run its own teardown.
        disposables.dispose();
    }
}
