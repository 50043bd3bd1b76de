/*
 * Binds FilterCategoryChoserActivity's views: it assigns the required userModeChooserLL layout and
 * sends clicks on the filterContent view to the activity's onDismiss. The constructor does every
 * lookup at once, and unbind reverses them.
 */
package com.fenradex.ui.explore;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenradex.R;

public class FilterCategoryChoserActivity_ViewBinding implements Unbinder {
    public FilterCategoryChoserActivity target;

    public View dismissView;

    @UiThread
    public FilterCategoryChoserActivity_ViewBinding(FilterCategoryChoserActivity target) {
        // With no explicit root, lookups run against the window's decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterCategoryChoserActivity_ViewBinding(final FilterCategoryChoserActivity target, View source) {
        this.target = target;

        target.userModeChooserLL = Utils.findRequiredViewAsType(source, R.id.userModeChooserLL, "field 'userModeChooserLL'", LinearLayout.class);

        dismissView = Utils.findRequiredView(source, R.id.filterContent, "method 'onDismiss'");
        // The debouncing listener drops a click that closely follows another one, so a double tap
        // runs onDismiss once.
        dismissView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDismiss();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterCategoryChoserActivity target = this.target;
        // A second unbind fails fast, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.userModeChooserLL = null;

        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
