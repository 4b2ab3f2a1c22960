/*
 * Lists seven PDFs kept in the app's external Download folder and opens them in an overlay viewer.
 * onCreate checks each file once. A readable file hides its download icon and makes its card
 * clickable; a missing file shows the icon and leaves the card unclickable. Tapping an icon goes
 * through onClick to a per-slot download task, which gets the DownloadManager and that slot's URL,
 * while the chapter handlers call load, which shows the pdf panel and renders the file into
 * pdfView. Back hides that panel before it leaves the screen, and onCreate also starts a native ad
 * and two banners.
 */
package com.peltania.new_medical_books;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.AdsLog;
import com.google.android.gms.ads.internal.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.VideoOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;

import app.download.AllresourcesDownloadTask0;
import app.download.AllresourcesDownloadTask1;
import app.download.AllresourcesDownloadTask2;
import app.download.AllresourcesDownloadTask3;
import app.download.AllresourcesDownloadTask4;
import app.download.AllresourcesNativeAdListener;
import app.download.AllresourcesPdfDownloadTask;
import app.download.AllresourcesPdfDownloadTask2;
import app.download.ErrorLogListener2;

import ads.AdRequest;

/**
 * Screen listing seven downloadable PDFs. Slot i ties together downloadButtons[i], progressBars[i],
 * itemViews[i] and urls[positions[i]], so these arrays must stay seven long and in the same order.
 */
public class Allresources extends Activity implements View.OnClickListener {

    /**
     * Read once in onCreate to set whether native ad video starts muted; changing it later does
     * not alter the request already built.
     */
    public CheckBox muteCheckBox;
    public TextView videoStatus;
    public NativeAd nativeAd;

    public AdView adView;

    /**
     * Both cards are made visible as soon as their banner load starts, without waiting for an ad
     * to arrive.
     */
    public CardView cardAd1;
    public CardView cardAd2;
    /**
     * Target of load and of the night-mode switch; onCreate assigns it before either can run.
     */
    public PDFView pdfView;
    /**
     * Overlay that holds the viewer: load makes it visible and onBackPressed hides it, so its
     * visibility decides whether Back closes the viewer or leaves the screen.
     */
    public LinearLayout pdf;

    /**
     * Index 6 holds the views whose ids end in 11, not 7, so index plus one gives the file number
     * but not the id suffix.
     */
    public ImageView[] downloadButtons;
    public CardView[] itemViews;
    public CircularProgressBar[] progressBars;

    /**
     * Each entry is fetched by the download task chosen in onClick, which always indexes it
     * through positions rather than directly.
     */
    public final String[] urls = {"https://drive.google.com/uc?export=download&id=1cm-j9YxlsYV2Y9lwacI7c1GSQBlRFWcT",
            "https://drive.google.com/uc?export=download&id=1ZxKMn6nBRQ--g7LbSMNsFPIch5IhHcOm",
            "https://drive.google.com/uc?export=download&id=1csnrxRnsxUc-NUbNbWM06By-cNTWIFZF",
            "https://drive.google.com/uc?export=download&id=1Y5k6QPGU9SJlYFw6HPM0UFwYX3TAPsfi",
            "https://drive.google.com/uc?export=download&id=1M67-XppXNBwlV47jJtVbJ3ptTiYtwLG-",
            "https://drive.google.com/uc?export=download&id=1SCY0rjKSIYPe5zRamwZ_wlWdAHtnTZt8",
            "https://drive.google.com/uc?export=download&id=1SCY0rjKSIYPe5zRamwZ_wlWdAHtnTZt8"};

    /**
     * Maps a slot to its URL index. It is the identity, so slot 0 (imgdwnld1) fetches urls[0], and
     * reordering it re-points a slot without touching onClick.
     */
    public int[] positions = {0, 1, 2, 3, 4, 5, 6};

    /**
     * Each chapter handler takes a View, the signature a layout onClick attribute requires, and
     * opens the file numbered slot index plus one, the same names onCreate checks.
     */
    public void chpt1(View view) {
        load("Allresources 1.pdf");
    }

    public void chptr2(View view) {
        load("Allresources 2.pdf");
    }

    public void chptr3(View view) {
        load("Allresources 3.pdf");
    }

    public void chptr4(View view) {
        load("Allresources 4.pdf");
    }


    public void chptr5(View view) {
        load("Allresources 5.pdf");
    }


    public void chptr6(View view) {
        load("Allresources 6.pdf");
    }

    /**
     * The seventh card, chpt11_card, pairs with file 7, not 11.
     */
    public void chpt11(View view) {
        load("Allresources 7.pdf");
    }

