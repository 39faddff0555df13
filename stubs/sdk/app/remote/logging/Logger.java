// Stand-in for an outside SDK's remote-call logger (app.remote.logging.Logger, not served here):
// writes the error to the Android log.
package app.remote.logging;

import android.util.Log;

public class Logger {
    public static void logError(String message, Throwable error) {
        Log.e("Logger", message, error);
    }
}
