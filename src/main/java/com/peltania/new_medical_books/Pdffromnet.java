package com.peltania.new_medical_books;

import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import android.app.Activity;

import f4.t3_2;

import h5.an;
import h5.p30;

import java.net.MalformedURLException;
import java.net.URL;

import app.download.AdErrorLogger2;
import app.NativeAdLoadedListener;

import y3.d_2;
import ads.AdRequest;
import y3.q_2;

/**
 * Shows a banner, requests a native ad and opens a book hosted online in a WebView, because the
 * book is too large to ship with the app.
 */
public class Pdffromnet extends Activity {
    public AdView adView ;
    public CheckBox muteCheckBox;
    public TextView videoStatus;
    public m4.b_2 nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdffromnet);

        adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        adView.loadAd(adRequest);

        // Initialize The mute CheckBox
        muteCheckBox = findViewById(R.id.cb_start_muted);

        // Initialize The Video Status TextView
        videoStatus = findViewById(R.id.tv_video_status);

        // Native ad loader
        d_2.a_2 builder = new d_2.a_2(this,getString(R.string.nativeAdId));

        //OnNative Ad loaded listener
        builder.b(new NativeAdLoadedListener(this));

        // Vedio options to make the vedio mute and use it with CheckBox
        q_2.a_2 vedioOptionsBuilder = new q_2.a_2();
        // The checkbox is read once, here in onCreate; checking it later does not change the video
        // options already built from it.
        boolean startMuted = muteCheckBox.isChecked();
        vedioOptionsBuilder.a = startMuted;
        q_2 vedioOptions = new q_2(vedioOptionsBuilder);
        try {
            // K1 declares RemoteException; on failure it is only logged, and the loader below is
            // still built and its request still sent.
            builder.b.K1(new an(4,false, -1, false, 1, new t3_2(vedioOptions), false, 0, 0,false));
        }catch (RemoteException e){
            p30.h("Failed to specify native ad options",e);
        }

        // AdLoader Error Logger
        AdErrorLogger2 errorLogger2 = new AdErrorLogger2();
        builder.c(errorLogger2);
        d_2 adLoader = builder.a();
        adLoader.a(new AdRequest(new AdRequest.AdRequestBuilder()));
        videoStatus.setText("");

        Toast.makeText(this, "Because the book is large, it needs a net", Toast.LENGTH_SHORT).show();
        //محاولة جلب الكتاب من المواقع الخارجيه
        WebView webView = findViewById(R.id.webview);
        // Wide viewport with the smallest initial scale opens the page zoomed out to the screen
        // width; pinch zoom stays on while the on-screen zoom buttons are hidden.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setInitialScale(1);

        String pdfUrl = "https://drive.google.com/file/d/1Vl7mM6czvrLnblYVYnUQrd85hIzCkH-3/view";

        // Load the PDF URL or File Path in the WebView
        webView.loadUrl(pdfUrl);

        // Enable JavaScript
        webView.getSettings().setJavaScriptEnabled(true);

        // Handle URL Loading within the WebView
        webView.setWebViewClient(new WebViewClient());

        try {
            // Create a URL object from the link string
            URL url = new URL("https://site.example/view/home");

        } catch (MalformedURLException e) {
            // Handle the MalformedURLException if the link is not a valid URL.
            e.printStackTrace();
        }
    }
    /** Called before the activity is destroyed. */
    @Override
    public final void onDestroy() {
        // Destroy the banner ad
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // The banner is handled after the superclass call here, but before it in onPause and
        // onDestroy.
        if (adView != null) {
            adView.d();
        }

    }
    @Override
    public final void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }
}
