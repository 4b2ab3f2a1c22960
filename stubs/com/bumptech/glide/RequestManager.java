// Stand-in for Glide's request manager: starts request builders for one context.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestManager {

    /** The GIF-decode options (nothing to set in this stand-in). */
    public static final BaseRequestOptions DECODE_TYPE_GIF = new BaseRequestOptions();

    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    /**
     * resourceClass is ignored here, whereas Glide decodes into that class.
     */
    public RequestBuilder as(Class<?> resourceClass) {
        return new RequestBuilder(context);
    }
}
