/*
 * Downloads one PDF for a row of the Allresources screen through the system DownloadManager and
 * shows its progress on that row's widgets. onPreExecute swaps the row's download button for its
 * progress bar. doInBackground enqueues the request, polls it and publishes percentages to
 * onProgressUpdate. onPostExecute then unlocks the row or restores the button. The row is always
 * the index in positions[6] of the activity, which every callback reads again.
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

public final class AllresourcesPdfDownloadTask2 extends AsyncTask<Uri, Integer, Integer> {

    /**
     * Activity whose arrays progressBars, downloadButtons and itemViews are indexed by
     * positions[6]; that slot must keep the same row index until onPostExecute, because each
     * callback reads it again.
     */
    public final Allresources resources;
    /**
     * System download service that the request is enqueued into and then queried by id.
     */
    public final DownloadManager manager;

    /**
     * The lint Range check objects to getColumnIndex results being passed straight to getInt;
     * every column read here is one of DownloadManager's own columns.
     */
    @SuppressLint("Range")
    @Override
    public final Integer doInBackground(Uri... uris) {

        // The saved name uses the one-based row number, e.g. positions[6] = 4 gives "Allresources
        // 5.pdf".
        String name = "Allresources ".concat(String.valueOf(resources.positions[6] + 1)).concat(".pdf");
        DownloadManager.Request request = new DownloadManager.Request(uris[0]);
        // Saves into the app's own external files directory under its Downloads subfolder, using
        // the name built above.
        request.setDestinationInExternalFilesDir(resources.getApplicationContext(),
                Environment.DIRECTORY_DOWNLOADS, name);
        // Logs the directory constant joined directly to the file name.
        Log.d("Tariq _ path", Environment.DIRECTORY_DOWNLOADS.concat(name));
        // The id returned here is the only handle used to find this download in the polling
        // queries below.
        Long reference = this.manager.enqueue(request);

        boolean downloading = true;
        int status = 0;

        // Poll the download manager until the download succeeds or fails.
        while (downloading) {
            DownloadManager.Query q = new DownloadManager.Query();
            q.setFilterById(reference);
            Cursor cursor = this.manager.query(q);
            // A download the user removed has no row left, so it ends as not saved.
            if (!cursor.moveToFirst()) {
                cursor.close();
                break;
            }
            // Multiplying by 100L makes the product a long, so large byte counts cannot wrap
            // before the division; the result is truncated, e.g. 300 of 900 bytes gives 30000 /
            // 900 = 33.
            int mCurrentProgress = (int) ((cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100L) / cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
            Log.d("progressbar value>>>> ", String.valueOf(mCurrentProgress));
            publishProgress(mCurrentProgress);

            status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Pending, running and paused statuses keep the loop going; only success or failure
            // ends it.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED)
                downloading = false;
            cursor.close();
        }
        // Reduces the outcome to 100 for success and 0 otherwise; after the break, status is
        // either 0 or the last non-final status seen, so it maps to 0.
        return status == DownloadManager.STATUS_SUCCESSFUL ? 100 : 0;
    }

    @Override
    public final void onPostExecute(Integer progress) {
        super.onPostExecute(progress);
        // A failed or removed download saved nothing: the bar goes and the icon comes back for
        // another try, without the done toast.
        if (progress != 100) {
            resources.progressBars[resources.positions[6]].setVisibility(View.GONE);
            resources.downloadButtons[resources.positions[6]].setVisibility(View.VISIBLE);
            return;
        }

        Toast.makeText(resources.getApplicationContext(), "اكتمل التنزيل ..", Toast.LENGTH_LONG).show();

        // On success the bar is hidden but the download button stays gone, and the row's item view
        // is made clickable instead.
        resources.progressBars[resources.positions[6]].setVisibility(View.GONE);
        resources.itemViews[resources.positions[6]].setClickable(true);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        // Runs on the UI thread before doInBackground starts, so the bar is visible before the
        // first progress value arrives.
        Toast.makeText(resources.getApplicationContext(), "بدء التنزيل ..", Toast.LENGTH_SHORT).show();

        resources.downloadButtons[resources.positions[6]].setVisibility(View.GONE);
        resources.progressBars[resources.positions[6]].setVisibility(View.VISIBLE);
    }

    @Override
    public final void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);

        // progress[0] is the one percentage published by each pass of the polling loop.
        resources.progressBars[resources.positions[6]].setProgress(progress[0]);
    }

    /**
     * Both references are held for the whole task: the activity is used by the UI-thread callbacks
     * and, through getApplicationContext, by the background work.
     */
    public AllresourcesPdfDownloadTask2(Allresources _allresources, DownloadManager _manager) {
        resources = _allresources;
        manager = _manager;
    }
}
