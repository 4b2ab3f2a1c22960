/*
 * Downloads one PDF through the system DownloadManager for the Resource row named by positions[3]
 * and mirrors the transfer on that row. Under AsyncTask, onPreExecute hides the row's download
 * button and shows its bar, and doInBackground enqueues the request and polls it off the UI
 * thread. Each published percentage reaches onProgressUpdate, and onPostExecute receives 100 or 0.
 * Since every callback reads positions[3] again, that slot must keep pointing at the same row
 * until the task ends.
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

import com.peltania.new_medical_books.Resource;

import util.ToastHelper;

 public final  class PdfDownloadTask3 extends AsyncTask<Uri,Integer,Integer> {

        public final Resource resource;
        public final DownloadManager downloadManager;

        public PdfDownloadTask3(Resource resource, DownloadManager manager) {
            this.resource = resource;
            this.downloadManager = manager;
        }

        /**
         * Only params[0] is used, so execute needs at least one Uri. The file name adds one to the
         * row index: positions[3]=6 saves "Allresources 7.pdf" in the Downloads folder of the
         * app's external files directory. Range is suppressed because lint treats getColumnIndex
         * as possibly returning -1.
         */
        @SuppressLint("Range")
        @Override
        public final Integer doInBackground(Uri... params) {
            String name="Allresources "+(resource.positions[3]+1)+".pdf";
            DownloadManager.Request request = new DownloadManager.Request(params[0]);
            request.setDestinationInExternalFilesDir(resource.getApplicationContext(),Environment.DIRECTORY_DOWNLOADS,name);
            Log.d("devuser _ path",Environment.DIRECTORY_DOWNLOADS+name);
            Long id = downloadManager.enqueue(request);
            boolean downloading=true;
            int status=0;
            // Polls the download until it has finished
            while (downloading){
                DownloadManager.Query query=new DownloadManager.Query();
                // Each query is filtered by the enqueue id, so it covers only this download.
                query.setFilterById(id);
                Cursor cursor=downloadManager.query(query);
                // A download the user removed has no row left, so it ends as not saved.
                if (!cursor.moveToFirst()){
                    cursor.close();
                    break;
                }
                int bytes_download=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int bytes_total=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                status=cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status==DownloadManager.STATUS_SUCCESSFUL || status==DownloadManager.STATUS_FAILED){
                    downloading=false;
                }

                // Using 100L keeps the product in long so it cannot overflow int. For example,
                // 25,000,000 of 100,000,000 bytes gives 2,500,000,000 / 100,000,000 = 25.
                int dl_progress= (int) ((bytes_download*100L)/bytes_total);
                Log.d("progressbar value>>>> ", String.valueOf(dl_progress));
                publishProgress(dl_progress);
                cursor.close();
            }



            // Only STATUS_SUCCESSFUL returns 100. A failure, or a break because the row vanished,
            // returns 0.
            return status==DownloadManager.STATUS_SUCCESSFUL ? 100 : 0;
        }

        /**
         * Runs on the UI thread once the loop ends. It hides the bar and, once the file
         * is saved, re-enables the row.
         */
        @Override
        public final void onPostExecute(Integer progress) {
            super.onPostExecute(progress);
            // A failed or removed download saved nothing: the bar goes and the icon comes back for
            // another try, without the done toast.
            if (progress!=100){
                resource.progressBars[resource.positions[3]].setVisibility(View.GONE);
                resource.downloadButtons[resource.positions[3]].setVisibility(View.VISIBLE);
                return;
            }
            ToastHelper.showToast(resource,"اكتمل التنزيل ..",Toast.LENGTH_LONG);

            resource.progressBars[resource.positions[3]].setVisibility(View.GONE);
            // The download button is still GONE from onPreExecute. On success, the row becomes
            // clickable rather than the button returning.
            resource.itemViews[resource.positions[3]].setClickable(true);
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            ToastHelper.showToast(resource,"بدء التنزيل ..",Toast.LENGTH_SHORT);
            resource.downloadButtons[resource.positions[3]].setVisibility(View.GONE);

            resource.progressBars[resource.positions[3]].setVisibility(View.VISIBLE);
        }

        /**
         * Only values[0] matters because each publishProgress call passes a single percentage.
         */
        @Override
        public final void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            resource.progressBars[resource.positions[3]].setProgress(values[0]);
        }
    }
