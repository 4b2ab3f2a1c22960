/*
 * When video playback ends, this writes a fixed ended message into the videoStatus text view of
 * the Pdffromnet passed to the constructor.
 */
package app.download;

import com.peltania.new_medical_books.Pdffromnet;

import ads.video.PlaybackEndedCallback;

public final class AllOutBooksVideoListener extends PlaybackEndedCallback {

  public final Pdffromnet loader;

  public AllOutBooksVideoListener(Pdffromnet loader) {
    this.loader = loader;
  }

  @Override
  public final void onVideoEnded() {
    loader.videoStatus.setText("Video status: Video playback has ended.");
  }
}
