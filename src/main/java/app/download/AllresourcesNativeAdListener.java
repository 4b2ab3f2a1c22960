/*
 * Receives the finished native ad and stores it on the Allresources activity, so the ad stays
 * reachable after this callback returns. It then sets that activity's videoStatus from what the
 * ad's VideoController reports.
 */
package app.download;

import com.google.android.gms.ads.nativead.NativeAd;
import com.peltania.new_medical_books.Allresources;

import ads.video.VideoController;

/**
 * Keeps the loaded native ad in Allresources and writes whether it holds a video.
 */
public final class AllresourcesNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Allresources allresources;

    public AllresourcesNativeAdListener(Allresources allresources) {
        this.allresources = allresources;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        allresources.nativeAd = ad;
        VideoController controller = ad.getVideoController();
        if (controller.hasVideoContent()) {
            // Registered only for video ads, so only those can later switch the status to the
            // playback-ended text.
            controller.setVideoLifecycleCallbacks(new VideoEndedListener(allresources));
            allresources.videoStatus.setText("Video status: Ad contains a video asset.");
        } else {
            allresources.videoStatus.setText("Video status: Ad does not contain a video asset.");
        }
    }
}
