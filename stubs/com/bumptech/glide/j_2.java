// Stand-in for Glide's request builder: shows a resource id or a local URI; no network access.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class j_2 extends j3.a_2 {

    public final Context O;
    public Object model;

    public j_2(Context context) {
        this.O = context;
    }

    /** Takes over the options' values that are set. */
    public j_2 a(j3.a_2 options) {
        if (options.theme != null) {
            theme = options.theme;
        }
        if (options.signature != null) {
            signature = options.signature;
        }
        return this;
    }

    public j_2 y(Object model) {
        this.model = model;
        return this;
    }

    /** An Integer model is a resource id; any other model is parsed as a URI. */
    public void x(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model != null) {
            view.setImageURI(Uri.parse(String.valueOf(model)));
        }
    }
}
