// Stand-in for the ads SDK's video lifecycle callbacks: told when an ad's video has ended.
package ads.video;

public abstract class PlaybackEndedCallback {

    public void onVideoEnded() {
    }
}
