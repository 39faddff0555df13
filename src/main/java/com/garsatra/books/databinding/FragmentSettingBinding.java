/*
 * Binds the fragment_setting layout, whose root is a LinearLayout, to its item views. bind looks
 * up eight children by ID in a fixed order and stops at the first one missing, throwing with that
 * resource's name. When all eight are found, it calls the constructor, which keeps six of them
 * plus the root. The inflate overloads build the tree and pass its root to bind. The fields are
 * final and set once.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.MeNormalItem;
import com.garsatra.books.view.MeSwitchItem;

public final class FragmentSettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MeSwitchItem dayNightMode;

    @NonNull
    public final MeNormalItem feedback;

    /**
     * Filled from the view with ID ic_gender.
     */
    @NonNull
    public final ImageView icGender;

    @NonNull
    public final MeNormalItem otherSetting;

    @NonNull
    public final MeNormalItem readHistory;

    @NonNull
    public final MeNormalItem shareToFriends;

    /**
     * The TextViews txtTitle and txtDesc are accepted but not stored, so callers cannot
     * reach them through this binding. Every other argument lands in the field of the same name.
     */
    public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull MeSwitchItem dayNightMode,
                                  @NonNull MeNormalItem feedback, @NonNull ImageView icGender,
                                  @NonNull TextView txtTitle, @NonNull TextView txtDesc,
                                  @NonNull MeNormalItem otherSetting, @NonNull MeNormalItem readHistory,
                                  @NonNull MeNormalItem shareToFriends) {
        this.rootView = rootView;
        this.dayNightMode = dayNightMode;
        this.feedback = feedback;
        this.icGender = icGender;
        this.otherSetting = otherSetting;
        this.readHistory = readHistory;
        this.shareToFriends = shareToFriends;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root, which bind needs; parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so breaking out reports the first view not found
        // and skips the rest.
        missingId: {
            id = R.id.dayNightMode;
            MeSwitchItem dayNightMode = rootView.findViewById(id);
            if (dayNightMode == null) {
                break missingId;
            }

            id = R.id.feedback;
            MeNormalItem feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.ic_gender;
            ImageView icGender = rootView.findViewById(id);
            if (icGender == null) {
                break missingId;
            }

            // txt_title and txt_desc must be present for bind to succeed, even though the
            // constructor drops them.
            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_desc;
            TextView txtDesc = rootView.findViewById(id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.otherSetting;
            MeNormalItem otherSetting = rootView.findViewById(id);
            if (otherSetting == null) {
                break missingId;
            }

            id = R.id.readHistory;
            MeNormalItem readHistory = rootView.findViewById(id);
            if (readHistory == null) {
                break missingId;
            }

            id = R.id.shareToFriends;
            MeNormalItem shareToFriends = rootView.findViewById(id);
            if (shareToFriends == null) {
                break missingId;
            }

            // The layout root is cast to LinearLayout here, and a layout whose root is any other
            // type throws ClassCastException.
            return new FragmentSettingBinding((LinearLayout) rootView, dayNightMode, feedback,
                    icGender, txtTitle, txtDesc, otherSetting, readHistory, shareToFriends);
        }
        // Example: if dayNightMode and feedback are found but ic_gender is absent, the message
        // names ic_gender, and txt_title onward are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
