/*
 * Parcelable value holding two color strings and an optional tint color string, with value
 * equality over all three fields. The no-argument constructor sets both colors to white and leaves
 * the tint null. Fields are written to a parcel in declaration order, and CREATOR, a ParcelCreator
 * built with argument 1, supplies the reverse direction.
 */
package app.web;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreator;

public final class NavigationBarColor implements Parcelable {
    public static final Parcelable.Creator<NavigationBarColor> CREATOR = new ParcelCreator(1);
    public final String begin;
    public final String end;
    public final String tintColor;

    public NavigationBarColor() {
        this("#FFFFFF", "#FFFFFF", null);
    }

    public NavigationBarColor(String begin, String end, String tintColor) {
        this.begin = begin;
        this.end = end;
        this.tintColor = tintColor;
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
        if (!(obj instanceof NavigationBarColor)) {
            return false;
        }
        NavigationBarColor other = (NavigationBarColor) obj;
        // areEqual treats two nulls as equal, so two default instances compare equal even though
        // their tints are null.
        return Intrinsics.areEqual(this.begin, other.begin) && Intrinsics.areEqual(this.end, other.end) && Intrinsics.areEqual(this.tintColor, other.tintColor);
    }

    @Override
    public final int hashCode() {
        int tintHash = 0;
        // Uses the usual 31-multiplier combination with null fields counting as 0. For example,
        // all three fields null give (0*31+0)*31+0 = 0.
        int hashCode = (this.begin == null ? 0 : this.begin.hashCode()) * 31;
        if (this.end != null) {
            hashCode += this.end.hashCode();
        }
        int hash = hashCode * 31;
        if (this.tintColor != null) {
            tintHash = this.tintColor.hashCode();
        }

        return hash + tintHash;
    }

    @Override
    public final String toString() {
        return "NavigationBarColor(begin=" + this.begin + ", end=" + this.end + ", tintColor=" + this.tintColor + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Any reader must take the three strings back in this same order; writeString accepts null
        // values, so a null tint survives the round trip.
        parcel.writeString(this.begin);
        parcel.writeString(this.end);
        parcel.writeString(this.tintColor);
    }
}
