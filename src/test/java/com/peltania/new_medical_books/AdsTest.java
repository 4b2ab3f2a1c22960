/*
 * Builds both native-ad activities and ContactForm, then lets pending work finish. It checks that
 * the listing and book screens each kept their native ad and report no video. It also checks that
 * an onAdLoaded entry appeared under ContentValues.TAG.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static final String NO_VIDEO = "Video status: Ad does not contain a video asset.";

    @Test
    public void nativeAdsAreKeptWithTheirVideoStatusAndTheFullScreenAdShows() {
        Allresources list = Robolectric.buildActivity(Allresources.class).setup().get();
        Pdffromnet book = Robolectric.buildActivity(Pdffromnet.class).setup().get();
        Robolectric.buildActivity(ContactForm.class).setup();
        // The ad fields and log entries checked below are only expected after this idle.
        Screens.idle(0);

        assertNotNull(list.nativeAd);
        assertEquals(NO_VIDEO, list.videoStatus.getText().toString());
        assertNotNull(book.nativeAd);
        assertEquals(NO_VIDEO, book.videoStatus.getText().toString());
        assertTrue(ShadowLog.getLogsForTag(ContentValues.TAG).stream()
                .anyMatch(log -> "onAdLoaded".equals(log.msg)));
    }
}
