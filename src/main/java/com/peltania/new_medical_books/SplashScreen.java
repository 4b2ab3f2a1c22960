package com.peltania.new_medical_books;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;

import java.util.UUID;

/**
 * Shows a remote image, then the splash GIF, then opens MainActivity three seconds later from a
 * background thread.
 */
public class SplashScreen extends Activity {
    //    ***** Gif *******************************
    // define UI widgets
    public ImageView splashImage;
    public Thread thread;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // initialize UI widgets
        splashImage = (ImageView) findViewById(R.id.splach);

//        Show the gif img as an placeholder img
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        requestManager.as(Drawable.class).load("https://goo.gl/gEgYUd").into(splashImage);

//        for gif img
        RequestManager requestManager2 = Glide.get(this).requestManagerRetriever.get(this);
        RequestBuilder requestBuilder2 = requestManager2.as(GifDrawable.class).apply(RequestManager.DECODE_TYPE_GIF);
        BaseRequestOptions requestBuilder3 = requestBuilder2.load(R.raw.splashgif).theme(requestBuilder2.context.getTheme());

        // Signature key built from the app version, cached per package
        Context context = requestBuilder2.context;
        String packageName = context.getPackageName();
        // One version key is cached per package, so every load reuses the same key.
        Key versionKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // Without package info, a random UUID replaces the versionCode. Once cached, that UUID
            // is reused for this package.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // If another caller stored a key first, putIfAbsent returns that key and it is used
            // instead of newKey.
            versionKey = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Masking with UI_MODE_NIGHT_MASK keeps only the night-mode bits, so switching
        // themes gives a different value.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        ((RequestBuilder) requestBuilder3.signature(new AndroidResourceSignature(nightMode, versionKey))).into(splashImage);
//********************************************************************

//        Thread delay to go to the next activity french activity
        thread = new Thread(){
            @Override
            public void run(){
                try{
                    // Sleeping on a separate thread keeps the UI responsive. An interrupt, sent
                    // when this screen is destroyed, skips opening MainActivity.
                    Thread.sleep(3000);
                    startActivity(new Intent(getApplicationContext(),MainActivity.class));
                    finish();
                }
                catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
        };
        thread.start();
//******************************************************************


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving within the three seconds (back) cancels the hand-off to MainActivity.
        thread.interrupt();
    }
}
