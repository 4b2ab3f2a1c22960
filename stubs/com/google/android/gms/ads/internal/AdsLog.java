// Stand-in for the ads SDK's logger: writes a warning.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class AdsLog {

    private AdsLog() {
    }

    public static void w(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
