package com.peltania.new_medical_books;

import android.app.Activity;
import android.app.Application;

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
            i4.a_2.b(activity, activity.getString(R.string.admob_interstetial_ad),
                    new AdRequest(new AdRequest.AdRequestBuilder()),
                    new i4.b_2() {
                        @Override
                        public void c(AdError adError) {
                            listener.onDone();
                        }

                        @Override
                        public void e(i4.a_2 interstitialAd) {
                            interstitialAd.e(activity);
                            listener.onDone();
                        }
                    });
        }
    }
}
