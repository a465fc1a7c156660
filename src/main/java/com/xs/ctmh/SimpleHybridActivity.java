/*
 * Hosts the HpWebView from the activity_simple_hybrid layout under a status bar coloured with
 * colorPrimary, and shows a loading image and status text. It exposes a JsBridge to pages as the
 * "Android" object and launches LoadUrlCoroutine with this activity on a context built around the
 * main dispatcher. A lifecycle observer resumes and pauses the web view with the activity, and
 * onDestroy destroys it. The back key walks web history before a double-press-to-exit check, and
 * onActivityResult hands picked file URIs to the pending filePathCallback.
 */
package com.xs.ctmh;

import runtime.ClassInitHook;
import web.JsBridge;
import app.web.LoadUrlCoroutine;
import app.web.OpenBrowserConfig;

import viewholder.HybridViewHolder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gyf.immersionbar.b;
import com.gyf.immersionbar.f;
import com.gyf.immersionbar.k_2;

import kotlin.jvm.internal.Intrinsics;

import content.ColorResolver;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.intrinsics.CancellableKt;

import async.ContextCopier;
import async.LaunchedCoroutine;

import kotlin.Unit;

public final class SimpleHybridActivity extends BaseActivity {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It stays 0 until the
     * first such press, so the first back press without history always shows the toast, since now
     * minus 0 exceeds 2000.
     */
    public long mBackPressedTime;
    public HpWebView mWebView;
    public HybridViewHolder binding;

    public static final int defaultValue;
    /**
     * A file-chooser result is forwarded only when its request code equals this value of 1.
     */
    public final int mFileChooserRequestCode = 1;

