/*
 * Provides the reader's bottom chapter panel: previous and next chapter buttons, a current-chapter
 * label, a page seek bar and a night-mode toggle. The constructors only inflate the layout and
 * cache the child views. No listener exists until setListener supplies the activity and Callback.
 * After that, releasing the seek bar, tapping a chapter button or tapping the toggle forwards to
 * the callback. The host drives button enable state, the label and the seek bar through the public
 * setters and getReadProgress.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.databinding.LayoutBottomCatlogBinding;
import com.garsatra.books.view.page.ReadPageConfig;

import d.c.a.storage.FileUtils;

public class BottomChapterSetting extends FrameLayout {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private LayoutBottomCatlogBinding binding;

    private TextView tvPre,tvNext,currentChapter;
    private AppCompatSeekBar readProgress;
    private ImageView modeNight;

    private Callback callback;

    private ReadActivity activity;

    private ReadPageConfig readPageConfig;


    public BottomChapterSetting(@NonNull Context context) {
        super(context);
        binding = LayoutBottomCatlogBinding.inflate(LayoutInflater.from(getContext()),this,true);
        this.readPageConfig = ReadPageConfig.getInstance();
        init(context);
    }

    public BottomChapterSetting(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutBottomCatlogBinding.inflate(LayoutInflater.from(getContext()),this,true);
        this.readPageConfig = ReadPageConfig.getInstance();
        init(context);
    }

    public BottomChapterSetting(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutBottomCatlogBinding.inflate(LayoutInflater.from(getContext()),this,true);
        this.readPageConfig = ReadPageConfig.getInstance();
        init(context);
    }

    /**
     * Requires callback to be set first; each listener dereferences it when fired. Calling it
     * again replaces the earlier listeners.
     */
    private void bindView() {
        readProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the touch is released, so dragging does not trigger a jump at
                // each step; the raw progress value is passed as the page position.
                int dest = seekBar.getProgress();
                callback.skipToPage(dest);
            }
        });

        tvPre.setOnClickListener(view -> callback.skipPreChapter());

        tvNext.setOnClickListener(view -> callback.skipNextChapter());

        modeNight.setOnClickListener(view -> {
            // Reads the current theme and asks the callback for the opposite; this view does not
            // change the theme itself.
            boolean isNightTheme = FileUtils.isNightTheme();
            callback.setNightTheme(!isNightTheme);
        });
    }

    /**
     * Copies the binding's children into fields so the rest of the class uses short names.
     */
    private void init(Context context) {
        modeNight = binding.modeNightView;
        currentChapter = binding.selectedChapter;
        readProgress = binding.readProgress;
        tvPre = binding.previousChapter;
        tvNext = binding.nextChapter;
    }

    private void initNightMode() {
        initFabNightBg();
    }

    /**
     * Stores the callback before bindView, which needs it, and wires the listeners exactly when
     * this is called.
     */
    public void setListener(ReadActivity activity, Callback callback) {
        this.callback = callback;
        this.activity = activity;

        bindView();
        initNightMode();
    }

    /**
     * Disabling the button also stops its click listener from firing.
     */
    public void setTvNext(boolean canClick) {
        tvNext.setEnabled(canClick);
    }

    public void setTvPre(boolean canClick) {
        tvPre.setEnabled(canClick);
    }

    /**
     * Restores visibility first, since hideChapter may have hidden the label.
     */
    public void updateChapter(String chapter) {
        currentChapter.setVisibility(View.VISIBLE);
        currentChapter.setText(chapter);
    }

    public void hideChapter() {
        // INVISIBLE rather than GONE keeps the label's space, so the neighbouring buttons do not
        // shift.
        currentChapter.setVisibility(View.INVISIBLE);
    }

    private void initFabNightBg() {
        FileUtils.isNightTheme();
    }

    public interface Callback {

        void skipToPage(int pagePos);

        void skipPreChapter();

        void skipNextChapter();

        void setNightTheme(boolean isNight);
    }

    /**
     * Exposes the seek bar as a ProgressBar so the host can set its max and current page.
     */
    public ProgressBar getReadProgress() {
        return readProgress;
    }


}
