/*
 * Robolectric checks of the book screens. One opens the large book online in Pdffromnet and checks
 * that its banner follows the activity lifecycle. The other queues a book download from
 * Downloadfiletointernal into the public Downloads folder. The DownloadManager shadow builds on
 * ChapterListTest's played downloads but refuses to queue without write-storage permission. So the
 * download test also proves the permission is requested before anything is queued.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BooksTest.StorageGuardedDownloads.class)
public class BooksTest {

    /** Plays Android 6 to 9: the public Downloads are refused without the storage permission. */
    @Implements(DownloadManager.class)
    public static class StorageGuardedDownloads extends ChapterListTest.PlayedDownloads {
        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Throwing instead of queueing makes any download tried before the grant fail the
                // test outright, instead of being recorded quietly.
                throw new SecurityException("No permission to write to the public Downloads");
            }
            // With the permission, queueing falls through to the played behaviour, so the request
            // lands in running.
            return super.enqueue(request);
        }
    }

    @Test
    public void largeBookLinkOpensTheBookOnlineWithItsBanner() {
        Allresources list = Robolectric.buildActivity(Allresources.class).setup().get();
        list.findViewById(R.id.largefile).performClick();
        // The intent that Allresources started is replayed into a new Pdffromnet, so the book
        // screen gets the same extras it would in the app.
        ActivityController<Pdffromnet> screen = Robolectric.buildActivity(Pdffromnet.class,
                shadowOf(list).getNextStartedActivity()).setup();
        Pdffromnet book = screen.get();
        WebView web = book.findViewById(R.id.webview);
        assertEquals("https://drive.google.com/file/d/1Vl7mM6czvrLnblYVYnUQrd85hIzCkH-3/view",
                shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        // Wide viewport, built-in zoom and JavaScript must be on, while the on-screen zoom buttons
        // stay hidden.
        assertTrue(settings.getUseWideViewPort() && settings.getBuiltInZoomControls()
                && settings.getJavaScriptEnabled());
        assertFalse(settings.getDisplayZoomControls());
        assertEquals("Because the book is large, it needs a net", ShadowToast.getTextOfLatestToast());

        // Pause, resume and destroy must each reach the banner, which is seen through its paused
        // and destroyed flags.
        screen.pause();
        assertTrue(book.adView.paused);
        screen.resume();
        assertFalse(book.adView.paused);
        screen.pause().stop().destroy();
        assertTrue(book.adView.destroyed);
    }

    @Test
    public void bookDownloadIsQueuedToThePublicDownloads() {
        Downloadfiletointernal screen = Robolectric.buildActivity(Downloadfiletointernal.class).setup().get();
        screen.findViewById(R.id.btnDownloadFile).performClick();
        // The first click, made without the permission, must only ask for it; queueing at this
        // point would throw from the shadow.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.btnDownloadFile).performClick();
        // Extracting as PlayedDownloads works because the configured shadow is its subclass.
        // running.get(0) is the only request, queued by the second click.
        ChapterListTest.PlayedDownloads service =
                Shadow.extract(screen.getSystemService(DownloadManager.class));
        ShadowDownloadManager.ShadowRequest request = service.running.get(0);
        assertEquals("https://drive.google.com/uc?export=download&id=1Vl7mM6czvrLnblYVYnUQrd85hIzCkH-3",
                request.getUri().toString());
        assertEquals(screen.bookTitle, request.getTitle());
        assertEquals("Downloading " + screen.bookTitle, request.getDescription());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                request.getNotificationVisibility());
        // The file goes straight to the public Downloads folder under the book title, not to
        // app-specific storage.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), screen.bookTitle).getPath(),
                request.getDestination().getPath());
    }
}
