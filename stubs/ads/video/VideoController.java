// Stand-in for the ads SDK's video controller: a blank ad holds no video.
package ads.video;

public class VideoController {

    private PlaybackEndedCallback callbacks;

    /**
     * Always false in this stub, and the stored callbacks are never called.
     */
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(PlaybackEndedCallback callbacks) {
        this.callbacks = callbacks;
    }
}
