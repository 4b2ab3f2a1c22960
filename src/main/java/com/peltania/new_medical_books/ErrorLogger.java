package com.peltania.new_medical_books;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

// Logs errors raised while loading a PDF
public final class ErrorLogger implements OnErrorListener {
    @Override
    public final void onError(Throwable e) {
        // Logs at debug level only; the user is not told of the failure.
        Log.d("Alex _ error :  ___  ", e.toString());
    }
}
