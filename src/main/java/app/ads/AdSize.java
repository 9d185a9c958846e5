/*
 * Holds an SDK version descriptor (a version string, two integers and test and debug flags) that
 * can be written into a Parcel. The chained constructors derive the version string from the two
 * integers and the test flag, and writeToParcel sends every field as its own numbered entry.
 */
package app.ads;

import creator.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;


import parcel.BaseParcelable;
import text.MessageFormatter;

public final class AdSize extends BaseParcelable {
    public static final Parcelable.Creator<AdSize> CREATOR = new ParcelCreator(24);
    public final boolean isDebug;
    public final boolean isTest;
    public final int major;
    public final int minor;
    public final String versionName;

    public AdSize(String versionName, int major, int minor, boolean isTest, boolean isDebug) {
        this.versionName = versionName;
        this.major = major;
        this.minor = minor;
        this.isTest = isTest;
        this.isDebug = isDebug;
    }

    /**
     * Goes through the three-argument constructor, so isDebug is false and versionName becomes
     * "afma-sdk-a-v12451000.12451000.0".
     */
    public static AdSize createDefault() {
        return new AdSize(12451000, 12451000, true);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed back to L at the end, after the field entries numbered
        // 2 to 6 are written in order.
        int start = com.bumptech.glide.d_2.I(20293, parcel);
        com.bumptech.glide.d_2.D(parcel, 2, this.versionName, false);
        com.bumptech.glide.d_2.M(parcel, 3, 4);
        parcel.writeInt(this.major);
        com.bumptech.glide.d_2.M(parcel, 4, 4);
        parcel.writeInt(this.minor);
        com.bumptech.glide.d_2.M(parcel, 5, 4);
        parcel.writeInt(this.isTest ? 1 : 0);
        com.bumptech.glide.d_2.M(parcel, 6, 4);
        parcel.writeInt(this.isDebug ? 1 : 0);
        com.bumptech.glide.d_2.L(start, parcel);
    }

    public AdSize(int major, int minor, boolean isTest) {
        this(major, minor, isTest, false);
    }

    // Builds the version string "afma-sdk-a-v<major>.<minor>.<0|1>"
    public AdSize(int major, int minor, boolean isTest, boolean isDebug) {
        // A true isTest gives the suffix "0". For example, (1, 2, false, false) yields
        // "afma-sdk-a-v1.2.1".
        this(MessageFormatter.builder("afma-sdk-a-v", major, ".", minor, ".").append(isTest ? "0" : "1").toString(), major, minor, isTest, isDebug);
    }
}
