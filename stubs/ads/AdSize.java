// Stand-in for the ads SDK's banner size: only the default banner size is named.
package ads;

public class AdSize {

    public static final AdSize DEFAULT_BANNER = new AdSize();

    private AdSize() {
    }
}
