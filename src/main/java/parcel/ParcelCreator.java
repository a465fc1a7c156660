/*
 * Rebuilds the page request values from a Parcel, choosing the class by kind. Nested values are
 * read by a fresh creator of the nested kind, and newArray gives an array of the matching class.
 * Any kind other than 1 or 2 is treated as BrowserConfigs.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.web.BrowserConfigs;
import app.web.NavigationBarColor;
import app.web.OpenBrowserConfig;

/**
 * CREATOR of the page request classes, by kind: 1 NavigationBarColor, 2 OpenBrowserConfig,
 * 3 BrowserConfigs. Each reads back what its class's writeToParcel wrote, in the same order.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 1:
                return new NavigationBarColor(parcel.readString(), parcel.readString(), parcel.readString());
            case 2:
                // An int flag of 0 means no configs; otherwise the BrowserConfigs follows and is
                // read as kind 3.
                return new OpenBrowserConfig(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : (BrowserConfigs) createFrom(3, parcel));
            default:
                // readValue takes a class loader, here this class's own.
                ClassLoader loader = ParcelCreator.class.getClassLoader();
                NavigationBarColor colors = parcel.readInt() == 0 ? null : (NavigationBarColor) createFrom(1, parcel);
                // The three readValue calls follow the order BrowserConfigs.writeToParcel writes
                // them: style, full screen, focus.
                return new BrowserConfigs(colors, (Integer) parcel.readValue(loader), (Boolean) parcel.readValue(loader), (Boolean) parcel.readValue(loader));
        }
    }

    private static Object createFrom(int kind, Parcel parcel) {
        return new ParcelCreator(kind).createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new NavigationBarColor[size];
            case 2:
                return new OpenBrowserConfig[size];
            default:
                return new BrowserConfigs[size];
        }
    }
}
