/*
 * Receives the native ad once loading finishes and stores it on the Pdffromnet activity, which
 * keeps it from then on. It then sets that activity's videoStatus text from the ad's
 * VideoController.
 */
package app;

import com.google.android.gms.ads.nativead.NativeAd;
import com.peltania.new_medical_books.Pdffromnet;

import ads.video.VideoController;
import app.download.VideoEndListener;

/**
 * Keeps the loaded native ad in Pdffromnet and writes whether it holds a video.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Pdffromnet pdfActivity;

    public NativeAdLoadedListener(Pdffromnet activity) {
        pdfActivity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        pdfActivity.nativeAd = ad;
        VideoController controller = ad.getVideoController();
        if (controller.hasVideoContent()) {
            // Only ads with video get this callback, so only their status can later change to the
            // playback-ended text.
            controller.setVideoLifecycleCallbacks(new VideoEndListener(pdfActivity));
            pdfActivity.videoStatus.setText("Video status: Ad contains a video asset.");
        } else {
            pdfActivity.videoStatus.setText("Video status: Ad does not contain a video asset.");
        }
    }
}
