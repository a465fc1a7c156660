/*
 * Static logging helpers that tag each message with the simple class name of the object passed as
 * who.
 */
package app.web;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogUtil {
    // Reads the line separator once when the class is loaded.
    static {
        System.getProperty("line.separator");
    }

    public static final void logError(Object who, String message) {
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(message, "message");
        // Both arguments must be non-null, because the Kotlin checks throw before anything is
        // logged.
        Log.e(who.getClass().getSimpleName(), message);
    }

    public static final void logInfo(Object who, String message) {
        Intrinsics.checkNotNullParameter(who, "who");
        Intrinsics.checkNotNullParameter(message, "message");
        // Info messages get a fixed prefix, while error messages are logged exactly as given.
        Log.i(who.getClass().getSimpleName(), "content->:" + message);
    }
}
