package com.gyf.immersionbar;

/**
 * Stand-in for the immersion bar library's bar parameters.
 */
public final class b {
    // Status-bar colour.
    public int a;
    // Navigation-bar colour.
    public int b;
    public boolean e;
    public boolean f;
    // Dark status-bar icons.
    public boolean g;
    // Bar hiding: 2 hides the status bar.
    public int o;
}
