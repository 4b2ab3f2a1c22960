/*
 * Writes a fixed "ended" message into the Allresources screen's videoStatus text when ad video
 * playback finishes.
 */
package app.download;

import com.peltania.new_medical_books.Allresources;

public final class VideoEndedListener extends ads.video.PlaybackEndedCallback {
    public final Allresources allresources;

    @Override
    public final void onVideoEnded() {
        allresources.videoStatus.setText("Video status: Video playback has ended.");
    }

    public VideoEndedListener(final Allresources allresources) {
        super();
        this.allresources = allresources;
    }
}
