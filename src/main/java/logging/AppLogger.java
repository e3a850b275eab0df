/*
 * One shared logger that writes errors, with their stack traces, to the Android log.
 */
package logging;

import android.util.Log;

public final class AppLogger {
    private static final AppLogger instance = new AppLogger();

    public static AppLogger getInstance() {
        return instance;
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
