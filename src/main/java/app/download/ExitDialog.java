/*
 * Shows a dialog with no title bar that loads a banner ad and asks whether to leave. The yes
 * button finishes the activity passed to the constructor, and the no button only closes the
 * dialog.
 */
package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.peltania.new_medical_books.R;
import com.google.android.gms.ads.AdView;

public final class ExitDialog extends Dialog {

    /**
     * Activity that the yes button finishes; it is set once in the constructor.
     */
    public Activity activity;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogexit);

        ((AdView) this.findViewById(R.id.adView)).loadAd(new ads.AdRequest(new ads.AdRequest.AdRequestBuilder()));

        Button yesButton = this.findViewById(R.id.btn_yes);
        Button noButton = this.findViewById(R.id.btn_no);

        // Finishing the owning activity, not just dismissing the dialog, is what closes the
        // screen.
        yesButton.setOnClickListener(v -> activity.finish());
        noButton.setOnClickListener(v -> dismiss());
    }

    public ExitDialog(Activity a) {
        super(a);
        this.activity = a;
    }
}
