/*
 * Global layout listener that keeps the test activity's web view clear of the soft keyboard by
 * padding its bottom edge. On every layout pass it compares the visible window frame with the root
 * view height, then sets or clears the padding.
 */
package app.web;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.xs.ctmh.TestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TestActivity activity;

    public KeyboardPaddingListener(TestActivity activity) {
        this.activity = activity;
    }

    // Pads the bottom by the keyboard height once it covers more than 15% of the root view.
    @Override
    public final void onGlobalLayout() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Rect rect = new Rect();
        View view = activity.webView;
        Intrinsics.checkNotNull(view);
        view.getWindowVisibleDisplayFrame(rect);
        view = activity.webView;
        Intrinsics.checkNotNull(view);
        int rootHeight = view.getRootView().getHeight();
        // The gap between the root height and the visible frame's bottom is taken as the keyboard
        // height. For example, a root of 2000 with a bottom of 1200 gives 800, which is above 300
        // (15%) and becomes the padding.
        int keyboardHeight = rootHeight - rect.bottom;
        if ((double) keyboardHeight > (double) rootHeight * 0.15D) {
            view = activity.webView;
            Intrinsics.checkNotNull(view);
            view.setPadding(0, 0, 0, keyboardHeight);
        } else {
            view = activity.webView;
            Intrinsics.checkNotNull(view);
            // Gaps at or below 15% reset the padding. For example, a root of 2000 with a bottom of
            // 1800 gives 200, which is under 300, so the padding drops back to zero once the
            // keyboard hides.
            view.setPadding(0, 0, 0, 0);
        }
    }
}
