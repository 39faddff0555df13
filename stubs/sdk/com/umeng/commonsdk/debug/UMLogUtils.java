// Stand-in for Umeng's com.umeng.commonsdk.debug.UMLogUtils (Umeng analytics SDK, not served here):
// a no-op that hands the url back unchanged.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
