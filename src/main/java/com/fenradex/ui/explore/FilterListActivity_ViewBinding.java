/*
 * Binds FilterListActivity's required listView from the given root and clears it again on unbind.
 */
package com.fenradex.ui.explore;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class FilterListActivity_ViewBinding implements Unbinder {
    public FilterListActivity target;

    @UiThread
    public FilterListActivity_ViewBinding(FilterListActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must run first; a
        // missing listView makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterListActivity_ViewBinding(FilterListActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterListActivity target = this.target;
        // A second unbind fails fast, because the target reference is already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listView = null;
    }
}
