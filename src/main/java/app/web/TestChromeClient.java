/*
 * Chrome client for the test activity that answers a page's file-input request by launching the
 * system chooser for openable images. The callback is stored on the activity before the chooser
 * starts under the activity's request code. If the launch throws, the callback is answered with
 * null and cleared at once.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.xs.ctmh.TestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TestChromeClient extends WebChromeClient {
    public final TestActivity activity;

    public TestChromeClient(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
        TestActivity context = activity;
        // Clearing and then assigning keeps only the newest callback on the activity.
        context.filePathCallback = null;
        context.filePathCallback = filePathCallback;
        context.getClass();
        try {
            final Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            // createChooser wraps the GET_CONTENT intent so the system shows an app chooser
            // instead of opening a default picker directly.
            context.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), context.fileChooserRequestCode);
        } catch (Throwable t) {
            t.printStackTrace();
            filePathCallback.onReceiveValue(null);
            context.filePathCallback = null;
        }

        // The callback has been answered with null when the picker failed to launch.
        return true;
    }
}
