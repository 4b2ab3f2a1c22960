// Stand-in for Glide's request manager: starts request builders for one context.
package com.bumptech.glide;

import android.content.Context;

public class k_2 {

    /** The GIF-decode options (nothing to set in this stand-in). */
    public static final j3.a_2 z = new j3.a_2();

    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    public j_2 k(Class<?> resourceClass) {
        return new j_2(context);
    }
}
