package app.download;

import com.peltania.new_medical_books.AllOutBooksLoader;

import ads.video.PlaybackEndedCallback;

/**
 * Writes a playback-ended message to the loader's status text when the video finishes.
 */
public final class AllOutBooksVideoListener extends PlaybackEndedCallback {

  public final AllOutBooksLoader loader;

  public AllOutBooksVideoListener(AllOutBooksLoader loader) {
    this.loader = loader;
  }

  @Override
  public final void onVideoEnded() {
    loader.statusText.setText("Video status: Video playback has ended.");
  }
}
