/*
 * A countdown with one-second ticks that, when finished, opens SplashScreen from the given
 * SplashActivity; if the application is a MyApplication, its ad manager first gets a chance to
 * show an ad.
 */
package com.peltania.new_medical_books;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;
    @Override
    public final void onFinish() {
        Application application = activity.getApplication();

        // Without MyApplication there is no ad manager to ask, so SplashScreen opens at once.
        if (!(application instanceof MyApplication)) {
            this.activity.startActivity(new Intent(this.activity, SplashScreen.class));
            return;
        }

        MyApplication app = (MyApplication) application;
        // Show the ad, then open the splash screen
        app.adManager.showAdIfAvailable(activity, new MyApplication.CompletionListener() {
            @Override
            public final void onDone() {
                activity.startActivity(new Intent(activity, SplashScreen.class));
            }
        });

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Nothing to do on each tick
    }

    public SplashTimer(SplashActivity activity, long millisInFuture) {
        // Ticks every 1000 ms, but onTick does nothing, so only onFinish has an effect.
        super(millisInFuture, 1000);
        this.activity = activity;
    }

}
