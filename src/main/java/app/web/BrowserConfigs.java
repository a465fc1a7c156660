/*
 * Carries the optional page settings of a page request (colours, status-bar content style, full
 * screen, focus in touch mode) as an immutable Parcelable value, with value equality over all four
 * fields. writeToParcel writes the fields in a fixed order, and ParcelCreator kind 3, held in
 * CREATOR, reads them back in that same order, so the two must change together. Every field may be
 * null, and null survives the round trip.
 */
package app.web;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreator;

/**
 * Page configs of a page request: the page colours, the status-bar content style, full screen and
 * focus in touch mode.
 */
public final class BrowserConfigs implements Parcelable {
    /**
     * Kind 3 makes ParcelCreator build a BrowserConfigs, and its newArray then gives
     * BrowserConfigs arrays.
     */
    public static final Parcelable.Creator<BrowserConfigs> CREATOR = new ParcelCreator(3);
    public final NavigationBarColor navigationBarColor;
    public final Integer statusBarContentStyle;
    public final Boolean isFullScreen;
    public final Boolean focusableInTouchMode;

    /**
     * Leaves isFullScreen and focusableInTouchMode null.
     */
    public BrowserConfigs(NavigationBarColor navigationBarColor, Integer statusBarContentStyle) {
        this(navigationBarColor, statusBarContentStyle, null, null);
    }

    public BrowserConfigs(NavigationBarColor navigationBarColor, Integer statusBarContentStyle, Boolean isFullScreen, Boolean focusableInTouchMode) {
        this.navigationBarColor = navigationBarColor;
        this.statusBarContentStyle = statusBarContentStyle;
        this.isFullScreen = isFullScreen;
        this.focusableInTouchMode = focusableInTouchMode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowserConfigs)) {
            return false;
        }
        BrowserConfigs other = (BrowserConfigs) obj;
        // areEqual treats two nulls as equal and otherwise calls equals, so two instances built
        // with the same null fields compare equal.
        return Intrinsics.areEqual(this.navigationBarColor, other.navigationBarColor)
                && Intrinsics.areEqual(this.statusBarContentStyle, other.statusBarContentStyle)
                && Intrinsics.areEqual(this.isFullScreen, other.isFullScreen)
                && Intrinsics.areEqual(this.focusableInTouchMode, other.focusableInTouchMode);
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0 and each step multiplies by 31, so an all-null instance hashes to
        // 0, matching equals.
        int hash = this.navigationBarColor == null ? 0 : this.navigationBarColor.hashCode();
        hash = hash * 31 + (this.statusBarContentStyle == null ? 0 : this.statusBarContentStyle.hashCode());
        hash = hash * 31 + (this.isFullScreen == null ? 0 : this.isFullScreen.hashCode());
        return hash * 31 + (this.focusableInTouchMode == null ? 0 : this.focusableInTouchMode.hashCode());
    }

    @Override
    public final String toString() {
        return "BrowserConfigs(navigationBarColor=" + this.navigationBarColor + ", statusBarContentStyle=" + this.statusBarContentStyle
                + ", isFullScreen=" + this.isFullScreen + ", focusableInTouchMode=" + this.focusableInTouchMode + ")";
    }

    // The colours follow a 0 or 1 presence flag; the other fields are written as values, null kept.
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Throws at once if dest is null; the message names the parameter out.
        Intrinsics.checkNotNullParameter(dest, "out");
        if (this.navigationBarColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.navigationBarColor.writeToParcel(dest, flags);
        }
        // writeValue tags each value with its type, so ParcelCreator's readValue gives back an
        // Integer or Boolean, or null, in this same order.
        dest.writeValue(this.statusBarContentStyle);
        dest.writeValue(this.isFullScreen);
        dest.writeValue(this.focusableInTouchMode);
    }
}
