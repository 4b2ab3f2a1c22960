/*
 * Builds a Toast from the given text and duration and shows it straight away.
 */
package util;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
