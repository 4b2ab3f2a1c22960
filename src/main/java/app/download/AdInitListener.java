package app.download;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback handed to MobileAds.initialize in HomeFragment; it deliberately does nothing.
 */
public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
        // Nothing to do when the callback fires.
    }
}
