package web;

import android.app.Activity;

/**
 * The object a page reaches as "Android".
 */
public final class JsBridge {
    /**
     * The activity of the page that holds this bridge.
     */
    public final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }
}
