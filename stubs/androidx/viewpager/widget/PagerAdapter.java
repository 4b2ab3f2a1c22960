// Stand-in for the androidx PagerAdapter: only the two members ItemPagerAdapter overrides.
package androidx.viewpager.widget;

import android.view.ViewGroup;

/**
 * destroyItem has no position parameter here, unlike the library's PagerAdapter.
 */
public abstract class PagerAdapter {

    /** Removes a page (object) from its container. */
    public abstract void destroyItem(ViewGroup container, Object object);

    /** The number of pages. */
    public abstract int getCount();
}
