/*
 * Colours the status bar with colorPrimary, inflates activity_test, and configures a plain WebView
 * with JavaScript, DOM storage, no cache, a TestChromeClient, an ApkDownloadWebViewClient and a
 * JsBridge named "Android". It then builds an OpenBrowserConfig for the fixed portal url, loads
 * it, and posts a DelayedTask to the main looper for 3000 ms later. A lifecycle observer pauses,
 * stops and resumes the view with the activity, and onDestroy destroys it. Back presses use
 * history first, then a two-second exit window. Chooser results go to filePathCallback.
 */
package com.xs.ctmh;

import runtime.ClassInitHook;

import app.web.ApkDownloadWebViewClient;
import web.JsBridge;
import app.web.KeyboardPaddingListener;
import app.web.LogUtil;
import app.web.NavigationBarColor;
import app.web.BrowserConfigs;
import app.web.OpenBrowserConfig;
import app.web.TestChromeClient;

import viewholder.TestViewHolder;

import arrays.ArrayCollection;

import tasks.DelayedTask;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.k_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import content.ColorResolver;

public final class TestActivity extends BaseActivity {

    public WebView webView;
    public TestViewHolder binding;
    public final int fileChooserRequestCode = 1;
    /**
     * Fixed page address. Because it is non-empty, onCreate always takes the loadUrl path instead
     * of the empty-address toast.
     */
    public final String url = "https://portal.example";
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new ClassInitHook();
    }

    public TestActivity() {
        String[] lines = {"https://line1.example", "https://line2.example"};
        new ArrayList<>(new ArrayCollection(lines, true));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.gyf.immersionbar.f immersionBar = k_2.a.a(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        com.gyf.immersionbar.b barParams = immersionBar.h;
        Activity activity = immersionBar.a;

        int color = ColorResolver.getColor(activity, R.color.colorPrimary);
        barParams.b = color;
        int color2 = ColorResolver.getColor(activity, R.color.colorPrimary);
        com.gyf.immersionbar.b barParams2 = immersionBar.h;
        barParams2.a = color2;
        barParams2.g = true;

        if (!OSUtils.isMIUI6Later()) {
            OSUtils.isFlymeOS4Later();
        }
        immersionBar.h.getClass();
        immersionBar.h.getClass();
        immersionBar.d();
        binding = (TestViewHolder) androidx.databinding.b.a(LayoutInflater.from(this), R.layout.activity_test);
        Intrinsics.checkNotNull(binding);
        setContentView(binding.d);

        this.webView = binding != null ? binding.webView : null;

        WebView webView = this.webView;
        // Makes a layout without a webView fail here instead of at the first settings call.
        Intrinsics.checkNotNull(webView);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        // This setting is process-wide and is enabled only when FLAG_DEBUGGABLE is set in the
        // application flags, which makes the masked value non-zero.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.setWebChromeClient(new TestChromeClient(this));
        // This is a plain WebView, not an HpWebView, so the client is installed directly with no
        // wrapper in between.
        webView.setWebViewClient(new ApkDownloadWebViewClient());

        final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public final void onResume(LifecycleOwner owner) {
                WebView webView4 = TestActivity.this.webView;
                if (webView4 != null) {
                    webView4.onResume();
                }
            }

            @Override
            public final void onPause(LifecycleOwner owner) {
                WebView webView4 = TestActivity.this.webView;
                if (webView4 != null) {
                    webView4.onPause();
                }

                WebView webView5 = TestActivity.this.webView;
                if (webView5 != null) {
                    // As on the hybrid screen, pausing also stops any load in progress, and
                    // resuming does not reload it.
                    webView5.stopLoading();
                }

            }

        };
        lifecycleRegistry.addObserver(lifecycleObserver);

        if (binding != null) {
            ImageView imageView = binding.loadingImage;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_ad_gift);
            }
        }

        TextView textView = binding != null ? binding.statusText : null;
        if (textView != null) {
            textView.setText("正在选择最佳线路...");
        }

        // Registered before loadUrl below, so the first page already sees window.Android.
        webView.addJavascriptInterface(new JsBridge(this), "Android");

        // 添加软键盘监听
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardPaddingListener(this));

        // Status bar content style 1 and a default NavigationBarColor go into BrowserConfigs.
        // Together with the fixed url and a null html, these form the request that decides loading
        // below.
        Integer statusBarContentStyle = 1;
        NavigationBarColor navigationBarColor = new NavigationBarColor();
        BrowserConfigs configs = new BrowserConfigs(navigationBarColor, statusBarContentStyle);
        this.request = new OpenBrowserConfig(url, null, configs);

        LogUtil.logError(this, "url===" + url);
        String html = null;
        // The url is checked first. Only when it is null or empty is html consulted, and only if
        // both are empty does the screen toast and return before loading and before the delayed
        // task. With the fixed url here, the html check is skipped.
        String pageUrl = this.request != null ? this.request.url : null;

        if (pageUrl == null || pageUrl.length() == 0) {
            if (this.request != null) {
                html = this.request.html;
            }

            if (html == null || html.length() == 0) {
                Toast.makeText(this, "地址为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (pageUrl != null) {
            webView.loadUrl(pageUrl);
        }

        // Posting through a Handler on the main looper runs DelayedTask(6, this) on the UI thread
        // 3000 ms after this point, once per onCreate that reaches here.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(6, this), 3000);
    }

    /**
     * uriArr starts null and stays null on a non-OK result or missing data. Otherwise it takes
     * every ClipData item, and a data string replaces that with one parsed URI. For example,
     * RESULT_OK with three ClipData items and no data string gives three URIs, while
     * RESULT_CANCELED gives null.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.fileChooserRequestCode) {
            Uri[] uriArr = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        ClipData.Item itemAt = clipData.getItemAt(index);
                        uriArr[index] = itemAt.getUri();
                    }
                }

                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            }

            ValueCallback valueCallback = this.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uriArr);
            }

            // Cleared after each delivery, so a later result with code 1 cannot reach a callback
            // that has already been used.
            this.filePathCallback = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            // Runs after super.onDestroy and only when a view was bound.
            this.webView.destroy();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        TestViewHolder viewHolder = binding;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewHolder != null) {
                WebView webView = viewHolder.webView;
                if (webView != null && webView.canGoBack()) {
                    TestViewHolder viewHolder2 = binding;
                    if (viewHolder2 != null) {
                        WebView webView2 = viewHolder2.webView;
                        if (webView2 != null) {
                            webView2.goBack();
                            return false;
                        }
                    }
                    return false;
                }
            }

            if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
                this.lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(this, "再次点击退出当前应用", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        }

        return false;
    }

    /**
     * Built in onCreate. Its url, or its html when the url is empty, decides whether the page
     * loads or the empty-address toast appears.
     */
    public OpenBrowserConfig request;

    // 处理返回键的相关变量
    public long lastBackPressTime;

    /**
     * Pending file-chooser callback, delivered to and cleared in onActivityResult.
     */
    public ValueCallback filePathCallback;
}