    static {
        defaultValue = 0;
        new ClassInitHook();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f immersionBar = k_2.a.a(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        b barParams = immersionBar.h;
        barParams.e = true;
        // Field a is set to 0 here and then replaced by the resolved colorPrimary value three
        // lines below.
        barParams.a = 0;
        Activity activity = immersionBar.a;
        int color = ColorResolver.getColor(activity, R.color.colorPrimary);
        immersionBar.h.a = color;

        int color2 = ColorResolver.getColor(activity, R.color.colorPrimary);
        immersionBar.h.b = color2;
        immersionBar.d();

        // Inflates activity_simple_hybrid through data binding. The following checkNotNull makes a
        // missing binding fail at once rather than inside setContentView.
        binding = (HybridViewHolder) androidx.databinding.b.a(LayoutInflater.from(this), R.layout.activity_simple_hybrid);
        Intrinsics.checkNotNull(binding);
        setContentView(binding.d);

        this.mWebView = binding != null ? binding.webView : null;

        if (mWebView != null) {
            mWebView.setFocusable(true);
            mWebView.setFocusableInTouchMode(true);
        }

        // Each callback reads mWebView at event time, so it acts on whatever view the field holds
        // then and skips when it is null.
        final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public final void onResume(LifecycleOwner owner) {
                HpWebView hpWebView2 = SimpleHybridActivity.this.mWebView;
                if (hpWebView2 != null) {
                    hpWebView2.onResume();
                }
            }

            @Override
            public final void onPause(LifecycleOwner owner) {
                HpWebView hpWebView2 = SimpleHybridActivity.this.mWebView;
                if (hpWebView2 != null) {
                    // Pausing is followed by stopLoading, so a load in progress is cut off when
                    // the activity pauses. onResume does not restart it.
                    hpWebView2.onPause();
                }
                HpWebView hpWebView3 = SimpleHybridActivity.this.mWebView;
                if (hpWebView3 != null) {
                    hpWebView3.stopLoading();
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

        if (mWebView != null) {
            // Objects added this way become visible to pages loaded afterwards, so registering the
            // bridge before the loading coroutine starts lets the first page reach window.Android.
            mWebView.addJavascriptInterface(new JsBridge(this), "Android");
        }

        // 以主线程调度器启动 LoadUrlCoroutine
        JobImpl job = new JobImpl(null);
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // The scope context is a fresh parent job plus the main dispatcher. ContextCopier.merge
        // folds the main dispatcher into it again before the launch context is chosen.
        CoroutineContext scopeContext = job.plus(mainDispatcher);
        LoadUrlCoroutine loadUrl = new LoadUrlCoroutine(this, null);
        CoroutineContext mergedContext = ContextCopier.merge(scopeContext, mainDispatcher, true);
        CoroutineDispatcher fallbackDispatcher = Dispatchers.getDefault();
        // Dispatchers.Default is added only when the merged context has no
        // ContinuationInterceptor. When merge keeps the main dispatcher, that dispatcher remains
        // the interceptor and the coroutine resumes on the main thread.
        CoroutineContext launchContext = mergedContext != fallbackDispatcher && mergedContext.get(ContinuationInterceptor.Key) == null
                ? mergedContext.plus(fallbackDispatcher) : mergedContext;
        AbstractCoroutine coroutine = new LaunchedCoroutine(launchContext, true);
        // The start mode's ordinal selects the branch below. DEFAULT has ordinal 0, so the
        // cancellable start in the final else is the one reached.
        int startMode = CoroutineStart.DEFAULT.ordinal();
        if (startMode != 0) {
            if (startMode != 1) {
                if (startMode != 2) {
                    if (startMode != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Object result;
                    try {
                        CoroutineContext context = coroutine.getContext();
                        Object previousState = ThreadContextKt.updateThreadContext(context, null);
                        try {
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(loadUrl, 2);
                            result = loadUrl.invoke(coroutine, coroutine);
                        } finally {
                            ThreadContextKt.restoreThreadContext(context, previousState);
                        }
                    } catch (Throwable e) {
                        coroutine.resumeWith(ResultKt.createFailure(e));
                        return;
                    }
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        coroutine.resumeWith(result);
                    }
                } else {
                    IntrinsicsKt.intercepted(loadUrl.create(coroutine, coroutine)).resumeWith(Unit.INSTANCE);
                }
            }
        } else {
            // Creates the LoadUrlCoroutine body with the coroutine as both receiver and
            // completion, then dispatches it through the context's interceptor. The body therefore
            // runs on a later dispatch rather than inside this call.
            CancellableKt.startCoroutineCancellable(loadUrl, coroutine, coroutine);
        }
    }

    /**
     * Turns a chooser result into the URI array the page callback receives. The array is null on a
     * non-OK result or null data. Otherwise it holds every ClipData item, and is replaced by a
     * single parsed URI when the intent also has a data string. For example, two picked files in
     * ClipData with no data string give a two-element array, while a lone data string gives one
     * element.
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri[] uriArr;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.mFileChooserRequestCode) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                uriArr = null;
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        ClipData.Item itemAt = clipData.getItemAt(index);
                        uriArr[index] = itemAt.getUri();
                    }
                } else {
                    uriArr = null;
                }
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            }
            ValueCallback valueCallback = this.filePathCallback;
            if (valueCallback != null) {
                // WebView treats a null array as a cancelled pick, so a failed or empty result
                // reaches the page as cancellation.
                valueCallback.onReceiveValue(uriArr);
            }
            // Cleared after delivery, so a repeated result with code 1 finds no callback to call.
            this.filePathCallback = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.mWebView != null) {
            // Runs after super.onDestroy. HpWebView.destroy also empties the view's callback map.
            this.mWebView.destroy();
        }
    }

    /**
     * Back first navigates web history. With no history, a press more than 2000 ms after
     * mBackPressedTime shows the toast and records the time, and a press within 2000 ms finishes
     * the activity. For example, presses at 10000 and 11500 exit, but presses at 10000 and 12500
     * just show the toast twice. Every key, including a handled back press, returns false.
     */
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        HybridViewHolder hybridViewHolder = binding;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hybridViewHolder == null || hybridViewHolder.webView == null || !hybridViewHolder.webView.canGoBack()) {
                if (System.currentTimeMillis() - this.mBackPressedTime > 2000) {
                    this.mBackPressedTime = System.currentTimeMillis();
                    Toast.makeText(this, "再次点击退出当前应用", Toast.LENGTH_SHORT).show();
                } else {
                    finish();
                }
            } else {
                hybridViewHolder.webView.goBack();
            }
        }
        return false;
    }

    public OpenBrowserConfig request;

    /**
     * Pending file-chooser callback. onActivityResult delivers to it at most once and then sets it
     * to null.
     */
    public ValueCallback filePathCallback;
}
