// Stand-in for Glide's request builder: shows a resource id or a local URI; no network access.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestBuilder extends BaseRequestOptions {

    public final Context context;
    public Object model;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    /** Takes over the options' values that are set. */
    public RequestBuilder apply(BaseRequestOptions options) {
        if (options.theme != null) {
            theme = options.theme;
        }
        if (options.signature != null) {
            signature = options.signature;
        }
        return this;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /** An Integer model is a resource id; any other model is parsed as a URI. */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model != null) {
            view.setImageURI(Uri.parse(String.valueOf(model)));
        }
    }
}
