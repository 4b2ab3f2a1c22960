// Stand-in for the ads SDK's logger: writes a warning.
package h5;

import android.util.Log;

public class p30 {

    private p30() {
    }

    public static void h(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
