// Stand-in for the ads SDK's full-screen ad load callback.
package i4;

import ads.AdError;

public abstract class b_2 {

    public void c(AdError error) {
    }

    public void e(a_2 ad) {
    }
}
