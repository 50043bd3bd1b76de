package com.fenradex.util.volley;

/**
 * A horizontally- or vertically-scrollable view that can report whether it
 * can scroll in a given direction on SDKs where
 * {@code View#canScrollHorizontally(int)} or
 * {@code View#canScrollVertically(int)} is unavailable.
 */
public interface ScrollCompat {
	/**
	 * CustomViewPager calls this with the negated drag distance, only on SDKs before Honeycomb.
	 */
	public boolean canScrollHorizontallyCompat(int direction);
	public boolean canScrollVerticallyCompat(int direction);
}
