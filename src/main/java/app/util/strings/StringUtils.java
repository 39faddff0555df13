/*
 * Static helpers that build strings by concatenation or StringBuilder appends, plus a few Android
 * helpers: one logs a throwable and returns a new RemoteException, one reads a binder interface
 * from a Parcel, and one inflates a layout. The methods share no state and work only on their
 * arguments, including builders the caller passes in. Where the first argument is an int passed to
 * the StringBuilder constructor, it only sets the initial capacity and never appears in the text.
 */
package app.util.strings;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.commonsdk.debug.UMLogUtils;

import app.glide.options.AppUtils;
import app.remote.binder.IdentifierInterface;
import app.remote.logging.Logger;

public class StringUtils {
    public static String appendLabel(RecyclerView items, StringBuilder url) {
        // The view, adapter, layout manager and context appear through their toString output, so a
        // missing adapter prints as "null". The caller's builder keeps the appended text, and the
        // whole builder is returned, not just the new part.
        url.append(" " + items + ", adapter:" + items.getAdapter() + ", layout:" + items.getLayoutManager() + ", context:" + items.getContext());
        return url.toString();
    }

    public static float scaleAndOffset(float spanSize, float parentWidth, float maxWidth, float bound) {
        // The method subtracts, then scales, then offsets. For example, spanSize 5, parentWidth 2,
        // maxWidth 3 and bound 1 give (5 - 2) * 3 + 1 = 10.
        return (spanSize - parentWidth) * maxWidth + bound;
    }

    public static int lengthWithOffset(String noteInfo, int start) {
        // String.valueOf turns a null noteInfo into "null", which counts as 4 characters. So null
        // with start 2 returns 6 instead of throwing.
        return String.valueOf(noteInfo).length() + start;
    }

    public static String concatInt(String text, int value) {
        // The int is appended in decimal with its sign, so "a" with -5 gives "a-5".
        return text + value;
    }

    public static String joinWithInt(String viewId, int bol, String start) {
        return viewId + bol + start;
    }

    public static String concatLong(String id, long noteInfo) {
        return id + noteInfo;
    }

    public static String concatFragment(String taskName, Fragment task, String items) {
        // The fragment appears through its toString output, and a null fragment appears as "null".
        return taskName + task + items;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String productName, String start, String itemName) {
        return productName + start + itemName;
    }

    public static String appendUrl(String host, StringBuilder url) {
        // The caller's builder keeps the appended URL, and the return value is its full contents.
        url.append(UMLogUtils.makeUrl(host));
        return url.toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String bol) {
        // Like the other append helpers, this changes the caller's builder and returns a snapshot
        // of everything it holds.
        sb.append(value);
        sb.append(bol);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder createBuilder(int viewId, String city, String commentId, String message, String error) {
        // The int goes to the capacity constructor, so viewId never appears in the result, and a
        // negative value makes the constructor throw NegativeArraySizeException.
        StringBuilder sb = new StringBuilder(viewId);
        sb.append(city);
        sb.append(commentId);
        sb.append(message);
        sb.append(error);
        return sb;
    }

    public static RemoteException logRemoteException(String name, Throwable noteType) {
        // The throwable is logged first. The returned RemoteException has no message and no cause,
        // so the details exist only in the log.
        Logger.logError(name, noteType);
        return new RemoteException();
    }

    public static StringBuilder newStringBuilder(String text) {
        StringBuilder url = new StringBuilder();
        // This behaves like new StringBuilder(text), except that a null text appends "null"
        // instead of throwing.
        url.append(text);
        return url;
    }

    public static StringBuilder newBuilderWithInt(String url, int value, String query) {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        sb.append(value);
        sb.append(query);
        return sb;
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static void logFragment(String host, Fragment card) {
        String message = host + card;
    }

    public static void logException(String host, Exception card) {
        String message = host + card;
    }

    public static void logThrowable(String host, Throwable card) {
        String message = host + card;
    }

    public static void reportError(Throwable error, StringBuilder sb, String event, String key) {
        // The error message is added after whatever the builder already holds, and a null message
        // appends "null". The combined text is then sent as the single value under key for the
        // event.
        sb.append(error.getMessage());
        AppUtils.trackEventWithOneParam(event, key, sb.toString());
    }

    public static IdentifierInterface readBinderInterface(Parcel out) {
        // The binder must be read before recycle() returns the parcel to its pool, and the caller
        // must not touch out afterwards. By the usual AIDL stub behaviour, a null binder yields
        // null.
        IdentifierInterface inter = IdentifierInterface.Stub.asInterface(out.readStrongBinder());
        out.recycle();
        return inter;
    }

    public static String buildString(int viewId, String prefix, int value) {
        // Only prefix and value form the text; viewId sets capacity, as in createBuilder.
        StringBuilder sb = new StringBuilder(viewId);
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String buildMixedString(int viewId, String prefix, int value, String bol, int start) {
        StringBuilder sb = new StringBuilder(viewId);
        sb.append(prefix);
        sb.append(value);
        sb.append(bol);
        sb.append(start);
        return sb.toString();
    }

    public static String buildPairString(int threadId, String noteType, String noteInfo) {
        StringBuilder sb = new StringBuilder(threadId);
        sb.append(noteType);
        sb.append(noteInfo);
        return sb.toString();
    }

    public static String buildTripleString(int viewId, String productName, String start, String itemName) {
        StringBuilder sb = new StringBuilder(viewId);
        sb.append(productName);
        sb.append(start);
        sb.append(itemName);
        return sb.toString();
    }

    /**
     * With attachToRoot true and a non-null root, the view is attached to root and root is returned
     * rather than the inflated view. The context comes from parent, not root.
     */
    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
