package app.download;

import android.util.Log;

public final class ErrorLogListener2 extends ads.LoadErrorCallback {
    @Override
    public final void onError(final ads.AdError error) {
        // %d requires error.code to be an integral type, or String.format throws
        // IllegalFormatConversionException.
        String errorLog =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        error.domain,
                        error.code,
                        error.message);
        Log.d("ErrorLogListener2", errorLog);
    }
}
