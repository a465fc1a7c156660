package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for the immersion bar library's controller of an activity's system bars.
 */
public final class f {
    public final Activity a;
    public final b h = new b();

    public f(Activity activity) {
        this.a = activity;
    }

    // Applies the parameters to the activity's window.
    public void d() {
        Window window = a.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(h.a);
        window.setNavigationBarColor(h.b);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = h.g ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        flags = h.o == 2 ? flags | View.SYSTEM_UI_FLAG_FULLSCREEN : flags & ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        decor.setSystemUiVisibility(flags);
    }
}
