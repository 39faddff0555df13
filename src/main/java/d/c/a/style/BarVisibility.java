package d.c.a.style;

/**
 * Which system bars a screen shows; ThemeConfig.hideBar sets it.
 */
public enum BarVisibility {
    SHOW_ALL,
    HIDE_ALL,
    HIDE_STATUS_BAR,
    HIDE_NAVIGATION_BAR
}
