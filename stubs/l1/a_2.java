// Stand-in for the androidx PagerAdapter: only the two members ItemPagerAdapter overrides.
package l1;

import android.view.ViewGroup;

public abstract class a_2 {

    /** Removes a page (object) from its container. */
    public abstract void a(ViewGroup container, Object object);

    /** The number of pages. */
    public abstract int b();
}
