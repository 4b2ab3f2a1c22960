// Stand-in for the ads SDK's native ad: a blank ad with its own video controller.
package m4;

import ads.video.VideoController;

public class b_2 {

    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnLoadedListener {
        void onLoaded(b_2 ad);
    }
}
