package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.MeNormalItem;
import com.garsatra.books.view.MeSwitchItem;

/**
 * View binding for the settings fragment. Its root is a LinearLayout rather than a RelativeLayout.
 */
public final class FragmentSettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MeSwitchItem switchItem;

    @NonNull
    public final MeNormalItem firstNormalItem;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final MeNormalItem secondNormalItem;

    @NonNull
    public final MeNormalItem thirdNormalItem;

    @NonNull
    public final MeNormalItem fourthNormalItem;

    /**
     * The TextViews bookVersion and versionDesc are accepted but not stored, so callers cannot
     * reach them through this binding. Every other argument lands in the field of the same name.
     */
    public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull MeSwitchItem switchItem,
                                  @NonNull MeNormalItem firstNormalItem, @NonNull ImageView avatar,
                                  @NonNull TextView bookVersion, @NonNull TextView versionDesc,
                                  @NonNull MeNormalItem secondNormalItem, @NonNull MeNormalItem thirdNormalItem,
                                  @NonNull MeNormalItem fourthNormalItem) {
        this.rootView = rootView;
        this.switchItem = switchItem;
        this.firstNormalItem = firstNormalItem;
        this.avatar = avatar;
        this.secondNormalItem = secondNormalItem;
        this.thirdNormalItem = thirdNormalItem;
        this.fourthNormalItem = fourthNormalItem;
    }

    /**
     * Returns the LinearLayout passed as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
