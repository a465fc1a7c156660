package com.xs.ctmh;

import runtime.ClassInitHook;
import runtime.UnmatchedBranchException;

import web.ContextMerger;
import web.JsBridge;
import app.web.LoadUrlCoroutine;
import app.web.OpenBrowserConfig;

import viewholder.HybridViewHolder;

import coroutinecontext.ExecutionContext;
import coroutinecontext.Interceptor;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.r_2;

import com.gyf.immersionbar.b;
import com.gyf.immersionbar.f;
import com.gyf.immersionbar.k_2;

import checks.LambdaChecks;
import checks.ParameterChecksKt;

import content.ColorResolver;

import enums.StartModes;

import kotlinx.coroutines.internal.j_2;
import kotlinx.coroutines.scheduling.d_2;

import async.BaseCoroutine;
import async.ContextCopier;
import async.DispatcherSet;
import async.LaunchedCoroutine;
import async.RootJob;

import mainthread.UiDispatcher;

import launch.CoroutineStarter;
import launch.CoroutineSupport;

import suspension.SuspendState;
import kotlin.Unit;

public final class SimpleHybridActivity extends BaseActivity {
    public long mBackPressedTime;
    public HpWebView mWebView;
    public HybridViewHolder binding;

    public static final int defaultValue;
    public final int mFileChooserRequestCode = 1;

    static {
        defaultValue = 0;
        new ClassInitHook();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f immersionBar = k_2.a.a(this);
        ParameterChecksKt.checkValueNotNull(immersionBar, "this");
        b barParams = immersionBar.h;
        barParams.e = true;
        barParams.a = 0;
        Activity activity = immersionBar.a;
        int color = ColorResolver.getColor(activity, R.color.colorPrimary);
        immersionBar.h.a = color;

        int color2 = ColorResolver.getColor(activity, R.color.colorPrimary);
        immersionBar.h.b = color2;
        immersionBar.d();

        binding = (HybridViewHolder) androidx.databinding.b.a(LayoutInflater.from(this), R.layout.activity_simple_hybrid);
        ParameterChecksKt.checkNotNull(binding);
        setContentView(binding.d);

        HybridViewHolder hybridViewHolder = binding;
        this.mWebView = hybridViewHolder != null ? hybridViewHolder.webView : null;

        HpWebView hpWebView = this.mWebView;
        if (hpWebView != null) {
            hpWebView.setFocusable(true);
        }

        View view = mWebView;
        if (view != null) {
            view.setFocusableInTouchMode(true);
        }

        final androidx.lifecycle.d_2 lifecycleObserver = new androidx.lifecycle.d_2() {
            @Override
            public final void a(r_2 owner) {
                HpWebView hpWebView2 = SimpleHybridActivity.this.mWebView;
                if (hpWebView2 != null) {
                    hpWebView2.onResume();
                }
            }

            @Override
            public final void b(r_2 owner) {
                HpWebView hpWebView2 = SimpleHybridActivity.this.mWebView;
                if (hpWebView2 != null) {
                    hpWebView2.onPause();
                }
                HpWebView hpWebView3 = SimpleHybridActivity.this.mWebView;
                if (hpWebView3 != null) {
                    hpWebView3.stopLoading();
                }
            }
        };
        lifecycleRegistry.addObserver(lifecycleObserver);

        HybridViewHolder hybridViewHolder2 = binding;
        if (hybridViewHolder2 != null) {
            ImageView imageView = hybridViewHolder2.loadingImage;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_ad_gift);
            }
        }

        HybridViewHolder hybridViewHolder3 = binding;
        TextView textView = hybridViewHolder3 != null ? hybridViewHolder3.statusText : null;
        if (textView != null) {
            textView.setText("正在选择最佳线路...");
        }

        HpWebView hpWebView2 = mWebView;
        if (hpWebView2 != null) {
            hpWebView2.addJavascriptInterface(new JsBridge(this), "Android");
        }

        // 以主线程调度器启动 LoadUrlCoroutine
        RootJob job = new RootJob(null);
        d_2 defaultDispatcher = DispatcherSet.defaultDispatcher;
        UiDispatcher mainDispatcher = j_2.a;
        ExecutionContext scopeContext = ContextMerger.combine(job, mainDispatcher);
        LoadUrlCoroutine loadUrl = new LoadUrlCoroutine(this, null);
        ExecutionContext mergedContext = ContextCopier.merge(scopeContext, mainDispatcher, true);
        d_2 fallbackDispatcher = DispatcherSet.defaultDispatcher;
        ExecutionContext launchContext = mergedContext != fallbackDispatcher && mergedContext.get(Interceptor.KEY) == null
                ? mergedContext.plus(fallbackDispatcher) : mergedContext;
        BaseCoroutine coroutine = new LaunchedCoroutine(launchContext, true);
        int startMode = StartModes.ordinalOf(1);
        if (startMode != 0) {
            if (startMode != 1) {
                if (startMode != 2) {
                    if (startMode != 3) {
                        throw new UnmatchedBranchException();
                    }
                    Object result;
                    try {
                        ExecutionContext context = coroutine.context;
                        Object previousState = kotlinx.coroutines.internal.a_2.e(context, null);
                        try {
                            LambdaChecks.checkFunction(loadUrl);
                            result = loadUrl.invoke(coroutine, coroutine);
                        } finally {
                            kotlinx.coroutines.internal.a_2.a(context, previousState);
                        }
                    } catch (Throwable e) {
                        coroutine.resume(CoroutineSupport.failure(e));
                        return;
                    }
                    if (result != SuspendState.COROUTINE_SUSPENDED) {
                        coroutine.resume(result);
                    }
                } else {
                    CoroutineSupport.intercepted(loadUrl.create(coroutine, coroutine)).resume(Unit.INSTANCE);
                }
            }
        } else {
            CoroutineStarter.startCancellable(loadUrl, coroutine, coroutine);
        }
    }

    public final void onActivityResult(int i, int i2, Intent intent) {
        Uri[] uriArr;
        super.onActivityResult(i, i2, intent);
        if (i == this.mFileChooserRequestCode) {
            if (i2 != -1 || intent == null) {
                uriArr = null;
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int i3 = 0; i3 < clipData.getItemCount(); i3++) {
                        ClipData.Item itemAt = clipData.getItemAt(i3);
                        uriArr[i3] = itemAt.getUri();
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
                valueCallback.onReceiveValue(uriArr);
            }
            this.filePathCallback = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.mWebView != null) {
            this.mWebView.destroy();
        }
    }

    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        HybridViewHolder hybridViewHolder = binding;
        if (i == 4) {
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

    public ValueCallback filePathCallback;
}
