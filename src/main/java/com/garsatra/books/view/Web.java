/*
 * WebView subclass whose constructors all route their Context through getFixedContext before it
 * reaches WebView. On API 21 and 22 that swaps in a context created from an empty Configuration,
 * and on every other version the caller's context is passed through unchanged.
 */
package com.garsatra.books.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class Web extends WebView {


    public Web(Context context) {
        super(getFixedContext(context));
    }

    public Web(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public Web(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Web(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public Web(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * 在 API 21-22 上改用新的配置 Context 创建 WebView
     * @param context
     * @return
     */
    public static Context getFixedContext(Context context) {
        // The range is half-open: SDK_INT 21 and 22 get the new context, while 20 and 23 (M) get
        // the original.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? context.createConfigurationContext(new Configuration()) : context;
    }

}
