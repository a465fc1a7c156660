/*
 * Starts TestActivity under Robolectric with a WebView shadow that records the debugging flag,
 * then checks what setup leaves behind. The status text and loading image are shown, the portal
 * address is loaded with JavaScript on, a test chrome client and an APK download client are set,
 * and web contents debugging is off. Three seconds of looper time then hide the loading views. A
 * second test shrinks the default display to stand in for the keyboard and checks the web view's
 * bottom padding after each forced layout.
 */
package com.xs.ctmh;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.web.ApkDownloadWebViewClient;
import app.web.BrowserConfigs;
import app.web.NavigationBarColor;
import app.web.TestChromeClient;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Config shadows list puts DebuggingShadowWebView in place of Robolectric's own WebView shadow
 * for every test in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestActivityTest.DebuggingShadowWebView.class)
public class TestActivityTest {
    /** Keeps what the activity asks of web contents debugging, which Robolectric drops. */
    @Implements(WebView.class)
    public static class DebuggingShadowWebView extends ShadowWebView {
        /**
         * Stays null if the activity never makes the call, so the FALSE check below also fails in
         * that case.
         */
        static Boolean debugging;

        /**
         * Implementation replaces the static WebView method, so the activity's call lands here
         * instead of being dropped.
         */
        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    @Test
    public void startedByAnIntentItLoadsThePortalThenHidesItsLoadingViews() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class);
        // setup() runs create, start, post-create, resume and visible, so the checks below see the
        // activity after its first resume.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();

        assertEquals("正在选择最佳线路...", activity.binding.statusText.getText().toString());
        assertTrue(activity.binding.loadingImage.isShown());
        // The URL is already on record without idling the looper, so the portal load is started
        // during setup itself.
        assertEquals("https://portal.example", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(shadowOf(activity.webView).getWebChromeClient() instanceof TestChromeClient);
        assertTrue(shadowOf(activity.webView).getWebViewClient() instanceof ApkDownloadWebViewClient);
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        // Compared with equals, so BrowserConfigs must have value equality: a default
        // NavigationBarColor and 1.
        assertEquals(new BrowserConfigs(new NavigationBarColor(), 1), activity.request.configs);
        // The app is not a debuggable build, so its web contents stay closed to remote debugging.
        assertEquals(Boolean.FALSE, DebuggingShadowWebView.debugging);

        // Idling for three seconds runs every delayed task due by then, and afterwards both
        // loading views are hidden.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.binding.loadingImage.isShown());
        assertFalse(activity.binding.statusText.isShown());
    }

    @Test
    public void theKeyboardPadsTheWebViewByItsHeightWhenItCoversMoreThan15Percent() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The visible frame is the display, whose bottom the keyboard takes.
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        // The display heights below are taken as fractions of the laid-out root height, so the
        // test does not depend on the emulated screen size.
        int rootHeight = activity.webView.getRootView().getHeight();

        // Worked example with a root height of 800: a display of 400 leaves 400 covered, which is
        // 50%, above 15%, so the padding is 800 - 400 = 400.
        display.setHeight(rootHeight / 2);
        // The padding is only recomputed on a global layout, so that callback is fired by hand
        // after each display change.
        activity.webView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(rootHeight - rootHeight / 2, activity.webView.getPaddingBottom());

        // With a root height of 800, a display of 720 covers 80, which is 10%, not above 15%, so
        // the padding drops back to 0.
        display.setHeight(rootHeight * 9 / 10);
        activity.webView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(0, activity.webView.getPaddingBottom());
    }
}
