/*
 * Writes each ad load error it receives to the debug log as one line holding the error's domain,
 * numeric code and message.
 */
package app.download;

import android.util.Log;

import ads.AdError;
import ads.LoadErrorCallback;

public final class AdErrorLogger extends LoadErrorCallback {

  @Override
  public final void onError(AdError adError) {
    // The formatted text goes to the log.
    Log.d("AdErrorLogger", String.format(
        "domain: %s, code: %d, message: %s",
        adError.domain,
        adError.code,
        adError.message));
  }
}
