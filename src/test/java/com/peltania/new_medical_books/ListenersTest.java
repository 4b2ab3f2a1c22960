/*
 * Drives the small listener and logger classes directly. Error loggers must take an ad error
 * without throwing. Each video-end callback writes the playback-ended status to its activity, and
 * the two throwable loggers each log the failure text once. The no-op listeners and CursorHolder
 * are also run.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.widget.TextView;

import ads.AdError;
import ads.LoadErrorCallback;
import ads.video.PlaybackEndedCallback;
import app.download.*;
import app.loader.CursorHolder;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {

    @Test
    public void listenersAndLoggersDoTheirPart() {
        AdError error = new AdError("ads", 3, "No fill");
        for (LoadErrorCallback logger : new LoadErrorCallback[] {new AdErrorLogger(),
                new AdErrorLogger2(), new ErrorLogListener1(), new ErrorLogListener2()}) {
            // There is no assertion: passing means none of the four loggers throws.
            logger.onError(error);
        }

        Pdffromnet net = Robolectric.buildActivity(Pdffromnet.class).setup().get();
        Allresources all = Robolectric.buildActivity(Allresources.class).setup().get();
        PlaybackEndedCallback[] ends = {new VideoEndListener(net), new AllOutBooksVideoListener(net),
                new VideoEndedListener(all), new AllBooksVideoListener(all)};
        TextView[] statuses = {net.videoStatus, net.videoStatus, all.videoStatus, all.videoStatus};
        for (int i = 0; i < ends.length; i++) {
            // Two callbacks share each status view, so it is cleared first; otherwise the previous
            // callback's text would pass the check.
            statuses[i].setText("");
            ends[i].onVideoEnded();
            assertEquals("Video status: Video playback has ended.", statuses[i].getText().toString());
        }

        Throwable failure = new IOException("not a PDF");
        new ErrorLogger().onError(failure);
        new AllresourcesErrorLogger().onError(failure);
        // Counts entries under any tag whose message is exactly failure.toString(); each of the
        // two loggers must add one.
        long logged = ShadowLog.getLogs().stream()
                .filter(log -> failure.toString().equals(log.msg)).count();
        assertEquals(2, logged);

        new AdInitListener().onInitializationComplete();
        new EmptyCompletionListener().onDone();
        try (MatrixCursor cursor = new MatrixCursor(new String[0])) {
            CursorHolder holder = new CursorHolder();
            holder.cursor = cursor;
            assertSame(cursor, holder.cursor);
        }
    }
}
