/*
 * Wires a FilterProductFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it into the fragment's fields and attaches debounced click listeners that
 * forward to the fragment's handler methods. Every clickable view is also kept in this object's
 * own fields so that unbind can later detach its listener. The constructor needs the layout to
 * already exist under source, and unbind may be called only once; it nulls the fragment's view
 * fields and clears each listener it set.
 */
package com.fenradex.ui.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.R;

public class FilterProductFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    public FilterProductFragment target;

    /**
     * This and the following View fields hold each view that was given a click listener, so unbind
     * can detach it after the fragment's own references are gone.
     */
    public View viewFilterConditionNewLL;

    public View viewFilterConditionChangeConditionLL;

    public View viewFilterBrandLL;

    public View viewFilterSizeLL;

    public View viewFilterColorLL;

    /**
     * Holds the view with id rootLL, whose clicks go to target.onClick().
     */
    public View viewLeftSide;

    public View viewRoot;

    /**
     * filterCategoryLL has no matching field on the fragment, so this is the only reference kept
     * to it.
     */
    public View viewFilterCategoryLL;

    /**
     * Must run on the UI thread with source already containing every id used below; ButterKnife's
     * findRequiredView and findRequiredViewAsType throw if an id is missing or has the wrong type,
     * naming the field or method from the description string.
     */
    @UiThread
    public FilterProductFragment_ViewBinding(final FilterProductFragment target, View source) {
        this.target = target;

        target.filterConditionNewIV = Utils.findRequiredViewAsType(source, R.id.filterConditionNewIV, "field 'filterConditionNewIV'", ImageView.class);
        target.filterConditionNewTV = Utils.findRequiredViewAsType(source, R.id.filterConditionNewTV, "field 'filterConditionNewTV'", TextView.class);
        // Fetched untyped first so that one View can be cast into the fragment's LinearLayout
        // field and also kept in viewFilterConditionNewLL for the listener; the local view
        // variable is reused for each later clickable view.
        View view = Utils.findRequiredView(source, R.id.filterConditionNewLL, "field 'filterConditionNewLL' and method 'onfilterConditionNewLLClick'");
        target.filterConditionNewLL = Utils.castView(view, R.id.filterConditionNewLL, "field 'filterConditionNewLL'", LinearLayout.class);
        viewFilterConditionNewLL = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does
        // not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfilterConditionNewLLClick();
            }
        });
        target.filterConditionChangeConditionIV = Utils.findRequiredViewAsType(source, R.id.filterConditionChangeConditionIV, "field 'filterConditionChangeConditionIV'", ImageView.class);
        target.filterConditionChangeConditionTV = Utils.findRequiredViewAsType(source, R.id.filterConditionChangeConditionTV, "field 'filterConditionChangeConditionTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.filterConditionChangeConditionLL, "field 'filterConditionChangeConditionLL' and method 'onfilterConditionChangeConditionLLClick'");
        target.filterConditionChangeConditionLL = Utils.castView(view, R.id.filterConditionChangeConditionLL, "field 'filterConditionChangeConditionLL'", LinearLayout.class);
        viewFilterConditionChangeConditionLL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfilterConditionChangeConditionLLClick();
            }
        });
        // Value text views are plain lookups with no listener; the clickable brand, size and
        // colour layouts are bound next.
        target.filterBrandValueTV = Utils.findRequiredViewAsType(source, R.id.filterBrandValueTV, "field 'filterBrandValueTV'", TextView.class);
        target.filterSizeValueTV = Utils.findRequiredViewAsType(source, R.id.filterSizeValueTV, "field 'filterSizeValueTV'", TextView.class);
        target.filterColorValueTV = Utils.findRequiredViewAsType(source, R.id.filterColorValueTV, "field 'filterColorValueTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.filterBrandLL, "field 'filterBrandLL' and method 'onfilterBrandLLClick'");
        target.filterBrandLL = Utils.castView(view, R.id.filterBrandLL, "field 'filterBrandLL'", LinearLayout.class);
        viewFilterBrandLL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfilterBrandLLClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filterSizeLL, "field 'filterSizeLL' and method 'onfilterSizeLLClick'");
        target.filterSizeLL = Utils.castView(view, R.id.filterSizeLL, "field 'filterSizeLL'", LinearLayout.class);
        viewFilterSizeLL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfilterSizeLLClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filterColorLL, "field 'filterColorLL' and method 'onfilterColorLLClick'");
        target.filterColorLL = Utils.castView(view, R.id.filterColorLL, "field 'filterColorLL'", LinearLayout.class);
        viewFilterColorLL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfilterColorLLClick();
            }
        });
        target.filterCategoryValueTV = Utils.findRequiredViewAsType(source, R.id.filterCategoryValueTV, "field 'filterCategoryValueTV'", TextView.class);
        target.filterPriceRangeValueTV = Utils.findRequiredViewAsType(source, R.id.filterPriceRangeValueTV, "field 'filterPriceRangeValueTV'", TextView.class);
        target.categoryIconIV = Utils.findRequiredViewAsType(source, R.id.categoryIconIV, "field 'categoryIconIV'", NetworkImageView.class);
        // rootLL is bound only to a method, so the fragment gets no field for it and its View is
        // kept in viewLeftSide.
        view = Utils.findRequiredView(source, R.id.rootLL, "method 'onClick'");
        viewLeftSide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // rootView is a different id from rootLL, and each has its own handler.
        view = Utils.findRequiredView(source, R.id.rootView, "method 'onRootClick'");
        viewRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRootClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.filterCategoryLL, "method 'onfilterCategoryLLClick'");
        viewFilterCategoryLL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onfilterCategoryLLClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so the nulling below still works
        // while any later unbind sees null and throws.
        FilterProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references to its views lets them be collected once the layout
        // is discarded.
        target.filterConditionNewIV = null;
        target.filterConditionNewTV = null;
        target.filterConditionNewLL = null;
        target.filterConditionChangeConditionIV = null;
        target.filterConditionChangeConditionTV = null;
        target.filterConditionChangeConditionLL = null;
        target.filterBrandValueTV = null;
        target.filterSizeValueTV = null;
        target.filterColorValueTV = null;
        target.filterBrandLL = null;
        target.filterSizeLL = null;
        target.filterColorLL = null;
        target.filterCategoryValueTV = null;
        target.filterPriceRangeValueTV = null;
        target.categoryIconIV = null;

        // Each listener is removed before its reference is dropped, since every anonymous listener
        // captures target and would otherwise keep the fragment reachable from the view.
        viewFilterConditionNewLL.setOnClickListener(null);
        viewFilterConditionNewLL = null;
        viewFilterConditionChangeConditionLL.setOnClickListener(null);
        viewFilterConditionChangeConditionLL = null;
        viewFilterBrandLL.setOnClickListener(null);
        viewFilterBrandLL = null;
        viewFilterSizeLL.setOnClickListener(null);
        viewFilterSizeLL = null;
        viewFilterColorLL.setOnClickListener(null);
        viewFilterColorLL = null;
        viewLeftSide.setOnClickListener(null);
        viewLeftSide = null;
        viewRoot.setOnClickListener(null);
        viewRoot = null;
        viewFilterCategoryLL.setOnClickListener(null);
        viewFilterCategoryLL = null;
    }
}
