// Stand-in for the ads SDK's full-screen (interstitial) ad: every load succeeds with a blank ad.
package i4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;

public class a_2 {

    public boolean shown;

    /** Loads a blank ad; the callback is told later on the main thread. */
    public static void b(Context context, String adUnitId, AdRequest request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.e(new a_2());
            }
        });
    }

    /** Shows the ad: a blank ad shows nothing. */
    public void e(Activity activity) {
        shown = true;
    }
}
