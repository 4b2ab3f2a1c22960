package com.peltania.new_medical_books;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;

import android.app.Activity;

import java.util.UUID;

import m3.d_2;

import s2.f_2;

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
        k_2 requestManager = com.bumptech.glide.b_2.a(this).s.c(this);
        requestManager.k(Drawable.class).y("https://goo.gl/gEgYUd").x(splashImage);

//        for gif img
        k_2 requestManager2 = com.bumptech.glide.b_2.a(this).s.c(this);
        j_2 requestBuilder2 = requestManager2.k(f3.c_2.class).a(k_2.z);
        j3.a_2 requestBuilder3 = (j_2) requestBuilder2.y(R.raw.splashgif).n(requestBuilder2.O.getTheme());

        // Signature key built from the app version, cached per package
        Context context = requestBuilder2.O;
        String packageName = context.getPackageName();
        // One version key is cached per package, so every load reuses the same key.
        f_2 versionKey = (f_2) m3.b_2.a.get(packageName);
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
            d_2 newKey = new d_2(version);
            // If another caller stored a key first, putIfAbsent returns that key and it is used
            // instead of newKey.
            versionKey = (f_2) m3.b_2.a.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Masking with 0x30 (UI_MODE_NIGHT_MASK) keeps only the night-mode bits, so switching
        // themes gives a different value.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        ((j_2) requestBuilder3.l(new m3.a_2(nightMode, versionKey))).x(splashImage);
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
