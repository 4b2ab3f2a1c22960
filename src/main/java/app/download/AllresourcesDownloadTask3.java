/*
 * Runs one PDF download for the row that positions[3] selects on the Allresources screen, taking
 * the file Uri as the first execute argument. onPreExecute swaps that row's download button for
 * its progress bar. doInBackground enqueues the request and polls it until it ends, sending a
 * percentage to onProgressUpdate on each pass. onPostExecute then brings the button back or marks
 * the row done. Each callback reads positions[3] again when it runs.
 */
package app.download;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.peltania.new_medical_books.Allresources;

// Downloads the PDF chosen in slot 3 of the resource lists and shows its progress
public final class AllresourcesDownloadTask3 extends AsyncTask {
    /**
     * Screen that owns the positions slot and the progressBars, downloadButtons and itemViews
     * arrays this task updates.
     */
    public final Allresources allresources;
    public final DownloadManager downloadManager;

    @SuppressLint("Range")
    @Override
    public final Object doInBackground(final Object[] uri) {
        // The name is the row index plus one, so positions[3] = 2 saves as "Allresources 3.pdf".
        final String resource_file_name = "Allresources " + (allresources.positions[3] + 1)
                + ".pdf";
        final DownloadManager.Request request = new DownloadManager.Request(
                (Uri) uri[0]);
        request.setDestinationInExternalFilesDir(allresources.getApplicationContext(),
                Environment.DIRECTORY_DOWNLOADS, resource_file_name);
        Log.d("Nadim _ path", Environment.DIRECTORY_DOWNLOADS + resource_file_name);
        // The returned id is the filter for every status query below.
        final long downloadId = downloadManager.enqueue(request);
        boolean flag = true;
        // Zero matches neither success nor failure, so a loop that exits before reading a status
        // returns 0.
        int status = 0;

        while (flag) {
            final DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            final Cursor cursor = downloadManager.query(query);
            // A download the user removed has no row left, so it ends as not saved.
            if (!cursor.moveToFirst()) {
                cursor.close();
                break;
            }
            // Multiplying by 100L widens to long before the division, so the percent stays
            // integral: 500,000 of 4,000,000 bytes gives 50,000,000 / 4,000,000 = 12, truncated
            // from 12.5.
            final long tmpProgress = (cursor.getInt(cursor.getColumnIndex("bytes_so_far")) * 100L)
                    /
                    cursor.getInt(cursor.getColumnIndex("total_size"));
            Log.d("progressbar value>>>> ", tmpProgress + "");

            final int progressCompleted = (int) tmpProgress;

            publishProgress(new Integer[]{progressCompleted});

            status = cursor.getInt(cursor.getColumnIndex("status"));
            // Success or failure ends the loop; that pass's progress is already published.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {

                flag = false;

            }
            cursor.close();
        }

        // 100 is the only value onPostExecute treats as done; failure and a vanished row both map
        // to 0.
        int in = status == DownloadManager.STATUS_SUCCESSFUL ? 100 : 0;
        return in;
    }

    @Override
    public final void onPostExecute(final Object obj) {
        super.onPostExecute((Integer) obj);
        // A failed or removed download saved nothing: the bar goes and the icon comes back for
        // another try, without the done toast.
        if ((Integer) obj != 100) {
            allresources.progressBars[allresources.positions[3]].setVisibility(View.GONE);
            allresources.downloadButtons[allresources.positions[3]].setVisibility(View.VISIBLE);
            return;
        }
        // On the done path the download button stays hidden from onPreExecute, and the row becomes
        // clickable.
        Toast.makeText(allresources.getApplicationContext(), "اكتمل التنزيل ..", Toast.LENGTH_LONG).show();
        allresources.progressBars[allresources.positions[3]].setVisibility(View.GONE);
        allresources.itemViews[allresources.positions[3]].setClickable(true);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the bar shows before any progress
        // arrives.
        Toast.makeText(allresources.getApplicationContext(), "بدء التنزيل ..", Toast.LENGTH_SHORT).show();
        allresources.downloadButtons[allresources.positions[3]].setVisibility(View.GONE);
        allresources.progressBars[allresources.positions[3]].setVisibility(View.VISIBLE);
    }

    @Override
    public final void onProgressUpdate(final Object[] values) {
        final Integer[] presult = (Integer[]) values;
        super.onProgressUpdate(presult);
        allresources.progressBars[allresources.positions[3]].setProgress(presult[0]);
    }

    public AllresourcesDownloadTask3(final Allresources allresources, final DownloadManager downloadManager) {
        super();
        this.allresources = allresources;
        this.downloadManager = downloadManager;
    }
}
