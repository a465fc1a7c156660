package com.xs.ctmh;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): starts the config server stand-in with -Dpage, then the activity the launcher
 * would start (or the one -Dactivity names) as the host starts it, lets the main looper run for
 * a few seconds, and prints what the screen shows. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() throws Exception {
        try (ConfigServerProcess server = new ConfigServerProcess(System.getProperty("page", ""))) {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            String name = System.getProperty("activity", "");
            if (name.isEmpty()) {
                // Uses the launcher activity of the app's own package, resolved the way the host
                // would resolve it.
                name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            } else {
                // A named activity gets an explicit intent, with no action or category.
                intent = new Intent().setClassName(context, name);
            }
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            // 60 rounds, each of 100 ms real sleep and 100 ms of looper time, about 6 s in all, so
            // answers from the other process can arrive and be handled.
            for (int i = 0; i < 60; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // Looked up by id so either activity works, since both layouts use these ids.
            TextView status = activity.findViewById(R.id.statusText);
            System.out.println("activity:       " + name);
            System.out.println("status text:    " + status.getText() + (status.isShown() ? " (shown)" : " (hidden)"));
            System.out.println("loading image:  " + (activity.findViewById(R.id.iconView).isShown() ? "shown" : "hidden"));
            // The last URL given to loadUrl, or null if none was given.
            System.out.println("web view loads: " + shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
            System.out.println("toast:          " + ShadowToast.getTextOfLatestToast());
        }
    }
}
