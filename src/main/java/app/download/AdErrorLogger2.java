package app.download;

import android.util.Log;

/**
 * The format labels each field by name, and the argument order must match the
 * placeholders.
 */
public final class AdErrorLogger2 extends ads.LoadErrorCallback {

    @Override
    public final void onError(ads.AdError adError) {
        String error =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        adError.domain,
                        adError.code,
                        adError.message);
        Log.d("AdErrorLogger2", error);
    }
}
