package savedstate;

import android.app.Activity;

/**
 * Stand-in for the compat library's saved-state provider of an activity.
 */
public final class CompatStateProvider {
    public final Activity activity;

    public CompatStateProvider(Activity activity) {
        this.activity = activity;
    }
}
