/*
 * Chrome client for the hybrid activity's web view. It mirrors page-load progress onto the
 * holder's progress bar. It answers a page's file-input request by storing the callback on the
 * activity and launching a system chooser for openable images under the activity's chooser request
 * code. If that launch throws, the callback is answered with null here and cleared.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.xs.ctmh.SimpleHybridActivity;

import kotlin.jvm.internal.Intrinsics;
import viewholder.HybridViewHolder;
import kotlin.ResultKt;

public final class BrowserChromeClient extends WebChromeClient {
    public final HybridViewHolder viewHolder;
    public final SimpleHybridActivity activity;

    public BrowserChromeClient(HybridViewHolder viewHolder, SimpleHybridActivity activity) {
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        HybridViewHolder holder = viewHolder;
        // Any failure while updating the bar is caught and wrapped in a failure result that is
        // then discarded, so a broken bar update does not escape this callback.
        try {
            holder.progressBar.setProgress(newProgress);
        } catch (Throwable tl) {
            ResultKt.createFailure(tl);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
        SimpleHybridActivity context = activity;
        // Clearing and then assigning leaves only the newest file request held by the activity.
        context.filePathCallback = null;
        context.filePathCallback = filePathCallback;
        context.getClass();
        try {
            final Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            context.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), context.mFileChooserRequestCode);
        } catch (Throwable t) {
            t.printStackTrace();
            // Answering with null tells the WebView that nothing was selected, and the field is
            // cleared so no stale callback remains.
            filePathCallback.onReceiveValue(null);
            context.filePathCallback = null;
        }

        // Returning true tells the WebView that this client will answer the callback, which is why
        // the failure path answers it directly.
        return true;
    }
}
