// Stand-in for Glide's entry point: one shared instance holding the request manager retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class b_2 {

    private static b_2 instance;

    public final RequestManagerRetriever s = new RequestManagerRetriever();

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
