/*
 * Logs each PDF loading error reported by the viewer as a debug line holding the throwable's text.
 */
package com.peltania.new_medical_books;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

public final class AllresourcesErrorLogger implements OnErrorListener {

    @Override
    public final void onError(Throwable th) {

        String q = th.toString();
        Log.d("Alex _ error :  ___  ", q);

    }


}
