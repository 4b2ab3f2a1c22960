/*
 * Lists eleven chapter PDFs, each with a card, a download button and a progress bar kept in
 * parallel arrays. onCreate checks which chapter files already sit in the app's Download folder
 * and, per chapter, either shows the download button or makes the card clickable. A download
 * button click hands the matching link to that chapter's own download task. A card click calls
 * openPdf, which shows an overlay and loads the file into the PDF viewer. Back hides that overlay
 * before it leaves the activity, and a switch sets the viewer's night mode.
 */
package com.peltania.new_medical_books;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.AdView;

import android.app.Activity;

import java.io.File;

import app.download.PdfDownloadTask0;
import app.download.PdfDownloadTask1;
import app.download.PdfDownloadTask2;
import app.download.PdfDownloadTask3;
import app.download.PdfDownloadTask4;
import app.download.PdfDownloadTask5;
import app.download.ResourceDownloadTask6;
import app.download.ResourceDownloadTask7;
import app.download.ResourcePdfDownloadTask;
import app.download.ResourcePdfDownloadTask2;
import app.download.ResourcePdfDownloadTask3;

import ads.AdRequest;

//This "implement View.OnClickListener" is used to avoid declare interface for eatch button
public class Resource extends Activity implements View.OnClickListener {
    /**
     * downloadButtons, progressBars and itemViews are parallel arrays: index i belongs to chapter
     * i+1.
     */
    public ImageView [] downloadButtons;
    /**
     * Shared viewer: openPdf configures and loads it, and the night-mode switch changes it at any
     * time.
     */
    public PDFView pdfView;
    /**
     * Overlay that holds the viewer; openPdf makes it visible and onBackPressed hides it while it
     * is shown.
     */
    public LinearLayout pdfShowLayout;
    public CircularProgressBar[] progressBars;
    public CardView[] itemViews;
    public AdView adView;
    public CardView cardAd1;
    public CardView cardAd2;
    /**
     * Eleven download links in chapter order, so link i is the file for chapter i+1; onClick
     * reaches them through positions.
     */
    public final String[] downLoadLinks = {
            "https://drive.google.com/uc?export=download&id=164czHW9uQzKc2sX_xpvGbDmHJ-irpZbw",
            "https://drive.google.com/uc?export=download&id=195YKqQiM_HroUyeWsSKxMug44-mc8BYP",
            "https://drive.google.com/uc?export=download&id=1vIrmf7csBNg8ATb7wB7qQC9MLd4mNv_F",
            "https://drive.google.com/uc?export=download&id=1lPE5Zn7bxHjipR0O_94uGUtzX28Eo0BV",
            "https://drive.google.com/uc?export=download&id=1nczrdtYIDnDxaT-eJHE0yxioUoBBwR66",
            "https://drive.google.com/uc?export=download&id=173Cz2N8h3ktF969E1VL54gtQlxYpn8VQ",
            "https://drive.google.com/uc?export=download&id=16fUyi93MEj-4WzEVok4ORecc7m5Ga8ix",
            "https://drive.google.com/uc?export=download&id=1ONQ9Og-wLepa06Jl7iN7ppntAHgKsdqH",
            "https://drive.google.com/uc?export=download&id=125lTghkRbMFQ9mShuh5xhQ2mj1yY57Zz",
            "https://drive.google.com/uc?export=download&id=1usvJ7oLlQRfnc6t241Yzr0JvZOO2Z6NY",
            "https://drive.google.com/uc?export=download&id=1J8tQQQ2xTQg95tvrFuyEPT9w_oUiH6Gw",
    };

