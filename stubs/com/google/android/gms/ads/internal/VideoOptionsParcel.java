// Stand-in for the ads SDK's wrapper around video options handed to native ad options.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.VideoOptions;

public class VideoOptionsParcel {

    public final VideoOptions videoOptions;

    public VideoOptionsParcel(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }
}
