/*
 * Builds the main layout and puts a fresh HomeFragment into R.id.container. Each of the three
 * buttons creates a new fragment and swaps it in through show. Because show replaces instead of
 * adding, the container only ever holds one fragment. Back opens ExitDialog and does not finish
 * the activity.
 */
package com.peltania.new_medical_books;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import app.download.AboutFragment;
import app.download.ExitDialog;
import app.download.HomeFragment;
import app.download.SettingsFragment;

/**
 * Main screen: a container showing Home first, and a bar of three buttons that swap the fragments.
 */
public class MainActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        show(new HomeFragment());
        findViewById(R.id.home).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.settings).setOnClickListener(v -> show(new SettingsFragment()));
        findViewById(R.id.about).setOnClickListener(v -> show(new AboutFragment()));
    }

    public final void show(Fragment fragment) {
        // commit is asynchronous, so code that needs the new fragment's views at once must first
        // run the pending transactions.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public final void onBackPressed() {
        new ExitDialog(this).show();
    }
}