    /**
     * Maps a button index to a link index; each entry equals its own index, so button imgdwnldN
     * downloads link N-1.
     */
    public int []positions={0,1,2,3,4,5,6,7,8,9,10};

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.resource);

        cardAd1 = findViewById(R.id.cardad1);
        cardAd2 = findViewById(R.id.cardad2);

        //************************** Ads *********************
        adView = findViewById(R.id.adView);
        // Each banner gets its own fresh request, and its card is made visible right after loading
        // starts.
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        adView.loadAd(adRequest);
        cardAd1.setVisibility(View.VISIBLE);
        //************************** Ads *********************
        adView = findViewById(R.id.adView1);
        adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        adView.loadAd(adRequest);
        cardAd2.setVisibility(View.VISIBLE);
        //************************** Ads *********************

        Switch switchbtn = new Switch(this);
        switchbtn.setTextOff("OFF");
        switchbtn.setTextOn("ON");
        switchbtn.setChecked(false);

        pdfView = findViewById(R.id.pdfView);
        // The switch's checked state goes straight to the viewer's night mode on every change.
        Switch switch1 = findViewById(R.id.switch1);//supports the night mode
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                pdfView.setNightMode(isChecked);
            }
        });
        pdfShowLayout = findViewById(R.id.pdfshow);

        // download buttons
        downloadButtons = new ImageView[11];
        // Filled in chapter order so that index i in all three arrays refers to the same chapter.
        downloadButtons[0] = findViewById(R.id.imgdwnld1);
        downloadButtons[1] = findViewById(R.id.imgdwnld2);
        downloadButtons[2] = findViewById(R.id.imgdwnld3);
        downloadButtons[3] = findViewById(R.id.imgdwnld4);
        downloadButtons[4] = findViewById(R.id.imgdwnld5);
        downloadButtons[5] = findViewById(R.id.imgdwnld6);
        downloadButtons[6] = findViewById(R.id.imgdwnld7);
        downloadButtons[7] = findViewById(R.id.imgdwnld8);
        downloadButtons[8] = findViewById(R.id.imgdwnld9);
        downloadButtons[9] = findViewById(R.id.imgdwnld10);
        downloadButtons[10] = findViewById(R.id.imgdwnld11);

        progressBars = new CircularProgressBar[11];
        progressBars[0] = findViewById(R.id.progress_bar1);
        progressBars[1] = findViewById(R.id.progress_bar2);
        progressBars[2] = findViewById(R.id.progress_bar3);
        progressBars[3] = findViewById(R.id.progress_bar4);
        progressBars[4] = findViewById(R.id.progress_bar5);
        progressBars[5] = findViewById(R.id.progress_bar6);
        progressBars[6] = findViewById(R.id.progress_bar7);
        progressBars[7] = findViewById(R.id.progress_bar8);
        progressBars[8] = findViewById(R.id.progress_bar9);
        progressBars[9] = findViewById(R.id.progress_bar10);
        progressBars[10] = findViewById(R.id.progress_bar11);



        itemViews = new CardView[11];
        itemViews[0] = findViewById(R.id.chpt1_card);
        itemViews[1] = findViewById(R.id.chpt2_card);
        itemViews[2] = findViewById(R.id.chpt3_card);
        itemViews[3] = findViewById(R.id.chpt4_card);
        itemViews[4] = findViewById(R.id.chpt5_card);
        itemViews[5] = findViewById(R.id.chpt6_card);
        itemViews[6] = findViewById(R.id.chpt7_card);
        itemViews[7] = findViewById(R.id.chpt8_card);
        itemViews[8] = findViewById(R.id.chpt9_card);
        itemViews[9] = findViewById(R.id.chpt10_card);
        itemViews[10] = findViewById(R.id.chpt11_card);




        // Show the download button only for chapters that are not downloaded yet

        for(int i=0; i<11;i++){
            // Chapter numbers start at 1: for i = 0, j = 1 and the expected name is "Allresources
            // 1.pdf".
            int j=i+1;
            String expectFileName="Allresources "+String.valueOf(j)+".pdf";
            Log.d("chapter___ ", expectFileName);
            // Looks in the app's Download folder, where the download tasks save; the name must
            // match the one openPdf receives from the chapter handlers.
            File file = new File(Environment.getExternalStorageDirectory()
                    , "/Android/data/com.peltania.new_medical_books/files/Download/" + expectFileName);
            // canRead is false both for a missing file and for one that cannot be read, so either
            // case counts as not yet downloaded.
            if(file.canRead()) {
                downloadButtons[i].setVisibility(View.GONE);
                progressBars[i].setVisibility(View.GONE);
                // Downloaded: the card now responds to clicks, and the download button and
                // progress bar are both hidden.
                itemViews[i].setClickable(true);
            }
            else{
                // Not yet downloaded: the card ignores clicks and the download button is shown;
                // the progress bar stays hidden in both branches.
                itemViews[i].setClickable(false);
                progressBars[i].setVisibility(View.GONE);
                downloadButtons[i].setVisibility(View.VISIBLE);
            }
        }


        // Listener For download
        int index = 0;
        // Registers this activity as the listener on all eleven buttons; onClick tells them apart
        // by view id.
        for(int i =index; i<= downloadButtons.length-1;i++){
            downloadButtons[i].setOnClickListener(this);
        }

    }
    /**
     * Opens a chapter by file name from the same Download folder that onCreate checks, making the
     * overlay visible before the load starts.
     */
    public final void openPdf(String pdfChapter){
        pdfShowLayout.setVisibility(View.VISIBLE);
        try {
            File file = new File(Environment.getExternalStorageDirectory()
                    ,
                    "/Android/data/com.peltania.new_medical_books/files/Download/" + pdfChapter);
            // Configurator is an inner class of PDFView, so it is created through the pdfView
            // instance and bound to that viewer.
            PDFView.Configurator configurator = pdfView.new Configurator(new FileSource(file,1));
            // Errors reported during loading go to ErrorLogger, which only logs them; the catch
            // below handles exceptions thrown while building or starting the load.
            configurator.onErrorListener = new ErrorLogger();
            configurator.h = true;
            // Each page is scaled to fit the viewer's width.
            configurator.pageFitPolicy = FitPolicy.WIDTH;
            configurator.k = true;
            configurator.j = true;
            configurator.l = false;
            configurator.c = true;
            // Adds a draggable scroll handle to the viewer.
            configurator.scrollHandle = new DefaultScrollHandle(this);
            // Starts loading and rendering the file with the settings above.
            configurator.load();

        }catch (Exception e){
            // Shown for exceptions raised while building or starting the load.
            Toast.makeText(this,"Something wrong to load Allresources...", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Button imgdwnldN uses positions[N-1] and its own download task class. Clicks from any other view
     * id are ignored.
     */
    @Override
    public void onClick(View v) {
        // Declared once and assigned in each case, because each case parses its own link.
        DownloadManager manager;
        Uri uri ;
        switch(v.getId()){
            case R.id.imgdwnld1 :
                // Each case fetches the system DownloadManager, passes it with this activity to
                // that chapter's task, and executes the task with the parsed link.
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                // Example: imgdwnld1 uses positions[0] = 0, so it gets the first link, chapter 1.
                uri = Uri.parse(downLoadLinks[positions[0]]);
                new PdfDownloadTask0(Resource.this,manager).execute(uri);
                break;

            case R.id.imgdwnld2 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[1]]);
                new PdfDownloadTask1(Resource.this,manager).execute(uri);
                break;
//***********************************************************************************************
            case R.id.imgdwnld3 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[2]]);
                new PdfDownloadTask2(Resource.this,manager).execute(uri);
                break;
//***********************************************************************************************
            case R.id.imgdwnld4 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[3]]);
                new PdfDownloadTask3(Resource.this,manager).execute(uri);
                break;

            case R.id.imgdwnld5 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[4]]);
                new PdfDownloadTask4(Resource.this,manager).execute(uri);
                break;

            case R.id.imgdwnld6 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[5]]);
                new PdfDownloadTask5(Resource.this,manager).execute(uri);
                break;

            case R.id.imgdwnld7 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[6]]);
                new ResourceDownloadTask6(Resource.this,manager).execute(uri);
                break;

            case R.id.imgdwnld8 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[7]]);
                new ResourceDownloadTask7(Resource.this,manager).execute(uri);
                break;

            case R.id.imgdwnld9 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[8]]);
                new ResourcePdfDownloadTask(Resource.this,manager).execute(uri);
                break;

            case R.id.imgdwnld10 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[9]]);
                new ResourcePdfDownloadTask2(Resource.this,manager).execute(uri);
                break;

            case R.id.imgdwnld11 :
                manager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
                uri = Uri.parse(downLoadLinks[positions[10]]);
                new ResourcePdfDownloadTask3(Resource.this,manager).execute(uri);
                break;

        }
    }
    //Back button
    @Override
    public final void onBackPressed() {
        // While a PDF is shown, back only hides the overlay; with no overlay shown, the default
        // handling finishes the activity.
        if (pdfShowLayout.isShown()){
            pdfShowLayout.setVisibility(View.GONE);
        }
        else super.onBackPressed();
    }
//**********************************************************

    public void chpt1(View view) {
        // Handler for chapter 1's card; the name must match the one onCreate looks for, so a
        // chapter that counts as downloaded is the file that opens.
        openPdf("Allresources 1.pdf");
    }
    public void chptr2(View view) {
        // Same pattern for chapter 2: the number in the file name is the chapter number, one more
        // than its array index.
        openPdf("Allresources 2.pdf");
    }
    public void chptr3(View view) {
        openPdf("Allresources 3.pdf");

    }
    public void chptr4(View view) {

        openPdf("Allresources 4.pdf");
    }
    public void chptr5(View view) {

        openPdf("Allresources 5.pdf");
    }
    public void chptr6(View view) {

        openPdf("Allresources 6.pdf");
    }
    public void chptr7(View view) {

        openPdf("Allresources 7.pdf");
    }
    public void chpt8(View view) {

        openPdf("Allresources 8.pdf");
    }
    public void chpt9(View view) {

        openPdf("Allresources 9.pdf");
    }
    public void chpt10(View view) {

        openPdf("Allresources 10.pdf");
    }
    public void chpt11(View view) {
        // Last of the eleven handlers; chapter 11 matches index 10 in the arrays.
        openPdf("Allresources 11.pdf");
    }
}
