/*
 * Robolectric checks of the chapter lists in Allresources and Resource. They cover which cards
 * saved PDFs enable, how a download moves a slot from icon to progress bar to enabled card, how
 * failed or removed downloads bring the icon back, and how a saved chapter opens in the PDF panel.
 * PlayedDownloads scripts each download's polls, and AsyncTasks run in place. Real PDFs are
 * written with PDFBox into the folder the activities read.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChapterListTest.PlayedDownloads.class)
public class ChapterListTest {

    /**
     * Plays the download service: a download is a quarter done at its first poll, then it ends as
     * {@code ending} says (0: the user removed it); polling it after its end fails the test.
     */
    @Implements(DownloadManager.class)
    public static class PlayedDownloads extends ShadowDownloadManager {
        /**
         * Marks a download whose final poll is done; it is no real DownloadManager status, so
         * polling it again trips the assertion in query.
         */
        static final int ENDED = -1;
        /**
         * Every request queued so far, in order; tests read the first one to check its link and
         * destination.
         */
        final List<ShadowRequest> running = new ArrayList<>();
        /**
         * The status a download takes at its second poll; tests set it before clicking.
         */
        int ending = DownloadManager.STATUS_SUCCESSFUL;

        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            // Starts each download at 50 of 200 bytes, which the activities must show as 25
            // percent.
            ShadowRequest played = Shadow.extract(request);
            played.setStatus(DownloadManager.STATUS_RUNNING);
            played.setTotalSize(200);
            played.setBytesSoFar(50);
            running.add(played);
            return super.enqueue(request);
        }

        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            MatrixCursor cursor = new MatrixCursor(new String[] {DownloadManager.COLUMN_STATUS,
                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR});
            // Only the first requested id is matched, so a query naming several downloads is
            // answered for one.
            long id = ((ShadowQuery) Shadow.extract(query)).getIds()[0];
            for (ShadowRequest played : running) {
                int status = played.getStatus();
                if (played.getId() != id) {
                    continue;
                }
                assertNotEquals("polled after its end", ENDED, status);
                // A status of 0 adds no row, so the poller gets an empty cursor, which is how a
                // removed download looks.
                if (status != 0) {
                    cursor.addRow(new Object[] {status, played.getTotalSize(), played.getBytesSoFar()});
                }
                // Each poll moves the script on: RUNNING becomes the chosen ending, and anything
                // else becomes ENDED. With the default ending, poll one returns RUNNING at 50/200,
                // poll two returns SUCCESSFUL at 200/200, and a third poll fails the test. Bytes
                // jump to the total only for success, so a FAILED download still reports 50/200.
                played.setStatus(status == DownloadManager.STATUS_RUNNING ? ending : ENDED);
                if (ending == DownloadManager.STATUS_SUCCESSFUL) {
                    played.setBytesSoFar(played.getTotalSize());
                }
            }
            return cursor;
        }
    }

    @Before
    public void runTasksInPlace() {
        // AsyncTasks run at once on the calling thread, so work an activity puts in a task is done
        // before the test's next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static File chapter(String name) {
        // The app-specific Downloads folder on external storage, where the card tests show the
        // activities look for saved chapters.
        File dir = new File(Environment.getExternalStorageDirectory(),
                "Android/data/com.peltania.new_medical_books/files/Download");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Writes a real PDF with the given number of blank pages, so the viewer's page count can be
     * checked against it.
     */
    private static void savePdf(String name, int pages) throws Exception {
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            document.save(chapter(name));
        }
    }

    /**
     * A saved chapter has a clickable card and a hidden download icon; a missing one is the
     * reverse.
     */
    private static void assertSlot(boolean saved, View card, View icon) {
        assertEquals(saved, card.isClickable());
        assertEquals(saved ? View.GONE : View.VISIBLE, icon.getVisibility());
    }

    private static void assertSavedInAppDownloads(Activity list, String name,
            ShadowDownloadManager.ShadowRequest request) {
        assertEquals(new File(list.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name).getPath(),
                request.getDestination().getPath());
    }

    @Test
    public void allresourcesShowsSavedChaptersClickableAndMissingOnesWithTheirIcon() throws Exception {
        // Only files 2 and 7 exist: slot 1 stays a download slot, and file 7 is what enables the
        // chpt11 card.
        savePdf("Allresources 2.pdf", 1);
        savePdf("Allresources 7.pdf", 1);
        Allresources list = Robolectric.buildActivity(Allresources.class).setup().get();
        assertSlot(false, list.findViewById(R.id.chpt1_card), list.findViewById(R.id.imgdwnld1));
        assertSlot(true, list.findViewById(R.id.chpt2_card), list.findViewById(R.id.imgdwnld2));
        assertSlot(true, list.findViewById(R.id.chpt11_card), list.findViewById(R.id.imgdwnld11));
    }

    @Test
    public void resourceFindsAndOpensChaptersWhereItsDownloadsAreSaved() throws Exception {
        // A two-page file 11 must enable Resource's chpt11 card and open with 2 pages, so Resource
        // reads the same folder.
        savePdf("Allresources 11.pdf", 2);
        Resource list = Robolectric.buildActivity(Resource.class).setup().get();
        assertSlot(false, list.findViewById(R.id.chpt1_card), list.findViewById(R.id.imgdwnld1));
        assertSlot(true, list.findViewById(R.id.chpt11_card), list.findViewById(R.id.imgdwnld11));
        list.findViewById(R.id.chpt11_card).performClick();
        assertEquals(View.VISIBLE, list.pdfShowLayout.getVisibility());
        assertEquals(2, list.pdfView.pageCount);
    }

    @Test
    public void downloadShowsItsProgressFromTheBytesAndEnablesTheChapterOnSuccess() {
        Allresources list = Robolectric.buildActivity(Allresources.class).setup().get();
        Screens.idle(0);
        list.findViewById(R.id.imgdwnld1).performClick();
        assertEquals("بدء التنزيل ..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.findViewById(R.id.imgdwnld1).getVisibility());

        DownloadManager manager = (DownloadManager) list.getSystemService(Activity.DOWNLOAD_SERVICE);
        PlayedDownloads service = Shadow.extract(manager);
        ShadowDownloadManager.ShadowRequest request = service.running.get(0);
        assertEquals(Uri.parse(list.urls[0]), request.getUri());
        assertSavedInAppDownloads(list, "Allresources 1.pdf", request);

        // Main-looper tasks run one at a time until the first poll lands; a full idle would also
        // take the second poll and skip the 25 percent state.
        while (list.progressBars[0].getProgress() == 0) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // 50 of 200 bytes gives 25, and the card stays disabled while the download runs.
        assertEquals(25, list.progressBars[0].getProgress());
        assertEquals(View.VISIBLE, list.progressBars[0].getVisibility());
        assertFalse(list.itemViews[0].isClickable());

        // Idling lets the second poll report success: 200 of 200 gives 100, the bar hides and the
        // card becomes clickable.
        Screens.idle(0);
        assertEquals(100, list.progressBars[0].getProgress());
        assertEquals(View.GONE, list.progressBars[0].getVisibility());
        assertTrue(list.itemViews[0].isClickable());
        assertEquals("اكتمل التنزيل ..", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Runs one slot's download to the given ending, then checks that the slot is back to unsaved.
     * The latest toast still being the start toast shows that no completion toast followed.
     */
    private static void assertEndsUnsaved(int ending, View icon, View bar, View card) {
        PlayedDownloads service = Shadow.extract(icon.getContext().getSystemService(Activity.DOWNLOAD_SERVICE));
        service.ending = ending;
        icon.performClick();
        Screens.idle(0);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(card.isClickable());
        assertEquals("بدء التنزيل ..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedAndRemovedDownloadsEndWithTheIconBackOnEverySlot() {
        // For failure and then removal, fresh activities are built, and every slot is driven: 7 in
        // Allresources and 11 in Resource.
        for (int ending : new int[] {DownloadManager.STATUS_FAILED, 0}) {
            Allresources all = Robolectric.buildActivity(Allresources.class).setup().get();
            for (int i = 0; i < 7; i++) {
                assertEndsUnsaved(ending, all.downloadButtons[i], all.progressBars[i], all.itemViews[i]);
            }
            Resource notes = Robolectric.buildActivity(Resource.class).setup().get();
            for (int i = 0; i < 11; i++) {
                assertEndsUnsaved(ending, notes.downloadButtons[i], notes.progressBars[i], notes.itemViews[i]);
            }
        }
    }

    @Test
    public void resourceDownloadSavesItsSlotsChapterAndEnablesItsCard() {
        Resource list = Robolectric.buildActivity(Resource.class).setup().get();
        // imgdwnld7 is slot index 6, so it uses downLoadLinks[6] and saves as Allresources 7.pdf.
        list.findViewById(R.id.imgdwnld7).performClick();
        assertEquals("بدء التنزيل ..", ShadowToast.getTextOfLatestToast());
        PlayedDownloads service = Shadow.extract(list.getSystemService(Activity.DOWNLOAD_SERVICE));
        ShadowDownloadManager.ShadowRequest request = service.running.get(0);
        assertEquals(Uri.parse(list.downLoadLinks[6]), request.getUri());
        assertSavedInAppDownloads(list, "Allresources 7.pdf", request);
        Screens.idle(0);
        assertEquals(View.GONE, list.progressBars[6].getVisibility());
        assertTrue(list.itemViews[6].isClickable());
        assertEquals("اكتمل التنزيل ..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingAChapterOpensItInThePanelUntilBack() throws Exception {
        savePdf("Allresources 7.pdf", 3);
        // File 7 is a valid three-page PDF; file 2 is plain text that cannot be parsed.
        try (FileWriter notPdf = new FileWriter(chapter("Allresources 2.pdf"))) {
            notPdf.write("not a pdf");
        }
        Allresources list = Robolectric.buildActivity(Allresources.class).setup().get();
        assertEquals(View.GONE, list.pdf.getVisibility());

        list.findViewById(R.id.chpt11_card).performClick();
        assertEquals(View.VISIBLE, list.pdf.getVisibility());
        assertEquals(3, list.pdfView.pageCount);
        ((Switch) list.findViewById(R.id.switch1)).setChecked(true);
        assertTrue(list.pdfView.nightMode);

        // Back first closes an open panel and does not leave the activity.
        list.onBackPressed();
        assertEquals(View.GONE, list.pdf.getVisibility());
        assertFalse(list.isFinishing());

        // Logs are cleared so the error entry checked below can only come from opening the broken
        // file.
        ShadowLog.clear();
        list.findViewById(R.id.chpt2_card).performClick();
        assertEquals(View.VISIBLE, list.pdf.getVisibility());
        // The broken file still shows the panel, and the view keeps the previous three-page count
        // while the load error is logged.
        assertEquals(3, list.pdfView.pageCount);
        assertTrue(ShadowLog.getLogsForTag("Alex _ error :  ___  ").get(0).msg.contains("Exception"));

        list.onBackPressed();
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }
}
