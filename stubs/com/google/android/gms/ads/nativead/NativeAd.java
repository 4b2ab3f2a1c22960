// Stand-in for the ads SDK's native ad: a blank ad with its own video controller.
package com.google.android.gms.ads.nativead;

import ads.video.VideoController;

public class NativeAd {

    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
