/*
 * Coroutine body that sets up the hybrid activity's page. It stores a fresh OpenBrowserConfig for
 * the given URL on the activity. If a binding holder exists, it styles the system bars through the
 * immersion bar library, applies focus rules, installs LoggingWebViewClient and
 * BrowserChromeClient on the holder's web view, and loads the URL or inline HTML. It also loads
 * the URL into the activity's separate web view when one exists, then schedules a delayed task on
 * the main looper. Nothing suspends, and later steps re-read activity.request each time instead of
 * keeping a local copy.
 */
package app.web;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import com.gyf.immersionbar.OSUtils;
import com.xs.ctmh.HpWebView;
import com.xs.ctmh.SimpleHybridActivity;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tasks.DelayedTask;
import viewholder.HybridViewHolder;

public final class WebPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SimpleHybridActivity activity;

    public final String url;

    public WebPageLoader(SimpleHybridActivity activity, String url, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new WebPageLoader(this.activity, this.url, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        final WebPageLoader loader = (WebPageLoader) this.create((CoroutineScope) scope, (Continuation) completion);
        loader.invokeSuspend(Unit.INSTANCE);
        // Unlike ConfigLoader, this discards the result of invokeSuspend and returns Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object exportResult) {
        ResultKt.throwOnFailure(exportResult);
        // Defaults are white navigation colors with a null tint and status bar content style 1.
        // html is passed as null, so only the url can make the page loadable.
        final NavigationBarColor navigation = new NavigationBarColor();
        final Integer statusBarContentStyle = 1;
        final BrowserConfigs configs = new BrowserConfigs(navigation, statusBarContentStyle);
        activity.request = new OpenBrowserConfig(url, null, configs);
        boolean notFocusable = false;
        // Since html was just set to null, a null or empty url always ends here with a toast and
        // no further setup, not even the delayed task.
        if (url == null || url.length() == 0) {
            OpenBrowserConfig current = activity.request;
            String html = current != null ? current.html : null;
            if (html == null || html.length() == 0) {
                Toast.makeText(activity, "地址为空", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }

        final HybridViewHolder holder = activity.binding;
        // Without a binding, the bar, client and holder-load steps are skipped, but the second web
        // view load and the delayed task below still run.
        if (holder != null) {
            holder.rootLayout.setFitsSystemWindows(false);
            final com.gyf.immersionbar.f immersionBar = com.gyf.immersionbar.k_2.a.a(activity);
            Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
            OpenBrowserConfig config = activity.request;
            // Status bar setup from the page configs; full screen hides the bar.
            if (config != null) {
                BrowserConfigs it = config.configs;
                if (it != null) {
                    immersionBar.h.g = true;
                    if (!OSUtils.isMIUI6Later()) {
                        OSUtils.isFlymeOS4Later();
                    }
                    immersionBar.h.getClass();
                    immersionBar.h.getClass();
                    Boolean isFullScreen = it.isFullScreen;
                    LogUtil.logError(immersionBar, "it.isFullScreen=" + isFullScreen);
                    // Only Boolean.TRUE takes this branch; a null or FALSE isFullScreen leaves the
                    // settings made above unchanged.
                    if (Intrinsics.areEqual(isFullScreen, Boolean.TRUE)) {
                        immersionBar.h.o = 2;
                        if (OSUtils.isEMUI3_x()) {
                            com.gyf.immersionbar.b params = immersionBar.h;
                            int barHide = params.o;
                            params.f = barHide == 2 || barHide == 3;
                        }
                    }
                }
            }
            immersionBar.d();

            config = activity.request;
            if (config != null) {
                BrowserConfigs it = config.configs;
                if (it != null) {
                    final NavigationBarColor navBarColor = it.navigationBarColor;
                    if (navBarColor != null) {
                        Object parsed;
                        try {
                            // Color.parseColor throws on an unknown string and fails on a null
                            // tint. The throw is caught as a failure value, which the cast below
                            // turns into null, so the default null tint ends as null.
                            parsed = Color.parseColor(navBarColor.tintColor);
                        } catch (Throwable t) {
                            parsed = ResultKt.createFailure(t);
                        }
                        Integer tintColor = (Integer) (parsed instanceof Result.Failure ? null : parsed);
                    }
                }
            }

            config = activity.request;
            if (config != null) {
                BrowserConfigs it = config.configs;
                if (it != null) {
                    // Views stay focusable by default: only an explicit Boolean.FALSE turns
                    // touch-mode focus off, and null keeps it on.
                    notFocusable = Intrinsics.areEqual(it.focusableInTouchMode, Boolean.FALSE);
                }
            }

            HpWebView webView = holder.webView;
            webView.setFocusableInTouchMode(!notFocusable);
            // Fresh clients are installed on every run, replacing any set earlier on this web
            // view.
            webView.setWebViewClient(new LoggingWebViewClient(holder, activity));
            webView.setWebChromeClient(new BrowserChromeClient(holder, activity));
            config = activity.request;
            String pageUrl = config != null ? config.url : null;
            // The URL wins over inline HTML. HTML loads only when the URL is null or empty, and
            // with neither present nothing loads and an error is logged.
            if (pageUrl != null && pageUrl.length() != 0) {
                config = activity.request;
                String target = config != null ? config.url : null;
                Intrinsics.checkNotNull(target);
                webView.loadUrl(target);
            } else {
                config = activity.request;
                String html = config != null ? config.html : null;
                if (html != null && html.length() != 0) {
                    config = activity.request;
                    String data = config != null ? config.html : null;
                    Intrinsics.checkNotNull(data);
                    // Null base and history URLs give the inline HTML no page origin for resolving
                    // relative links.
                    webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                } else {
                    LogUtil.logError(activity, "There no resource link exist!");
                }
            }
        }

        // The URL is also loaded into the activity's mWebView when that view exists, separately
        // from the holder's web view and even when no binding was present.
        OpenBrowserConfig request = activity.request;
        if (request != null) {
            String pageUrl = request.url;
            if (pageUrl != null) {
                final WebView activityWebView = activity.mWebView;
                if (activityWebView != null) {
                    activityWebView.loadUrl(pageUrl);
                }
            }
        }
        // DelayedTask, built with argument 5 and the activity, runs on the main thread after 3000
        // ms, whichever branch loaded content.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(5, activity), 3000L);
        return Unit.INSTANCE;
    }
}
