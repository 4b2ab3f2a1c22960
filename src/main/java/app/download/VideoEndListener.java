package app.download;

import com.peltania.new_medical_books.Pdffromnet;

/**
 * Holds the activity so that a() can write a fixed message to its statusText.
 */
public final class VideoEndListener extends y3.p.a_2 {
    public final Pdffromnet pdfActivity;

    public VideoEndListener(Pdffromnet activity) {
        pdfActivity = activity;
    }

    @Override
    public final void a() {
        pdfActivity.statusText.setText("Video status: Video playback has ended.");
    }
}
