/*
 * Drives SimpleHybridActivity under Robolectric, once with a config server running and once with
 * none. With the server, the activity shows its status text, loads the page address the server was
 * started with, and installs a logging web view client and a browser chrome client. Its loading
 * layout then stays shown until three seconds of main-looper time have passed. Without the server,
 * it shows a toast saying the address is empty and never loads a URL.
 */
package com.xs.ctmh;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.web.BrowserChromeClient;
import app.web.LoggingWebViewClient;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void loadsThePageTheConfigServerNamesThenHidesTheLoadingScreen() throws Exception {
        // The try-with-resources block closes the server process when the test ends, even when an
        // assertion fails.
        try (ConfigServerProcess server = new ConfigServerProcess("https://page.example/home")) {
            SimpleHybridActivity activity = Robolectric.buildActivity(SimpleHybridActivity.class).setup().get();
            // Read straight after setup and before the looper idles, so this is the text set while
            // the activity is created; it says the best route is being chosen.
            assertEquals("正在选择最佳线路...", activity.binding.statusText.getText().toString());
            ShadowWebView webView = shadowOf(activity.mWebView);

            // The load happens later on the main looper, so the test idles until the shadow
            // records a URL rather than waiting a fixed time.
            MainLooper.idleUntil(() -> webView.getLastLoadedUrl() != null);
            assertEquals("https://page.example/home", webView.getLastLoadedUrl());
            assertTrue(activity.mWebView.clientWrapper.client instanceof LoggingWebViewClient);
            assertTrue(webView.getWebChromeClient() instanceof BrowserChromeClient);
            assertTrue(activity.binding.rootLayout.isShown());

            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(activity.binding.rootLayout.isShown());
        }
    }

    @Test
    public void withTheConfigServerDownShowsTheEmptyAddressToastAndLoadsNothing() throws Exception {
        SimpleHybridActivity activity = Robolectric.buildActivity(SimpleHybridActivity.class).setup().get();

        // The failure shows up only as a toast, so the looper runs until one exists.
        MainLooper.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("地址为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity.mWebView).getLastLoadedUrl());
    }
}
