/*
 * Shows the splash layout and starts a five-second SplashTimer, which moves on to SplashScreen
 * when it finishes.
 */
package com.peltania.new_medical_books;

import android.os.Bundle;

import android.app.Activity;

public class SplashActivity extends Activity {

    public static final int startFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SplashTimer timer = new SplashTimer(this, 5000);
        timer.start();

    }
}
