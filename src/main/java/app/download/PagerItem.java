package app.download;

// One page of ItemPagerAdapter.
public final class PagerItem {
}
