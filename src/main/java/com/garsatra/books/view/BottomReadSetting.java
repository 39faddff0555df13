/*
 * Provides the voice-reading settings panel: four voice choices, a sleep-timer row (none, 15, 30,
 * 60), a speech-speed seek bar, and pause and quit buttons. The current choice in each row is
 * shown with setSelected. The voice index is written to ReadPageConfig, while timer, speed, pause
 * and quit are reported through Callback. setListener must be called before use: it wires the
 * listeners, then sets the voice from ReadPageConfig, selects the "none" timer and sets the speed
 * from SpeechPlayer.speed. updateTimer rewrites the active timer's label with the remaining time.
 */
package com.garsatra.books.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.databinding.LayoutBottomReadBinding;
import com.garsatra.books.view.page.ReadPageConfig;

import app.glide.options.AppUtils;
import app.tts.SpeechPlayer;
import d.c.a.util.TimeFormatter;

public class BottomReadSetting extends FrameLayout {

    private LayoutBottomReadBinding binding;

    private TextView tvMale,tvFemale,tvLuoli,tvDashi,tvNone,tv15,tv30,tv60,tvPause,tvQuit;

    private AppCompatSeekBar speedProgress;

    private Callback callback;

    private ReadActivity activity;

    private ReadPageConfig readPageConfig;
    /**
     * The panel's own pause state, mirrored by the pause button's label; flipped on each tap and
     * cleared by resetPauseStatus.
     */
    private boolean isPause;

    public BottomReadSetting(@NonNull Context context) {
        super(context);
        binding = LayoutBottomReadBinding.inflate(LayoutInflater.from(getContext()),this,true);
        this.readPageConfig = ReadPageConfig.getInstance();
        init(context);
    }

    public BottomReadSetting(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutBottomReadBinding.inflate(LayoutInflater.from(getContext()),this,true);
        this.readPageConfig = ReadPageConfig.getInstance();
        init(context);
    }

    public BottomReadSetting(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutBottomReadBinding.inflate(LayoutInflater.from(getContext()),this,true);
        this.readPageConfig = ReadPageConfig.getInstance();
        init(context);
    }

    /**
     * Each step only attaches listeners, so callback must already be set.
     */
    private void bindView() {
        soundSetting();
        timeSetting();
        progressSetting();
        bottomSetting();
    }

    private void bottomSetting() {
        tvPause.setOnClickListener(view -> {
            // Flips first and then reports the new state: the first tap sends true and the label
            // changes to continue_play.
            isPause = !isPause;
            callback.pauseClick(isPause);
            tvPause.setText(isPause ? R.string.continue_play : R.string.pause);
        });

        tvQuit.setOnClickListener(view -> callback.quitClick());

    }

