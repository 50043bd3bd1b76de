/*
 * Wraps the Parcel reads and writes that saved view state repeats. Values must be read back in the
 * order they were written, because each read takes the next value.
 */
package com.fenradex.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for saved view state. A boolean is written as an int, 1 for true and 0 for false.
 */
public class ParcelUtilities {

    /**
     * Reads a Parcelable written with writeParcelable, using this app's class loader so that
     * library state classes can be found.
     */
    public static <T extends Parcelable> T readParcelable(Parcel in) {
        return in.readParcelable(ParcelUtilities.class.getClassLoader());
    }

    public static boolean readBoolean(Parcel in) {
        // Any non-zero int reads as true.
        return in.readInt() != 0;
    }

    public static void writeBoolean(boolean value, Parcel out) {
        out.writeInt(value ? 1 : 0);
    }
}
