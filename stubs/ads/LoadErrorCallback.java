// Stand-in for the ads SDK's ad listener: told when an ad has loaded or failed to load.
package ads;

public abstract class LoadErrorCallback {

    public void onLoaded() {
    }

    public void onError(AdError error) {
    }
}
