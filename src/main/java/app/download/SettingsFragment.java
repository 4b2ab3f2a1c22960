/*
 * Builds the settings screen. It inflates the settings layout and requests a banner ad into the
 * view with id adView0. It also gives the privacy, terms, suggestion and thanks cards click
 * listeners that each open their own activity. All of this runs once each time onCreateView
 * creates the view.
 */
package app.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.peltania.new_medical_books.ContactForm;
import com.peltania.new_medical_books.Privacypolicy;
import com.peltania.new_medical_books.R;
import com.peltania.new_medical_books.special_thanks;
import com.peltania.new_medical_books.term;
import com.google.android.gms.ads.AdView;

public class SettingsFragment extends androidx.fragment.app.Fragment {
    /**
     * Set in onCreateView from the inflated layout, so it is null until the first view is created.
     */
    public AdView adView;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_setting, container, false);
        adView = view.findViewById(R.id.adView0);
        // The builder goes to the AdRequest constructor with nothing set on it, and the load
        // starts as soon as the layout is inflated.
        final ads.AdRequest.AdRequestBuilder builder =
                new ads.AdRequest.AdRequestBuilder();
        final ads.AdRequest adRequest = new
                ads.AdRequest(builder);
        adView.loadAd(adRequest);
        ((CardView) view.findViewById(R.id.privacy)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        // The hosting activity is the Intent context; the other three cards open
                        // their screens the same way.
                        final Intent intent = new Intent(getActivity(), Privacypolicy.class);
                        startActivity(intent);
                    }
                });
        ((CardView) view.findViewById(R.id.term)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        final Intent intent = new Intent(getActivity(), term.class);
                        startActivity(intent);
                    }
                });
        ((CardView) view.findViewById(R.id.suggest)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        final Intent intent = new Intent(getActivity(), ContactForm.class);
                        startActivity(intent);
                    }
                });
        ((CardView) view.findViewById(R.id.thanks)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        final Intent intent = new Intent(getActivity(), special_thanks.class);
                        startActivity(intent);
                    }
                });
        return view;

    }
}
