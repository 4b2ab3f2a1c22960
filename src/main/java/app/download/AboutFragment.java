/*
 * Builds the About screen: it inflates the layout, places a banner ad in a container that is shown
 * only after an ad loads, and gives each tappable row a click listener that fires an outgoing
 * intent. The share row sends a plain-text store link through a chooser. The feedback and more
 * rows try the Play Store app first and fall back to a web page. The remaining rows open WhatsApp,
 * Instagram, Facebook and an email chooser. All wiring happens once in onCreateView, and the
 * listeners run later on taps.
 */
package app.download;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.peltania.new_medical_books.R;
import com.google.android.gms.ads.AdView;

import ads.AdRequest;
import ads.AdSize;
import ads.LoadErrorCallback;

public class AboutFragment extends Fragment {

    /**
     * These are fields rather than locals so the load listener can still reach the container after
     * onCreateView has returned.
     */
    public AdView adView;
    public LinearLayout adContainer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view itself.
        View v= inflater.inflate(R.layout.fragment_about, container, false);
        adView = new AdView(getContext());
        adView.setAdSize(AdSize.DEFAULT_BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer = v.findViewById(R.id.adContainer);
        // The AdView is built in code and added here. The container keeps whatever visibility the
        // layout gives it until onLoaded switches it to VISIBLE.
        adContainer.addView(adView);

        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);
        // Only onLoaded is overridden, so a failed load leaves the container as the layout set it.
        adView.setAdListener(new LoadErrorCallback() {
            @Override
            public final void onLoaded() {
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        LinearLayout share=v.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.peltania.new_medical_books");
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,"تطبيق يحتوي اهم الكتب الطبية وخصوصا كتب الباطنة");
                // createChooser shows the app picker on each tap instead of reusing a default
                // share target.
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_via)));

            }
        });
        LinearLayout feedback=v.findViewById(R.id.feedback);
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The market: scheme needs a store app to handle it. Without one, startActivity
                // throws ActivityNotFoundException and the catch opens the same listing over http
                // instead.
                try {
                    Intent viewIntent =
                            new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://details?id=com.peltania.new_medical_books"));
                    startActivity(viewIntent);
                } catch(ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+ "com.peltania.new_medical_books"));
                    startActivity(i);
                }
            }
        });
        CardView more=v.findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // This uses the same store-app-then-web fallback as feedback: a store search
                // first, then the developer page in a browser.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:peltania تطبيقات البث")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=peltania تطبيقات البث")));
                }

            }
        });
        LinearLayout whatsapp=v.findViewById(R.id.whatsapp);
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String phone = "+15550100123";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The number travels as the phone query parameter of a web URL, and whichever app
                // or browser claims that URL handles it.
                String url = "https://api.whatsapp.com/send?phone=" + phone;
                intent.setData(Uri.parse(url));
                startActivity(intent);

            }
        });
        LinearLayout instagram=v.findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(
                        new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse( "http://www.instagram.com/sampledev")));
            }
        });

        LinearLayout facebook=v.findViewById(R.id.facebook);
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(
                        new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse( "https://www.facebook.com/sampledev/")));
            }
        });
        LinearLayout mail=v.findViewById(R.id.mail);
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The mailto URI has nothing before the '?'. The recipient goes in the to
                // parameter, and the body is left empty.
                String uriText =
                        "mailto:" + "?subject=Physics xi By sampledev" +
                                "&body=" + "" +
                                "&to=" + "sampledev@mail.example";

                Uri uri = Uri.parse(uriText);

                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(uri);
                // The chooser lists every app that handles viewing a mailto URI.
                startActivity(Intent.createChooser(sendIntent, "Send mail..."));
            }
        });
        return v;
    }


}
