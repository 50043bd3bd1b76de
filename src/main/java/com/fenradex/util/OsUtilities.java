/*
 * Each check compares Build.VERSION.SDK_INT with a version code, so it is true on that release and
 * on every later one.
 */
package com.fenradex.util;

import android.os.Build;

/**
 * Platform version checks for the volley image helpers.
 */
public class OsUtilities {

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
