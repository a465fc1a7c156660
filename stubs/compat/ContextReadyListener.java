package compat;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the compat library's listener that sets an activity up once its context is ready.
 */
public final class ContextReadyListener {
    public final Activity activity;

    public ContextReadyListener(Activity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
    }
}
