/*
 * Connects ExplorePreFilteringActivity's categoriesRV field to its view and clears it again. The
 * one-argument constructor searches the window's decor view, the two-argument one searches any
 * given root, and unbind nulls the field.
 */
package com.fenradex.ui.explore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class ExplorePreFilteringActivity_ViewBinding implements Unbinder {
  public ExplorePreFilteringActivity target;

  @UiThread
  public ExplorePreFilteringActivity_ViewBinding(ExplorePreFilteringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExplorePreFilteringActivity_ViewBinding(ExplorePreFilteringActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not a RecyclerView.
    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplorePreFilteringActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRV = null;
  }
}
