/*
 * Lazily created singleton over AppPrefs; most getters read the preference each time they are
 * called, so a setter takes effect at the next read. The page colours work differently:
 * initTextDrawableIndex caches the background index, the background colour and the text colour,
 * and only it and setTextDrawableIndex refresh them. Code that changes the stored index or the
 * custom text colours elsewhere must call initTextDrawableIndex for the cached values to follow.
 */
package com.garsatra.books.view.page;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.glide.options.AppUtils;
import d.c.a.storage.ColorPrefs;
import d.c.a.util.AppPrefs;

/**
 * The reading settings, stored in the app preferences: page style (six backgrounds, index 5 is
 * the night one), text size, bold, line spacing, page mode, brightness, screen and key options.
 */
public class ReadPageConfig {
    /**
     * Parallel with TEXT_COLORS: the same index picks a background and its default text colour.
     */
    private static final int[] BG_COLORS = {0xFFF5F5F5, 0xFFF6EFD9, 0xFFE3EDCD, 0xFFDCE6F0, 0xFFF4DDE1, 0xFF1C1C1E};
    private static final int[] TEXT_COLORS = {0xFF333333, 0xFF3E3424, 0xFF2F3B26, 0xFF26303B, 0xFF3B2A2D, 0xFF7C7C80};
    private static ReadPageConfig instance;
    private final AppPrefs prefs = AppPrefs.getInstance();
    private int textDrawableIndex;
    private int bgColor;
    private int textColor;

    private ReadPageConfig() {
        initTextDrawableIndex();
    }

    /**
     * synchronized so that two threads cannot each create an instance.
     */
    public static synchronized ReadPageConfig getInstance() {
        if (instance == null) {
            instance = new ReadPageConfig();
        }
        return instance;
    }

    /**
     * Reloads the stored background index and the colours that follow from it.
     */
    public void initTextDrawableIndex() {
        // Clamps to the tables' range, so a stored 9 gives index 5 and -1 gives 0; with nothing
        // stored the index is 1.
        textDrawableIndex = Math.max(0, Math.min(5, prefs.getInt("read_bg_index", 1)));
        bgColor = BG_COLORS[textDrawableIndex];
        int custom = ColorPrefs.getTextColor(textDrawableIndex);
        // A stored custom text colour takes precedence over the table; 0 counts as no custom
        // colour.
        textColor = custom != 0 ? custom : TEXT_COLORS[textDrawableIndex];
    }

    public int getTextDrawableIndex() {
        return textDrawableIndex;
    }

    public void setTextDrawableIndex(int index) {
        prefs.putInt("read_bg_index", index);
        // Reloading right after the write keeps the cached colours in step; the index is stored as
        // given and clamped only when read back.
        initTextDrawableIndex();
    }

    public Drawable getTextBackground(Context context) {
        return new ColorDrawable(bgColor);
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean getDarkStatusIcon() {
        // Dark status bar icons are requested on light backgrounds so they stay visible.
        return AppUtils.isLightColor(bgColor);
    }

    /**
     * 0 leaves the navigation bar colour, 1 black, 2 white, 3 the page colour.
     */
    public int getNavBarColor() {
        return prefs.getInt("read_nav_bar_color", 3);
    }

    /**
     * When true the page draws the time and battery itself.
     */
    public boolean getHideStatusBar() {
        return prefs.getBoolean("read_hide_status_bar", true);
    }

    public boolean getHideNavigationBar() {
        return prefs.getBoolean("read_hide_nav_bar", false);
    }

    public void setHideNavigationBar(boolean hide) {
        prefs.putBoolean("read_hide_nav_bar", hide);
    }

    /**
     * 0 follows the system, 1 portrait, 2 landscape.
     */
    public int getScreenDirection() {
        return prefs.getInt("read_screen_direction", 0);
    }

    public void setScreenDirection(int direction) {
        prefs.putInt("read_screen_direction", direction);
    }

    public boolean getToLh() {
        return prefs.getBoolean("read_to_lh", false);
    }

    public void setToLh(boolean toLh) {
        prefs.putBoolean("read_to_lh", toLh);
    }

    public boolean getCanKeyTurn() {
        return prefs.getBoolean("read_can_key_turn", true);
    }

    public void setCanKeyTurn(boolean canKeyTurn) {
        prefs.putBoolean("read_can_key_turn", canKeyTurn);
    }

    public int getReadName() {
        return prefs.getInt("read_voice_name", 0);
    }

    public void setReadName(int readName) {
        prefs.putInt("read_voice_name", readName);
    }

    /**
     * 0 cover, 1 simulation, 2 slide, 3 scroll (see PageAnimation.Mode).
     */
    public int getPageMode() {
        return prefs.getInt("read_page_mode", 0);
    }

    public void setPageMode(int pageMode) {
        prefs.putInt("read_page_mode", pageMode);
    }

    public boolean getTextBold() {
        return prefs.getBoolean("read_text_bold", false);
    }

    public void setTextBold(boolean bold) {
        prefs.putBoolean("read_text_bold", bold);
    }

    /**
     * In sp, 10 to 40.
     */
    public int getTextSize() {
        return prefs.getInt("read_text_size", 20);
    }

    public void setTextSize(int textSize) {
        prefs.putInt("read_text_size", textSize);
    }

    public float getLineMultiplier() {
        // Stored as tenths in an int, so the default 15 reads as a multiplier of 1.5.
        return prefs.getInt("read_line_multiplier", 15) / 10f;
    }

    public void setLineMultiplier(float lineMultiplier) {
        // Rounds to the nearest tenth, e.g. 1.26 is stored as 13 and read back as 1.3.
        prefs.putInt("read_line_multiplier", Math.round(lineMultiplier * 10));
    }

    public boolean getLightFollowSys() {
        return prefs.getBoolean("read_light_follow_sys", true);
    }

    public void setLightFollowSys(boolean followSys) {
        prefs.putBoolean("read_light_follow_sys", followSys);
    }

    public int getLight() {
        return prefs.getInt("read_light", 128);
    }

    public void setLight(int light) {
        prefs.putInt("read_light", light);
    }
}
