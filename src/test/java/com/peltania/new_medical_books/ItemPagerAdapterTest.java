/*
 * Checks that ItemPagerAdapter counts one page per PagerItem, and that destroyItem removes exactly
 * the view it is given from the container.
 */
package com.peltania.new_medical_books;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.download.ItemPagerAdapter;
import app.download.PagerItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemPagerAdapterTest {

    @Test
    public void countsItemsAndRemovesPage() {
        Context context = RuntimeEnvironment.getApplication();
        ItemPagerAdapter adapter = new ItemPagerAdapter(context,
                Arrays.asList(new PagerItem(), new PagerItem(), new PagerItem()));
        assertEquals(3, adapter.getCount());
        FrameLayout container = new FrameLayout(context);
        View kept = new View(context);
        View page = new View(context);
        container.addView(kept);
        container.addView(page);
        // page is the second child; only it may go, leaving kept as the single child at index 0.
        adapter.destroyItem(container, page);
        assertEquals(1, container.getChildCount());
        assertSame(kept, container.getChildAt(0));
    }
}
