package com.peltania.new_medical_books;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.AdsLog;
import com.google.android.gms.ads.internal.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.VideoOptionsParcel;
import com.google.android.gms.ads.nativead.NativeAd;

import java.net.MalformedURLException;
import java.net.URL;

import app.download.AdErrorLogger2;
import app.NativeAdLoadedListener;

import ads.AdRequest;

/**
 * Shows a banner, requests a native ad and opens a book hosted online in a WebView, because the
 * book is too large to ship with the app.
 */
public class Pdffromnet extends Activity {
    public AdView adView ;
    public CheckBox muteCheckBox;
    public TextView videoStatus;
    public NativeAd nativeAd;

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
        AdLoader.Builder builder = new AdLoader.Builder(this,getString(R.string.nativeAdId));

        //OnNative Ad loaded listener
        builder.forNativeAd(new NativeAdLoadedListener(this));

        // Vedio options to make the vedio mute and use it with CheckBox
        VideoOptions.Builder vedioOptionsBuilder = new VideoOptions.Builder();
        // The checkbox is read once, here in onCreate; checking it later does not change the video
        // options already built from it.
        boolean startMuted = muteCheckBox.isChecked();
        vedioOptionsBuilder.startMuted = startMuted;
        VideoOptions vedioOptions = new VideoOptions(vedioOptionsBuilder);
        try {
            // The call declares RemoteException; a failure is only logged, and the loader below is
            // still built and its request still sent.
            builder.delegate.setNativeAdOptions(new NativeAdOptionsParcel(4,false, -1, false, 1, new VideoOptionsParcel(vedioOptions), false, 0, 0,false));
        }catch (RemoteException e){
            AdsLog.w("Failed to specify native ad options",e);
        }

        // AdLoader Error Logger
        AdErrorLogger2 errorLogger2 = new AdErrorLogger2();
        builder.withAdListener(errorLogger2);
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest(new AdRequest.AdRequestBuilder()));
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
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // The banner is handled after the superclass call here, but before it in onPause and
        // onDestroy.
        if (adView != null) {
            adView.resume();
        }

    }
    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
}
