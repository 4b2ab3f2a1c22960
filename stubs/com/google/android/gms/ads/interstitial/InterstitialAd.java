// Stand-in for the ads SDK's full-screen (interstitial) ad: every load succeeds with a blank ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;

public class InterstitialAd {

    public boolean shown;

    /** Loads a blank ad; the callback is told later on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        // Never fails, unlike the ads SDK's network load.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /** Shows the ad: a blank ad shows nothing. */
    public void show(Activity activity) {
        // The ads SDK displays a full-screen ad here.
        shown = true;
    }
}
