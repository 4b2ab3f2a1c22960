/*
 * Walks the same path as the first SplashTest test but asserts nothing. Instead it prints each
 * screen's class name and visible texts, so the flow can be followed in the console output.
 */
package com.peltania.new_medical_books;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the device's part from the launcher activity to the main screen, printing each
 * screen and its texts. Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        // 5000 ms of looper time passes the splash delay, which SplashTest pins between 4900 and
        // 5100 ms.
        Screens.idle(5000);
        Activity splashScreen = Screens.next(splash, 0);
        print(splashScreen);
        Activity main = Screens.next(splashScreen, 10000);
        // Runs MainActivity's pending fragment transaction so that the home fragment's texts are
        // included in the print.
        Screens.idle(0);
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + ": " + Screens.texts(activity));
    }
}
