// Stand-in for ru.noties.scrollable (ScrollableLayout library, not served): reports each change of
// the layout's scroll position y (0..maxY), with the previous position and the current maximum.
package ru.noties.scrollable;

public interface OnScrollChangedListener {
    void onScrollChanged(int y, int oldY, int maxY);
}
