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

public class SettingsFragment extends androidx.fragment.app.m_2 {
    public AdView adView;

    @Override
    public final View C(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // With attachToRoot false, inflate returns the fragment_setting root itself rather than
        // the container.
        final View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // fragment_setting must contain adView0; otherwise adView is null and the next call on it
        // throws.
        adView = view.findViewById(R.id.adView0);
        // The builder is used without any options, so the request carries only defaults.
        final y3.e_2.a_2 builder =
                new y3.e_2.a_2();
        final y3.e_2 adRequest = new
                y3.e_2(builder);
        adView.b(adRequest);
        ((CardView) view.findViewById(R.id.privacy)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        // The four card handlers differ only in the activity class named in the
                        // Intent.
                        final Intent intent = new Intent(h(), Privacypolicy.class);
                        a0(intent);
                    }
                });
        ((CardView) view.findViewById(R.id.term)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        final Intent intent = new Intent(h(), term.class);
                        a0(intent);
                    }
                });
        ((CardView) view.findViewById(R.id.suggest)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        final Intent intent = new Intent(h(), ContactForm.class);
                        a0(intent);
                    }
                });
        ((CardView) view.findViewById(R.id.thanks)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(final View v) {
                        final Intent intent = new Intent(h(), special_thanks.class);
                        a0(intent);
                    }
                });
        // The same inflated view that the listeners and adView were found in is returned.
        return view;

    }
}
