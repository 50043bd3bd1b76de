/*
 * Binds FilterSubCategoriesActivity's categoriesRV field to the view with that id and clears it
 * again in unbind, which may run only once.
 */
package com.fenradex.ui.explore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class FilterSubCategoriesActivity_ViewBinding implements Unbinder {
  public FilterSubCategoriesActivity target;

  @UiThread
  public FilterSubCategoriesActivity_ViewBinding(FilterSubCategoriesActivity target) {
    // The one-argument form searches the window's whole decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterSubCategoriesActivity_ViewBinding(FilterSubCategoriesActivity target,
      View source) {
    this.target = target;

    // Throws if no RecyclerView with this id is found.
    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSubCategoriesActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRV = null;
  }
}
