package com.gyf.immersionbar;

import android.app.Activity;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the immersion bar library's registry: one bar controller for each activity.
 */
public final class k_2 {
    public static final k_2 a = new k_2();

    private final Map<Activity, f> bars = new WeakHashMap<>();

    public synchronized f a(Activity activity) {
        f bar = bars.get(activity);
        if (bar == null) {
            bar = new f(activity);
            bars.put(activity, bar);
        }
        return bar;
    }
}
