package app.download;

/**
 * Callback handed to MobileAds.a in HomeFragment; a() deliberately does nothing.
 */
public final class AdInitListener implements d4.b_2 {

    @Override
    public final void a() {
        // Nothing to do when the callback fires.
    }
}
