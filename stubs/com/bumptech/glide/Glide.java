// Stand-in for Glide's entry point: one shared instance holding the request manager retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {

    private static Glide instance;

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    /**
     * The context is ignored here, while Glide builds its instance from it.
     */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }
}
