/*
 * A WebView set up at construction to load pages without cache, with JavaScript, automatic window
 * opening and DOM storage enabled, and to take focus on touch. It installs its own
 * WebViewClientWrapper, pointed back at this view, as the platform client. Later setWebViewClient
 * calls only store the caller's client inside that wrapper. Callers share the callbacks map
 * through getCallbacks, and destroy empties it.
 */
package com.xs.ctmh;

import web.CallbackHost;
import web.FocusTouchListener;
import web.JsonConverter;
import web.WebViewClientWrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import collection.CompactMap;

public final class HpWebView extends WebView implements CallbackHost {
    public static final int defaultValue;
    /**
     * One map per view, handed out by getCallbacks and emptied in destroy.
     */
    public final CompactMap callbacks = new CompactMap();
    public final WebViewClientWrapper clientWrapper;

    static {
        defaultValue = 0;
    }

    public HpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        new ArrayList();

        clearCache(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        getSettings().setDomStorageEnabled(true);

        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus(View.FOCUS_DOWN);
        requestFocusFromTouch();

        setOnTouchListener(new FocusTouchListener());

        /*
         * 主动调用原生 WebView 的 setWebViewClient
         * 传入包装类来包装客户端，避免死递归
         */
        WebViewClientWrapper clientWrapper = new WebViewClientWrapper();
        clientWrapper.webView = this;
        this.clientWrapper = clientWrapper;
        // From here on the wrapper stays the platform's client, since the override below never
        // calls the superclass setter.
        super.setWebViewClient(clientWrapper);
    }

    public final void setJsonConverter(JsonConverter jsonConverter) {
        Intrinsics.checkParameterIsNotNull(jsonConverter, "jsonConverter");
    }

    @Override // android.webkit.WebView
    public void setWebViewClient(WebViewClient webViewClient) {
        Intrinsics.checkParameterIsNotNull(webViewClient, "client");
        WebViewClientWrapper wrapper = this.clientWrapper;
        Intrinsics.checkNotNull(wrapper);
        // Replaces any earlier client held in the wrapper, so only the most recent one receives
        // events.
        wrapper.client = webViewClient;
    }

    @Override // android.webkit.WebView
    public final void destroy() {
        super.destroy();
        callbacks.clear();
    }

    public final Map<String, Object> getCallbacks() {
        return this.callbacks;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(motionEvent, "ev");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. On either, the view asks for touch focus
        // again. Returning false never intercepts, so child views still receive the event.
        if (action == 0 || action == 1) {
            requestFocusFromTouch();
        }
        return false;
    }
}
