// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK, not served here): a banner that
// serves no ad. A request (a, loadAd) is answered on the main thread with a no-fill failure (code 3).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.e.b.a.a.c;
import d.e.b.a.a.e_2;
import d.e.b.a.a.l;

public class AdView extends FrameLayout {
    private c listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.t(new l(3));
            }
        });
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }
}
