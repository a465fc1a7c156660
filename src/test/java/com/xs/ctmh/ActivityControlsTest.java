/*
 * Runs the same three checks against SimpleHybridActivity and TestActivity under Robolectric. They
 * cover a file-chooser round trip through the activity result, the back key going back in the page
 * before asking for and taking a second press, and the WebView's pause and resume following the
 * activity's. Each check is a shared helper that takes the activity and its WebView, so both
 * activities must keep the same request codes, toast text and timing.
 */
package com.xs.ctmh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import app.web.WebPageLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Image picker, back key, pause and resume, in SimpleHybridActivity and in TestActivity alike. */
@RunWith(RobolectricTestRunner.class)
public class ActivityControlsTest {
    /**
     * Runs the WebPageLoader body directly, so the page and its clients are set up on the WebView
     * before the test reads them.
     */
    private static SimpleHybridActivity hybrid() {
        SimpleHybridActivity activity = Robolectric.buildActivity(SimpleHybridActivity.class).setup().get();
        new WebPageLoader(activity, "https://page.example", null).invokeSuspend(Unit.INSTANCE);
        return activity;
    }

    private static TestActivity test() {
        return Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    @Test
    public void thePickedImagesReachThePage() {
        SimpleHybridActivity hybrid = hybrid();
        // The supplier reads the pending callback field afresh after each step, so the test can
        // see it cleared.
        pickRoundTrip(hybrid, hybrid.mWebView, () -> hybrid.filePathCallback);
        TestActivity test = test();
        pickRoundTrip(test, test.webView, () -> test.filePathCallback);
    }

    private static void pickRoundTrip(Activity activity, WebView webView, Supplier<ValueCallback> pending) {
        ShadowActivity host = shadowOf(activity);
        List<Uri[]> received = new ArrayList<>();
        Uri first = Uri.parse("content://images/1");
        Uri second = Uri.parse("content://images/2");

        // The chooser wraps the actual pick intent in EXTRA_INTENT.
        Intent chooser = showFileChooser(webView, host, received::add);
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(pick.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals("image/*", pick.getType());
        // A result for another request code, 2, must leave the page callback untouched.
        Intent other = new Intent("other");
        activity.startActivityForResult(other, 2);
        host.receiveResult(other, Activity.RESULT_OK, new Intent().setData(first));
        assertTrue(received.isEmpty());
        host.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(first));
        assertArrayEquals(new Uri[] {first}, received.get(0));
        // After delivery the pending callback is dropped, so a later result cannot reach it twice.
        assertNull(pending.get());

        // Two images come back as ClipData items and must arrive in their original order.
        Intent several = new Intent();
        ClipData clip = ClipData.newRawUri("images", first);
        clip.addItem(new ClipData.Item(second));
        several.setClipData(clip);
        host.receiveResult(showFileChooser(webView, host, received::add), Activity.RESULT_OK, several);
        assertArrayEquals(new Uri[] {first, second}, received.get(1));

        // A cancelled pick still answers the page, with null, and clears the pending callback.
        host.receiveResult(showFileChooser(webView, host, received::add), Activity.RESULT_CANCELED, null);
        assertNull(received.get(2));
        assertNull(pending.get());
    }

    /**
     * The chrome client must accept the chooser and start it for request code 1.
     */
    private static Intent showFileChooser(WebView webView, ShadowActivity host, ValueCallback<Uri[]> callback) {
        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, callback, null));
        ShadowActivity.IntentForResult started = host.getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        return started.intent;
    }

    @Test
    public void backGoesBackInThePageThenAsksForASecondPressWithinTwoSeconds() throws Exception {
        SimpleHybridActivity hybrid = hybrid();
        pressBack(hybrid, hybrid.mWebView);
        TestActivity test = test();
        pressBack(test, test.webView);
    }

    private static void pressBack(Activity activity, WebView webView) throws InterruptedException {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        ShadowToast.reset();
        // While the page can go back, the key only calls goBack and shows no toast.
        shadowOf(webView).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(ShadowToast.getLatestToast());

        // With no page history, the first press only shows the toast.
        shadowOf(webView).setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再次点击退出当前应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Sleeping past the two-second window makes the next press count as a first press again,
        // so a second toast is shown.
        Thread.sleep(2100);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // A press within the window finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theWebViewPausesAndResumesWithTheActivity() {
        // Only create and start are run, so onResume has not yet reached the WebView.
        ActivityController<SimpleHybridActivity> hybrid = Robolectric.buildActivity(SimpleHybridActivity.class).create().start();
        pauseAndResume(hybrid, () -> hybrid.get().mWebView);
        ActivityController<TestActivity> test = Robolectric.buildActivity(TestActivity.class).create().start();
        pauseAndResume(test, () -> test.get().webView);
    }

    private static void pauseAndResume(ActivityController<?> controller, Supplier<WebView> webView) {
        assertFalse(shadowOf(webView.get()).wasOnResumeCalled());
        controller.resume();
        assertTrue(shadowOf(webView.get()).wasOnResumeCalled());
        assertFalse(shadowOf(webView.get()).wasOnPauseCalled());
        controller.pause();
        assertTrue(shadowOf(webView.get()).wasOnPauseCalled());
    }
}
