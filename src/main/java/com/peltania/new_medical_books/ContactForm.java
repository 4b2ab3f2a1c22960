/*
 * Shows a contact form with a banner and an interstitial ad, and hands a valid message to an email
 * app. onCreate loads the banner, requests the interstitial with the same AdRequest and shows it
 * as soon as it loads, then wires the send button. The click handler checks the fields in a fixed
 * order and flags only the first one that fails. When all pass, it builds an ACTION_SEND intent
 * and shows it through a chooser.
 */
package com.peltania.new_medical_books;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.app.Activity;

import java.util.regex.Pattern;

import ads.AdRequest;
import ads.AdError;

public class ContactForm extends Activity {
    // ad
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_form);

        // Ads Code--------
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        adView.loadAd(adRequest);



        // The interstitial shows the moment it loads, on top of this form. A failure only logs the
        // error message under the ContentValues tag.
        InterstitialAd.load(
                this,
                getString(R.string.admob_interstetial_ad ),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(AdError adError) {
                        Log.i(TAG, adError.message);

                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd interstitialAd) {
                       interstitialAd.show(ContactForm.this);
                        Log.i(TAG, "onAdLoaded");

                    }
                });


        EditText name = (EditText) findViewById(R.id.your_name);
        EditText email = (EditText) findViewById(R.id.your_email);
        EditText subject = (EditText) findViewById(R.id.your_subject);
        EditText msg = (EditText) findViewById(R.id.your_message);
        Button sendMsg = (Button) findViewById(R.id.post_message);
        sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name_msg = name.getText().toString();
                String email_msg = email.getText().toString();
                String subject_msg = subject.getText().toString();
                String msg_msg = msg.getText().toString();

                // Checks run top to bottom and stop at the first failure, so each tap shows one
                // error at most. An empty email fails isValidEmail and is reported as invalid, and
                // a name of only spaces is not empty, so it passes.
                if (TextUtils.isEmpty(name_msg)) {
                    name.setError("Enter Your Name");
                    name.requestFocus();
                }
                else if (!isValidEmail(email_msg)) {
                    email.setError("Invalid Email");
                }
                else if (TextUtils.isEmpty(subject_msg)) {
                    subject.setError("Enter Your Subject");
                    subject.requestFocus();
                }
                else if (TextUtils.isEmpty(msg_msg)) {
                    msg.setError("Enter Your Message");
                    msg.requestFocus();
                }
                else {

                    // The body puts the name, email and message after the labels name:, Email ID:
                    // and Message:, each starting a new line, with the message text on a line of
                    // its own.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("plain/text");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@example.com" });
                    i.putExtra(Intent.EXTRA_SUBJECT, subject_msg);
                    i.putExtra(Intent.EXTRA_TEXT, "name:" + name_msg + "\nEmail ID:" + email_msg + "\nMessage:\n" + msg_msg);
                    // createChooser makes the user pick an app on every send instead of going to a
                    // default.
                    startActivity(Intent.createChooser(i, "Send mail..."));
                }
            }
        });
    }

    public static final int DEFAULT_ZERO = 0;
    /**
     * The pattern accepts a local part of letters, digits, _, - and +, then optional dot pieces
     * without +, then @, a domain label and a final dot part of two or more letters. It is
     * compiled again on every call. Example: local part a.b, @, host, .org matches. Without the
     * .org it fails, and .c fails because c is one letter.
     */
    private boolean isValidEmail (String data) {
        Pattern pattern =  Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        return pattern.matcher(data).matches();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


}
