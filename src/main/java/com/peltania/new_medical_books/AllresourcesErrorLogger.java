package com.peltania.new_medical_books;

import android.util.Log;

import s3.c_2;

/**
 * Load-error listener for the PDF view. It only logs the error's text and does not rethrow.
 */
public final class AllresourcesErrorLogger implements c_2{

    @Override
    public final void a(Throwable th) {

        String q = th.toString();
        Log.d("Alex _ error :  ___  ", q);

    }


}
