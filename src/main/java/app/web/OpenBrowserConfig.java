/*
 * Parcelable request to open a page, carrying a URL or inline HTML plus optional BrowserConfigs,
 * with value equality over all three fields. It is written as two strings, then an int presence
 * flag, then the nested configs' own parcel data when that flag is 1. CREATOR, built with argument
 * 2, handles reading it back.
 */
package app.web;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ParcelCreator;

public final class OpenBrowserConfig implements Parcelable {
    public static final Parcelable.Creator<OpenBrowserConfig> CREATOR = new ParcelCreator(2);

    public final String url;
    public final String html;
    public final BrowserConfigs configs;

    public OpenBrowserConfig(String url, String html, BrowserConfigs configs) {
        this.url = url;
        this.html = html;
        this.configs = configs;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenBrowserConfig)) {
            return false;
        }
        OpenBrowserConfig config = (OpenBrowserConfig) other;
        if (!Intrinsics.areEqual(this.url, config.url)) {
            return false;
        } else if (!Intrinsics.areEqual(this.html, config.html)) {
            return false;
        } else {
            // This line is reached only when url and html already match, and configs equality is
            // delegated to BrowserConfigs through areEqual.
            return Intrinsics.areEqual(this.configs, config.configs);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based scheme as the color class. The url hash is multiplied by 31 and
        // the html hash added, that total is multiplied by 31 and the configs hash added, and null
        // fields count as 0.
        int result = 0;
        int hash;
        if (this.url == null) {
            hash = 0;
        } else {
            hash = this.url.hashCode();
        }

        hash *= 31;
        if (this.html != null) {
            hash += this.html.hashCode();
        }

        hash *= 31;
        if (this.configs != null) {
            result = this.configs.hashCode();
        }

        return hash + result;
    }

    @Override
    public final String toString() {
        return "OpenBrowserConfig(url=" + this.url + ", html=" + this.html + ", configs=" + this.configs + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.url);
        dest.writeString(this.html);
        BrowserConfigs configs = this.configs;
        // The 0/1 marker tells the reader whether configs data follows; writing configs without it
        // would misalign every later read.
        if (configs == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            configs.writeToParcel(dest, flags);
        }

    }
}
