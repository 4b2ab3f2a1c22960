// Stand-in for the ads SDK's video options: keeps whether the video starts muted.
package com.google.android.gms.ads;

public class VideoOptions {

    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public static final class Builder {
        public boolean startMuted;
    }
}
