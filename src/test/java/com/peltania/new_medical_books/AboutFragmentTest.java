/*
 * Robolectric checks of the About fragment reached from MainActivity. Its banner appears only
 * after pending work runs, and each button must launch the expected intent. The helpers click a
 * view and read the next activity the shadow recorded. Another helper registers handler activities
 * for URI schemes, so the store buttons can be seen choosing between a market link and a web page.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    /**
     * JUnit creates a new instance for every test, so each test starts with a freshly set-up
     * MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        // Reading the next started activity consumes it, and the result is null when the click
        // started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private void open() {
        main.findViewById(R.id.about).performClick();
        // The fragment swap is committed asynchronously; without running it here, the About views
        // would not be found.
        main.getFragmentManager().executePendingTransactions();
    }

    private void handles(String... schemes) throws Exception {
        // The activity is named after the first scheme, so a later call with a different first
        // scheme adds a separate handler.
        ComponentName app = new ComponentName(schemes[0], schemes[0] + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    @Test
    public void aboutShowsBannerAndSharesStoreLink() {
        open();
        View ads = main.findViewById(R.id.adContainer);
        assertEquals(View.GONE, ads.getVisibility());
        // The container must be GONE right after opening and must turn visible only after
        // Screens.idle(0).
        Screens.idle(0);
        assertEquals(View.VISIBLE, ads.getVisibility());
        Intent chooser = tap(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "https://play.google.com/store/apps/details?id=" + main.getPackageName()));
    }

    @Test
    public void linksOpenTheirPages() {
        open();
        int[] links = {R.id.whatsapp, R.id.instagram, R.id.facebook};
        String[] pages = {"https://api.whatsapp.com/send?phone=+15550100123",
                "http://www.instagram.com/sampledev", "https://www.facebook.com/sampledev/"};
        // links and pages are parallel arrays: index i pairs a button with the exact page its VIEW
        // intent must carry.
        for (int i = 0; i < links.length; i++) {
            Intent view = tap(links[i]);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }
        Intent mail = tap(R.id.mail);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent mailto = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mailto.getData().getScheme());
    }

    @Test
    public void storeLinksUseMarketAppElseWebPage() throws Exception {
        open();
        // With activity checks on, only intents that a registered activity resolves are accepted.
        // The store link each button ends up with therefore depends on the handlers added below.
        shadowOf(main.getApplication()).checkActivities(true);
        handles("http", "https");
        assertEquals("http://play.google.com/store/apps/details?id=" + main.getPackageName(),
                tap(R.id.feedback).getDataString());
        assertTrue(tap(R.id.more).getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id=peltania"));
        // Once a market handler exists, both buttons must switch from web pages to market links.
        handles("market");
        assertEquals("market://details?id=" + main.getPackageName(),
                tap(R.id.feedback).getDataString());
        assertTrue(tap(R.id.more).getDataString().startsWith("market://search?q=pub:peltania"));
    }
}
