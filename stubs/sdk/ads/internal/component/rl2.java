// Stand-in for the Google Mobile Ads SDK (not served here), under the obfuscated name the app calls:
// the MobileAds singleton. Nothing is set up: initialization is reported unavailable (a0.M2 off and a
// version not ending in "0"), so the app itself posts zza(listener), which calls the listener once.
package ads.internal.component;

import android.content.Context;

import d.e.b.a.a.w.c;

import java.util.ArrayList;
import java.util.List;

public class rl2 {
    private static final rl2 INSTANCE = new rl2();

    public final Object b = new Object();
    public final List<c> a_4 = new ArrayList<>();
    public boolean d_4;
    public boolean e;
    public kk2 c;
    public d.e.b.a.a.w.b h;

    public static rl2 e() {
        return INSTANCE;
    }

    public d.e.b.a.a.w.b a() {
        return h;
    }

    public void d(Context context) {
        if (c == null) {
            c = new kk2();
        }
    }

    public String b() {
        return "stand-in-1";
    }

    public void zza(c listener) {
        listener.a(h);
    }

    public class a {
        public a(Object unused) {
        }
    }
}
