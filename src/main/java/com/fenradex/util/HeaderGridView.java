/*
 * Adds no behaviour to GridView: each of the three constructors hands its arguments straight to
 * the matching GridView constructor, so inflating it from layout XML, with or without a default
 * style, behaves exactly as GridView does.
 */
package com.fenradex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The product grid of the profile and campaign pages. It is a plain GridView: the pages use its
 * adapter, scroll listener and canScrollVertically.
 */
public class HeaderGridView extends GridView {

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
