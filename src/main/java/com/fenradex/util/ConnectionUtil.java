/*
 * Reports whether a network is usable, using the system connectivity service.
 */
package com.fenradex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state check used before reporting a request error.
 */
public class ConnectionUtil {

    /**
     * True when the active network is connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A missing service or no active network gives false; a network that is still connecting
        // counts as available, so a request can still fail.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
