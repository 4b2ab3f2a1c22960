package com.peltania.new_medical_books;

import android.util.Log;

import s3.c_2;

// Logs errors raised while loading a PDF
public final class ErrorLogger implements c_2 {
    @Override
    public final void a(Throwable e) {
        // Logs at debug level only; the user is not told of the failure.
        Log.d("Alex _ error :  ___  ", e.toString());
    }
}
