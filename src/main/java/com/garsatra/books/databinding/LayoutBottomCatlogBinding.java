/*
 * Binds the layout_bottom_catlog layout, whose root is a LinearLayout, to a night-mode icon, a
 * seek bar and three chapter labels. inflate builds the tree and passes its root to bind. bind
 * looks up the five children in order and throws, naming the first ID not found. When all five are
 * present, it builds the binding with final fields.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

public final class LayoutBottomCatlogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the view with ID mode_night.
     */
    @NonNull
    public final ImageView modeNightView;

    @NonNull
    public final AppCompatSeekBar readProgress;

    @NonNull
    public final TextView selectedChapter;

    /**
     * Filled from the view with ID tv_next.
     */
    @NonNull
    public final TextView nextChapter;

    /**
     * Filled from the view with ID tv_pre.
     */
    @NonNull
    public final TextView previousChapter;

    public LayoutBottomCatlogBinding(@NonNull LinearLayout rootView, @NonNull ImageView modeNightView,
                                     @NonNull AppCompatSeekBar readProgress, @NonNull TextView selectedChapter,
                                     @NonNull TextView nextChapter, @NonNull TextView previousChapter) {
        this.rootView = rootView;
        this.modeNightView = modeNightView;
        this.readProgress = readProgress;
        this.selectedChapter = selectedChapter;
        this.nextChapter = nextChapter;
        this.previousChapter = previousChapter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomCatlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomCatlogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_bottom_catlog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomCatlogBinding bind(@NonNull View root) {
        // id holds the first required view that could not be found
        int id;
        missingId: {
            id = R.id.mode_night;
            // findViewById receives the constant directly rather than id. Both hold the same
            // value, so each id assignment must keep matching the lookup below it for the error to
            // name the right view.
            ImageView modeNightView = root.findViewById(R.id.mode_night);
            if (modeNightView == null) {
                break missingId;
            }
            id = R.id.read_progress;
            AppCompatSeekBar readProgress = root.findViewById(R.id.read_progress);
            if (readProgress == null) {
                break missingId;
            }
            id = R.id.selected_chapter;
            TextView selectedChapter = root.findViewById(R.id.selected_chapter);
            if (selectedChapter == null) {
                break missingId;
            }
            id = R.id.tv_next;
            TextView nextChapter = root.findViewById(R.id.tv_next);
            if (nextChapter == null) {
                break missingId;
            }
            id = R.id.tv_pre;
            TextView previousChapter = root.findViewById(R.id.tv_pre);
            if (previousChapter == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout or this cast throws ClassCastException.
            return new LayoutBottomCatlogBinding((LinearLayout) root, modeNightView, readProgress,
                    selectedChapter, nextChapter, previousChapter);
        }
        // Example: if mode_night and read_progress are found but selected_chapter is not, the
        // message names selected_chapter, and tv_next and tv_pre are never looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
