package com.gyf.immersionbar;

import android.os.SystemProperties;

/**
 * Stand-in for the immersion bar library's ROM checks, read from the system's version properties.
 */
public final class OSUtils {
    public static boolean isMIUI6Later() {
        String version = SystemProperties.get("ro.miui.ui.version.name", "");
        return version.startsWith("V") && versionAtLeast(version.substring(1), 6);
    }

    public static boolean isFlymeOS4Later() {
        String display = SystemProperties.get("ro.build.display.id", "").toLowerCase();
        return display.contains("flyme") && versionAtLeast(display.replaceAll("[^0-9.]", ""), 4);
    }

    public static boolean isEMUI3_x() {
        String version = SystemProperties.get("ro.build.version.emui", "");
        return version.contains("EmotionUI_3.0") || version.contains("EmotionUI_3.1") || version.contains("EmotionUI 3");
    }

    private static boolean versionAtLeast(String version, int major) {
        try {
            return Integer.parseInt(version.split("\\.")[0]) >= major;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
