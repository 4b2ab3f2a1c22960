// Stand-in for Glide's request manager retriever: gives a request manager for an Activity.
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {

    /**
     * Gives a new manager on every call, whereas Glide reuses one per activity.
     */
    public RequestManager get(Activity activity) {
        return new RequestManager(activity);
    }
}
