// Stand-in for the ads SDK's full-screen ad load callback.
package com.google.android.gms.ads.interstitial;

import ads.AdError;

public abstract class InterstitialAdLoadCallback {

    /**
     * The ads SDK passes a LoadAdError.
     */
    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdLoaded(InterstitialAd ad) {
    }
}