    /**
     * The panel is shown before the viewer is built, so a failure below leaves it open with only a
     * toast, and Back then closes it. The path must match the one checked in onCreate, or a card
     * marked clickable would point at a different file.
     */
    public final void load(String str) {
        pdf.setVisibility(View.VISIBLE);
        try {
            File f = new File(Environment.getExternalStorageDirectory(),
                    "/Android/data/com.peltania.new_medical_books/files/Download/" + str);
            // The catch covers only exceptions thrown while configuring; errors the viewer reports
            // through onErrorListener go to AllresourcesErrorLogger, which only logs them.
            PDFView.Configurator config = pdfView.new Configurator(new FileSource(f, 1));
            config.onErrorListener = new AllresourcesErrorLogger();
            config.h = true;
            config.pageFitPolicy = FitPolicy.WIDTH;
            config.k = true;
            config.j = true;
            config.l = false;
            config.c = true;
            config.scrollHandle = new DefaultScrollHandle(this);
            config.load();

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Something wrong to load Allresources...", Toast.LENGTH_LONG).show();

        }


    }


    /**
     * Each download icon starts its own task class with the URL for its slot. imgdwnld11 is the
     * seventh slot and uses urls[positions[6]]. Ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {


        // Each case fetches the DownloadManager and passes it, with the parsed URL, to a new task,
        // so a second tap on the same icon creates a second task.
        Uri uri;
        DownloadManager downloadManager;


        switch (v.getId()) {

            case R.id.imgdwnld1:
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                uri = Uri.parse(urls[positions[0]]);
                new AllresourcesDownloadTask0(this, downloadManager).execute(uri);
                break;


            case R.id.imgdwnld11:
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                uri = Uri.parse(urls[positions[6]]);
                new AllresourcesPdfDownloadTask2(this, downloadManager).execute(uri);
                break;



            case R.id.imgdwnld2:
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                uri = Uri.parse(urls[positions[1]]);
                new AllresourcesDownloadTask1(this, downloadManager).execute(uri);
                break;


            case R.id.imgdwnld3:
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                uri = Uri.parse(urls[positions[2]]);
                new AllresourcesDownloadTask2(this, downloadManager).execute(uri);
                break;


            case R.id.imgdwnld4:
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                uri = Uri.parse(urls[positions[3]]);
                new AllresourcesDownloadTask3(this, downloadManager).execute(uri);
                break;


            case R.id.imgdwnld5:
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                uri = Uri.parse(urls[positions[4]]);
                new AllresourcesDownloadTask4(this, downloadManager).execute(uri);
                break;

            // The sixth slot uses AllresourcesPdfDownloadTask rather than a numbered task class.
            case R.id.imgdwnld6:
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                uri = Uri.parse(urls[positions[5]]);
                new AllresourcesPdfDownloadTask(this, downloadManager).execute(uri);
                break;


        }


    }


    /**
     * Order matters here: setContentView must come before any findViewById, and pdfView and the
     * three slot arrays are filled before the check loop and the click listeners read them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.allresources);


        // The permission prompt does not block, so the file check below runs before the user
        // answers; 100 is the request code. Below Android 6 the permission is granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        }



        muteCheckBox = findViewById(R.id.cb_start_muted);
        videoStatus = findViewById(R.id.tv_video_status);



        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.nativeAdId));
        builder.forNativeAd(new AllresourcesNativeAdListener(this));

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // startMuted takes the checkbox's state at this moment only.
        videoOptionsBuilder.startMuted = muteCheckBox.isChecked();
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);

        // native ad options carrying the video options
        try {
            // The options go through the builder's delegate. If that remote call fails, the
            // warning is logged and the ad still loads without these options.
            builder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            AdsLog.w("Failed to specify native ad options", e);
        }

        builder.withAdListener(new ErrorLogListener2());

        AdLoader adLoader = builder.build();


        AdRequest.AdRequestBuilder builder1 = new AdRequest.AdRequestBuilder();
        // Nothing waits for this load; an ad that arrives is handed to
        // AllresourcesNativeAdListener.
        adLoader.loadAd(new AdRequest(builder1));


        videoStatus.setText("");


        TextView fromWeb = (TextView) findViewById(R.id.largefile);
        // Opens Pdffromnet on tap, with this screen left on the back stack beneath it.
        fromWeb.setOnClickListener(view -> {

            TextView w = (TextView) findViewById(R.id.largefile);

            Intent intent = new Intent(Allresources.this, Pdffromnet.class);
            startActivity(intent);


        });


        cardAd1 = (CardView) findViewById(R.id.cardad1);
        cardAd2 = (CardView) findViewById(R.id.cardad2);


        // Ads Code--------
        adView = (AdView) findViewById(R.id.adView);
        // The adView field is reused for both banners, so after onCreate it refers to adView1.
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
        adView.loadAd(new AdRequest(adRequestBuilder));
        cardAd1.setVisibility(View.VISIBLE);

        //---------------------------------==BANNER_AD1--------------//
        adView = (AdView) findViewById(R.id.adView1);
        AdRequest.AdRequestBuilder adRequestBuilder2 = new AdRequest.AdRequestBuilder();
        adView.loadAd(new AdRequest(adRequestBuilder2));
        cardAd2.setVisibility(View.VISIBLE);

//      ad code Finish********************************************************************



//PDF**********************************************************************************************************

        Switch sw = new Switch(this);
        sw.setTextOff("OFF");
        sw.setTextOn("ON");
        sw.setChecked(false);


        pdfView = findViewById(R.id.pdfView);
        Switch s = (Switch) findViewById(R.id.switch1);

        s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                pdfView.setNightMode(isChecked);

            }
        });


        pdf = (LinearLayout) findViewById(R.id.pdfshow);
        downloadButtons = new ImageView[7];
        downloadButtons[0] = (ImageView) findViewById(R.id.imgdwnld1);
        downloadButtons[1] = (ImageView) findViewById(R.id.imgdwnld2);
        downloadButtons[2] = (ImageView) findViewById(R.id.imgdwnld3);
        downloadButtons[3] = (ImageView) findViewById(R.id.imgdwnld4);
        downloadButtons[4] = (ImageView) findViewById(R.id.imgdwnld5);
        downloadButtons[5] = (ImageView) findViewById(R.id.imgdwnld6);
        downloadButtons[6] = (ImageView) findViewById(R.id.imgdwnld11);


        progressBars = new CircularProgressBar[7];
        progressBars[0] = findViewById(R.id.progress_bar1);
        progressBars[1] = findViewById(R.id.progress_bar2);
        progressBars[2] = findViewById(R.id.progress_bar3);
        progressBars[3] = findViewById(R.id.progress_bar4);
        progressBars[4] = findViewById(R.id.progress_bar5);
        progressBars[5] = findViewById(R.id.progress_bar6);
        progressBars[6] = findViewById(R.id.progress_bar11);

        itemViews = new CardView[7];
        itemViews[0] = (CardView) findViewById(R.id.chpt1_card);
        itemViews[1] = (CardView) findViewById(R.id.chpt2_card);
        itemViews[2] = (CardView) findViewById(R.id.chpt3_card);
        itemViews[3] = (CardView) findViewById(R.id.chpt4_card);
        itemViews[4] = (CardView) findViewById(R.id.chpt5_card);
        itemViews[5] = (CardView) findViewById(R.id.chpt6_card);
        itemViews[6] = (CardView) findViewById(R.id.chpt11_card);



        // Example: i = 0 checks Allresources 1.pdf and i = 6 checks Allresources 7.pdf, the files
        // that chpt1 and chpt11 open. canRead is false for a missing file as well as an unreadable
        // one, and either case shows the download icon.
        for (int i = 0; i <7; i++) {

            String name = "Allresources " + String.valueOf(i + 1) + ".pdf";

            Log.d("chapter___ ", name);
            String myPath = "/Android/data/com.peltania.new_medical_books/files/Download/".concat(name);


            File reader = new File(Environment.getExternalStorageDirectory(), myPath);

            // Progress bars are hidden in both branches; only the icon and the card's clickability
            // depend on the file.
            if (reader.canRead()) {

                downloadButtons[i].setVisibility(View.GONE);
                progressBars[i].setVisibility(View.GONE);
                itemViews[i].setClickable(true);


            } else {

                itemViews[i].setClickable(false);
                progressBars[i].setVisibility(View.GONE);
                downloadButtons[i].setVisibility(View.VISIBLE);

            }


        }

        // Every icon gets this Activity as its listener, hidden ones included. GONE icons cannot
        // be tapped, and onClick tells the rest apart by view id.
        for (int i = 0; i <7; i++) {

            downloadButtons[i].setOnClickListener(this);

        }


    }


    @Override
    public final void onBackPressed() {

        // isShown is true only when the panel and all its ancestors are visible and attached, so
        // Back hides the viewer first and closes the screen on the next press.
        if (pdf.isShown()) {

            pdf.setVisibility(View.GONE);

        } else {

            super.onBackPressed();
        }

    }


}
