// Stand-in for ru.noties.scrollable (ScrollableLayout library, not served): tells ScrollableLayout
// whether its scrolling content (a list, a pager page) can still scroll in a direction
// (negative: towards its top, positive: towards its bottom), as View.canScrollVertically does.
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
