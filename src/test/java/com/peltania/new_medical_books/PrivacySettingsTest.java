/*
 * Tests the privacy policy screen and the four settings cards. The first test builds
 * Privacypolicy, checks that its WebView loaded the bundled asset, and checks that the button
 * beside the WebView finishes the activity. The second test opens the settings fragment in
 * MainActivity and clicks each card, matching every started intent against the expected activity.
 * It then launches the terms and thanks screens and looks for their text resources among the
 * visible texts.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    @Test
    public void privacyLoadsShippedPolicyAndAgreeLeaves() throws Exception {
        Privacypolicy activity = Robolectric.buildActivity(Privacypolicy.class).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset shows the file is really packaged; open throws if it is missing.
        // Robolectric's WebView only records the URL and loads nothing.
        activity.getAssets().open("privacy_policy.html").close();
        assertFalse(activity.isFinishing());
        ((ViewGroup) web.getParent()).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsCardsOpenTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.settings).performClick();
        // Runs the settings fragment transaction so that its cards exist before findViewById looks
        // them up.
        Screens.idle(0);
        int[] cards = {R.id.privacy, R.id.term, R.id.suggest, R.id.thanks};
        Class<?>[] screens = {Privacypolicy.class, term.class, ContactForm.class, special_thanks.class};
        // cards and screens are parallel arrays: the card at index i must start the activity at
        // index i.
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        Activity terms = Screens.launch(new Intent(main, term.class));
        assertTrue(Screens.texts(terms).contains(terms.getString(R.string.term_text)));
        Activity thanks = Screens.launch(new Intent(main, special_thanks.class));
        assertTrue(Screens.texts(thanks).contains(thanks.getString(R.string.special_thanks_text)));
    }
}
