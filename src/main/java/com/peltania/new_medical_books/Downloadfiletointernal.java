/*
 * Downloads one fixed file through the system DownloadManager into the shared Downloads folder.
 * onCreate asks for storage permission on Android 6 and later, then wires the button. Each tap
 * builds a request titled with bookTitle, saves the file under that title and enqueues it, asking
 * for the permission again if the enqueue is refused.
 */
package com.peltania.new_medical_books;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import android.app.Activity;

public class Downloadfiletointernal extends Activity {

    /**
     * Serves as the notification title, part of the description and the output file name, so the
     * file is saved under this exact text with no .pdf extension.
     */
    public String bookTitle = "First Aid 2022 usmle step 1";




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.downloadfiletointernal);



        // Request code 100 is shared with the retry in the click handler. The prompt does not
        // block, so the button can be tapped before the user answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        }


        final Button downloadButton = findViewById(R.id.btnDownloadFile);




        downloadButton.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {
                                                  String outputFileName = bookTitle;


                                                  String myUrl = "https://drive.google.com/uc?export=download&id=";
                                                  String myInf = "1Vl7mM6czvrLnblYVYnUQrd85hIzCkH-3";
                                                  String fileUrl = myUrl + myInf;

                                                  DownloadManager.Request mRequest = new DownloadManager.Request(Uri.parse(fileUrl));
                                                  mRequest.setTitle(bookTitle);
                                                  mRequest.setDescription("Downloading " + bookTitle);
                                                  // The notification shows while the file downloads
                                                  // and stays after it completes.
                                                  mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                                  // The destination is the shared Downloads directory,
                                                  // not this app's private storage.
                                                  mRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, outputFileName);
                                                  DownloadManager mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                                                  // enqueue returns at once and the download continues
                                                  // in the system service after this screen closes.
                                                  // The returned id is not kept.
                                                  // Android 6 to 9 refuse the public folder until the storage
                                                  // permission is granted: then it is asked for again.
                                                  try {
                                                      mDownloadManager.enqueue(mRequest);
                                                  } catch (SecurityException e) {
                                                      requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                                                  }



                                              }
                                          }


        );

    }
}
