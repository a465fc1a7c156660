/*
 * Checks the WebViewClient and chrome client that loading a page leaves on SimpleHybridActivity's
 * HpWebView. It confirms that an .apk link becomes a DownloadManager request, that other links
 * load normally, that progress drives the progress bar, and that page start and errors are logged.
 * Each test gets a fresh activity from loadPage.
 */
package com.xs.ctmh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import app.web.WebPageLoader;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;

/** Page events reach the clients WebPageLoader sets on SimpleHybridActivity's HpWebView. */
@RunWith(RobolectricTestRunner.class)
public class PageEventsTest {
    private SimpleHybridActivity activity;
    private HpWebView webView;
    private WebViewClient wrapper;

    /**
     * Runs the loader body synchronously, so the clients are on the view before any test calls
     * them.
     */
    @Before
    public void loadPage() {
        activity = Robolectric.buildActivity(SimpleHybridActivity.class).setup().get();
        new WebPageLoader(activity, "https://page.example", null).invokeSuspend(Unit.INSTANCE);
        webView = activity.mWebView;
        // Events are sent straight to the client the view holds, without a real page load.
        wrapper = shadowOf(webView).getWebViewClient();
    }

    /**
     * A dynamic proxy that answers every method with the Uri of url, so only getUrl gives a value
     * of the right type.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    /**
     * The shadow of the activity's DownloadManager, used to count and inspect queued requests.
     */
    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void anApkLinkIsDownloadedInsteadOfLoaded() {
        // true means the WebView must not load the link itself.
        assertTrue(wrapper.shouldOverrideUrlLoading(webView, request("https://page.example/app.apk")));

        assertEquals(1, downloads().getRequestCount());
        ShadowDownloadManager.ShadowRequest download = shadowOf(downloads().getRequest(0));
        assertEquals(Uri.parse("https://page.example/app.apk"), download.getUri());
        // The download lands under the name downloadedfile and notifies when complete.
        assertEquals("downloadedfile", download.getDestination().getLastPathSegment());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, download.getNotificationVisibility());
    }

    @Test
    public void aPlainLinkLoadsAsUsual() {
        // Both overloads return false and queue nothing for an ordinary path.
        assertFalse(wrapper.shouldOverrideUrlLoading(webView, request("https://page.example/next")));
        assertFalse(wrapper.shouldOverrideUrlLoading(webView, "https://page.example/next"));
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void progressShowsOnTheBarUntilThePageFinishes() {
        // The chrome client copies progress 40 straight onto the bar.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, activity.binding.progressBar.getProgress());

        // Finishing the page hides the bar with GONE, not INVISIBLE.
        wrapper.onPageFinished(webView, "https://page.example");
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void pageStartAndErrorsAreLoggedUnderTheActivityName() {
        wrapper.onPageStarted(webView, "https://page.example", null);
        // -2 and -6 are only the codes passed in; the test checks that they are logged verbatim.
        wrapper.onReceivedError(webView, -2, "host lookup", "https://page.example/a");
        wrapper.onReceivedError(webView, request("https://page.example/b"), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -6;
            }

            @Override
            public CharSequence getDescription() {
                return "refused";
            }
        });

        // Collects the messages logged under the activity's name; the request-based error overload
        // prefixes its line with M.
        List<String> logged = ShadowLog.getLogsForTag("SimpleHybridActivity").stream().map(log -> log.msg).collect(Collectors.toList());
        assertTrue(logged.contains("content->:onPageStarted"));
        assertTrue(logged.contains("onReceivedError:errorCode -2; des host lookup url https://page.example/a"));
        assertTrue(logged.contains("M onReceivedError:errorCode -6; des refused url https://page.example/b"));
    }
}
