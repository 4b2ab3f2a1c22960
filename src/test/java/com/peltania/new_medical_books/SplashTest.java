/*
 * Follows the app's start. SplashActivity must wait between 4900 and 5100 ms of looper time before
 * it starts SplashScreen, and SplashScreen then starts MainActivity with HomeFragment in the
 * container. The second test checks that SplashScreen shows the splashgif raw resource. It also
 * checks that SplashScreen stores one app-version key per package in ApplicationVersionSignature
 * and reuses that key across instances. The SplashScreen hand-offs are awaited with Screens.next
 * on real time.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.download.HomeFragment;

import com.bumptech.glide.signature.ApplicationVersionSignature;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void startGoesFromSplashThroughTheAdToMainWithHome() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 4900 ms nothing has started yet. The next 200 ms (5100 in total) pass the delay,
        // which pins the start between those two times.
        Screens.idle(4900);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        Screens.idle(200);
        // A wait of 0 is enough here, because the looper run above has already queued the start.
        Activity splashScreen = Screens.next(splash, 0);
        assertTrue(splashScreen instanceof SplashScreen);
        Activity main = Screens.next(splashScreen, 10000);
        assertTrue(main instanceof MainActivity);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void splashImageIsTheGifAndTheVersionKeyIsCachedPerPackage() throws Exception {
        // Empties the static cache so that the first SplashScreen has to create the key itself;
        // otherwise the map would keep keys from earlier tests in the same JVM.
        ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.clear();
        SplashScreen first = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ImageView image = first.findViewById(R.id.splach);
        // RequestBuilder.into sets an Integer model with setImageResource at once, so the drawable
        // is there without idling.
        assertEquals(R.raw.splashgif, shadowOf(image.getDrawable()).getCreatedFromResId());
        Object key = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(first.getPackageName());
        assertNotNull(key);
        SplashScreen second = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The second instance must find the first one's key and keep that same object rather than
        // making a new key.
        assertSame(key, ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(second.getPackageName()));
        // let both hand-off threads finish before the next test
        Screens.next(first, 10000);
        Screens.next(second, 10000);
    }
}
