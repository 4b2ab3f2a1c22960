// Stand-in for Glide's request manager retriever: gives a request manager for an Activity.
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.k_2;

public class RequestManagerRetriever {

    public k_2 c(Activity activity) {
        return new k_2(activity);
    }
}
