/*
 * Pager adapter over a list of PagerItem; the page count is the list size, and destroyItem removes
 * a page's view from the container.
 */
package app.download;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public final class ItemPagerAdapter extends PagerAdapter {

    public Context context;
    public List<PagerItem> items;

    public ItemPagerAdapter(Context context, List<PagerItem> items) {
        this.context = context;
        this.items   = items;
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        // The cast requires the key object of each page to be its View.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return items.size();
    }
}
