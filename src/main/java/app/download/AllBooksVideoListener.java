package app.download;

import com.peltania.new_medical_books.Allresources;

import ads.video.PlaybackEndedCallback;

/**
 * Updates the Allresources status text once video playback has ended.
 */
public final class AllBooksVideoListener extends PlaybackEndedCallback {

  public final Allresources allbooks;

  public AllBooksVideoListener(Allresources allbooks) {
    this.allbooks = allbooks;
  }

  @Override
  public final void onVideoEnded() {
    allbooks.videoStatus.setText("Video status: Video playback has ended.");
  }
}