    private void progressSetting() {
        speedProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reports the seek position (0 to 9) on release, not the raw speed; initSpeed
                // places speed s at s − 3.
                AppUtils.trackEventWithOneParam("reader_voice_click", "speed", String.valueOf(seekBar.getProgress()));
                callback.onSeekProgressChange(seekBar.getProgress());
            }
        });
    }

    /**
     * Timer options map to indices 0 for none, 1 for 15, 2 for 30 and 3 for 60, which
     * initSoundTime turns into the selected state.
     */
    private void timeSetting() {
        tvNone.setOnClickListener(view -> {
            AppUtils.trackEventWithOneParam("reader_voice_click", "clock", "NONE");
            initSoundTime(0);
            callback.noneClick();
        });

        tv15.setOnClickListener(view -> {
            AppUtils.trackEventWithOneParam("reader_voice_click", "clock", String.valueOf(15));
            initSoundTime(1);
            callback.fiftyClick();
        });

        tv30.setOnClickListener(view -> {
            AppUtils.trackEventWithOneParam("reader_voice_click", "clock", String.valueOf(30));
            initSoundTime(2);
            callback.thirtyClick();
        });

        tv60.setOnClickListener(view -> {
            AppUtils.trackEventWithOneParam("reader_voice_click", "clock", String.valueOf(60));
            initSoundTime(3);
            callback.sixtyClick();
        });
    }

    private void init(Context context) {
        tvMale = binding.voiceMan;
        tvFemale = binding.voiceFemale;
        tvLuoli = binding.voiceLoli;
        tvDashi = binding.voiceDashi;
        tvNone = binding.voiceNone;

        tv15 = binding.timer15;
        tv30 = binding.timer30;
        tv60 = binding.timer60;

        tvPause = binding.pauseButton;
        tvQuit = binding.quitButton;

        speedProgress = binding.speedProgress;
    }

    /**
     * Voice indices are 0 for tvMale, 1 for tvFemale, 2 for tvDashi and 3 for tvLuoli; the same
     * numbers are logged, stored and used by initSoundType.
     */
    private void soundSetting() {
        tvMale.setOnClickListener(view -> {
            AppUtils.trackEventWithOneParam("reader_voice_click", "sound", String.valueOf(0));
            initSoundType(0);
            callback.maleClick();
        });

        tvFemale.setOnClickListener(view -> {
            AppUtils.trackEventWithOneParam("reader_voice_click", "sound", String.valueOf(1));
            initSoundType(1);
            callback.femaleClick();
        });

        tvDashi.setOnClickListener(view -> {
            AppUtils.trackEventWithOneParam("reader_voice_click", "sound", String.valueOf(2));
            initSoundType(2);
            callback.dashiClick();
        });

        tvLuoli.setOnClickListener(view -> {
            AppUtils.trackEventWithOneParam("reader_voice_click", "sound", String.valueOf(3));
            initSoundType(3);
            callback.luoliClick();
        });
    }

    /**
     * Clears all four and then selects one. A value outside 0 to 3 leaves none selected, but it is
     * still stored in the config.
     */
    private void initSoundType(int type) {
        tvMale.setSelected(false);
        tvFemale.setSelected(false);
        tvDashi.setSelected(false);
        tvLuoli.setSelected(false);
        if (type == 0) {
            tvMale.setSelected(true);
        } else if (type == 1) {
            tvFemale.setSelected(true);
        } else if (type == 2) {
            tvDashi.setSelected(true);
        } else if (type == 3) {
            tvLuoli.setSelected(true);
        }

        // BottomMenu.openReadSetting reads this value back for its analytics event.
        readPageConfig.setReadName(type);
    }

    public void setListener(ReadActivity activity,Callback callback) {
        this.callback = callback;
        this.activity = activity;
        bindView();
        // The seeding runs after bindView. initSoundType writes back the same value it was given,
        // so the config is unchanged.
        initSoundType(readPageConfig.getReadName());
        initSoundTime(0);
        initSpeed();
    }

    private void initSpeed() {
        // Max 9 gives ten positions. Speed 3 maps to 0 and 12 maps to 9, and ProgressBar clamps
        // any speed outside that range to the ends.
        speedProgress.setMax(9);
        speedProgress.setProgress(SpeechPlayer.speed - 3);
    }

    /**
     * resetTime runs first, so any countdown shown on a timer label returns to its static text.
     */
    public void initSoundTime(int type) {
        resetTime();
        tvNone.setSelected(false);
        tv15.setSelected(false);
        tv30.setSelected(false);
        tv60.setSelected(false);

        if (type == 0) {
            tvNone.setSelected(true);
        } else if (type == 1) {
            tv15.setSelected(true);
        } else if (type == 2) {
            tv30.setSelected(true);
        } else if (type == 3) {
            tv60.setSelected(true);
        }
    }

    public void resetTime() {
        tv15.setText(R.string.time_15);
        tv30.setText(R.string.time_30);
        tv60.setText(R.string.time_60);
    }

    /**
     * The timer is the total duration in milliseconds and cur is the remaining time; −1 leaves the
     * labels untouched. 900000 ms (15 min) targets tv15 and 1800000 ms (30 min) targets tv30.
     * Every other value, such as 3600000, writes into tv60.
     */
    public void updateTimer(long timer, long cur) {
        if (-1L == timer) return;
        resetTime();
        if (900000L == timer) {
            tv15.setText(TimeFormatter.formatDuration(cur));
        } else if (1800000L == timer) {
            tv30.setText(TimeFormatter.formatDuration(cur));
        } else {
            tv60.setText(TimeFormatter.formatDuration(cur));
        }
    }

    public interface Callback {

        void maleClick();

        void femaleClick();

        void dashiClick();

        void luoliClick();

        void noneClick();

        void fiftyClick();

        void thirtyClick();

        void sixtyClick();

        void onSeekProgressChange(int progress);

        void pauseClick(boolean isPause);

        void quitClick();
    }

    /**
     * Sets the state back to not paused so the next tap sends true.
     */
    public void resetPauseStatus() {
        this.isPause = false;
        this.tvPause.setText(R.string.pause);
    }
}
