/*
 * Builds a chooser row in code: a 16sp black title with 16dp padding on every side, above a
 * one-pixel light grey line. The caller sets the title, the itemId and the selection state.
 */
package com.fenradex.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the user-mode chooser: the mode's title over a thin separator. The chosen row is
 * bold and marked selected; the last row has no separator.
 */
public class UserModeItemView extends LinearLayout {

    /**
     * An id the caller chooses for this row, separate from the View id that getId returns.
     */
    private int itemId;
    private final TextView titleView;
    private final View separator;

    public UserModeItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setClickable(true);

        // 16dp in pixels for this screen, such as 48 at a density of 3; the cast drops any
        // fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        separator = new View(context);
        separator.setBackgroundColor(Color.LTGRAY);
        // The height 1 is in raw pixels, not dp, so the line is one pixel thick on every screen.
        addView(separator, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * GONE also takes the line out of the layout, and no method shows it again.
     */
    public void setLastItem() {
        separator.setVisibility(GONE);
    }

    /**
     * On a ViewGroup, setSelected also reaches the title, so selector drawables on either one
     * react.
     */
    public void setViewSelected() {
        setSelected(true);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setViewDeselected() {
        setSelected(false);
        titleView.setTypeface(Typeface.DEFAULT);
    }
}
