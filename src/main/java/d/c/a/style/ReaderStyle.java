/*
 * Mutable set of reader display settings (colours, brightness, bar and title visibility, font
 * size, page-turn mode and system-bar tints), together with the views, listener and content
 * observer tied to them. Fields are public and read or written directly, and clone produces a
 * shallow copy.
 */
package d.c.a.style;

import android.database.ContentObserver;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import java.util.HashMap;
import java.util.Map;

/**
 * UI相关样式渲染参数、设置监听
 *
 */

public class ReaderStyle implements Cloneable {

    /**
     * 顶部状态栏View
     */
    public View topView;
    /**
     * 底部标尺View
     */
    public View bottomView;


    /**
     * Starts at 0, which as a colour int is fully transparent black.
     */
    @ColorInt
    public int textColor = 0;
    /**
     * 背景色
     */
    @ColorInt
    public int backgroundColor = 0xFF000000;
    /**
     * 亮度
     */
    @FloatRange(from = 0, to = 1)
    public float brightness = 0;
    /**
     * 是否夜间模式
     */
    public boolean isNightMode = false;

    /**
     * //是否全屏模式
     */
    public boolean isFullScreen = false;

    public BarVisibility barVisibility = BarVisibility.SHOW_ALL;
    /**
     * 显示标题
     */
    public boolean isShowTitle = false;
    /**
     * 显示电量
     */
    public boolean isShowBattery = false;
    public boolean isAutoBrightness = true;

    /**
     * 设置监听
     */
    public SettingsListener listener;

    public ContentObserver contentObserver;

    @ColorInt
    public int textColorDark = 0xFF000000;

    @ColorInt
    public int titleColor = 0xFF000000;

    /**
     * Maps each View to its own map from Integer to Integer; it is a plain HashMap with no
     * locking.
     */
    public Map<View, Map<Integer, Integer>> pageNumberCache = new HashMap<>();

    /**
     * Copies backgroundColor's starting value (opaque black) when the object is built; later
     * changes to backgroundColor do not update it.
     */
    public int pageColor = backgroundColor;

    public int fontSize = 18;/** 字体大小*/


    public boolean isShowStatusBar = true;
    public boolean isShowNavBar = true;
    /**
     * 夜间显示黄光
     */
    public boolean isEyeProtect = false;
    /**
     * 翻页动画
     */
    public boolean isSmoothTurn = true;
    /**
     * 亮度级别
     */
    @FloatRange(from = 0, to = 1)
    public float brightnessLevel = 0f;

    /**
     * System bars as ThemeConfig applies them. The alphas darken a bar towards black where the
     * system cannot draw dark icons on it.
     */
    @ColorInt
    public int statusBarColor = 0;
    @ColorInt
    public int navigationBarColor = 0xFF000000;
    @ColorInt
    public int dividerColor = 0;
    public boolean statusBarDarkFont = false;
    public float statusBarAlpha = 0f;
    public boolean navigationBarDarkIcon = false;
    public float navigationBarAlpha = 0f;

    /**
     * Shallow copy: primitives are duplicated, but topView, bottomView, listener, contentObserver
     * and the pageNumberCache map are the same objects in both copies. The catch cannot run,
     * because the class implements Cloneable.
     */
    @Override
    public Object clone() {
        ReaderStyle readerStyle = null;
        try {
            readerStyle = (ReaderStyle) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return readerStyle;
    }


}
