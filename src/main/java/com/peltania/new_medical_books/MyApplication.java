/*
 * Gives the application one AdManager. showAdIfAvailable loads an interstitial with the ad unit
 * from R.string.admob_interstetial_ad and calls onDone on either load outcome, so a caller waiting
 * on it always continues.
 */
package com.peltania.new_medical_books;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdError;
import ads.AdRequest;

/**
 * The application: holds the ad manager that the splash timer asks before SplashScreen opens.
 */
public class MyApplication extends Application {

    public interface CompletionListener {
        void onDone();
    }

    public final AdManager adManager = new AdManager();

    /**
     * Loads a full-screen ad and shows it; onDone follows the show, or a load error.
     */
    public static final class AdManager {
        public void showAdIfAvailable(Activity activity, CompletionListener listener) {
            InterstitialAd.load(activity, activity.getString(R.string.admob_interstetial_ad),
                    new AdRequest(new AdRequest.AdRequestBuilder()),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(AdError adError) {
                            // A failed load still completes the listener, so the caller never
                            // waits on an ad that will not arrive.
                            listener.onDone();
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitialAd.show(activity);
                            // onDone runs right after show is asked for, not when the ad is
                            // closed, so the next step can start beneath the ad.
                            listener.onDone();
                        }
                    });
        }
    }
}
