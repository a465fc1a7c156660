/*
 * Forwards each of six WebView events to client when it is set. With no client, the two URL checks
 * fall back to WebViewClient's default answer, and the page and error events do nothing. client
 * may be swapped at any time, and every event reads it fresh.
 */
package web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xs.ctmh.HpWebView;

/**
 * The client HpWebView really sets: hands each page event on to the app's client, when one is set.
 */
public final class WebViewClientWrapper extends WebViewClient {
    public HpWebView webView;
    public WebViewClient client;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The client's answer decides whether the WebView loads the URL itself; with no client,
        // WebViewClient's own result is returned.
        return client != null ? client.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return client != null ? client.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (client != null) {
            client.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (client != null) {
            client.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (client != null) {
            client.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Both error overloads are forwarded separately, so a client sees whichever one the WebView
     * calls.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (client != null) {
            client.onReceivedError(view, request, error);
        }
    }
}
