package app.download;

import com.peltania.new_medical_books.Allbooks;

import ads.video.PlaybackEndedCallback;

/**
 * Updates the Allbooks status text once video playback has ended.
 */
public final class AllBooksVideoListener extends PlaybackEndedCallback {

  public final Allbooks allbooks;

  public AllBooksVideoListener(Allbooks allbooks) {
    this.allbooks = allbooks;
  }

  @Override
  public final void onVideoEnded() {
    allbooks.statusText.setText("Video status: Video playback has ended.");
  }
}
