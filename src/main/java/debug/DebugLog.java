/*
 * Sends debug-level messages to Logcat; its arguments run message first, then tag, the reverse of
 * Log.d.
 */
package debug;

import android.util.Log;

public final class DebugLog {
    public static void log(String message, String tag) {
        Log.d(tag, message);
    }
}
