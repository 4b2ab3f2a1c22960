package app.download;

import com.peltania.new_medical_books.Pdffromnet;

/**
 * Holds the activity so that onVideoEnded() can write a fixed message to its videoStatus.
 */
public final class VideoEndListener extends ads.video.PlaybackEndedCallback {
    public final Pdffromnet pdfActivity;

    public VideoEndListener(Pdffromnet activity) {
        pdfActivity = activity;
    }

    @Override
    public final void onVideoEnded() {
        pdfActivity.videoStatus.setText("Video status: Video playback has ended.");
    }
}
