/*
 * Shows the activity_term layout; the activity adds nothing beyond setting it.
 */
package com.peltania.new_medical_books;

import android.app.Activity;
import android.os.Bundle;

public class term extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);
    }
}
