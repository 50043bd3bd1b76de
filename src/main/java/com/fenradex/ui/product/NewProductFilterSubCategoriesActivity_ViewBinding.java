/*
 * Binds the activity's required categoriesRV RecyclerView from a source view into the activity's
 * field, and clears that field again on unbind. The one-argument constructor uses the window's
 * decor view as the source. unbind may run only once, since a second call finds target already
 * null and throws.
 */
package com.fenradex.ui.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class NewProductFilterSubCategoriesActivity_ViewBinding implements Unbinder {
  public NewProductFilterSubCategoriesActivity target;

  @UiThread
  public NewProductFilterSubCategoriesActivity_ViewBinding(
      NewProductFilterSubCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductFilterSubCategoriesActivity_ViewBinding(
      NewProductFilterSubCategoriesActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks categoriesRV or if that view is not a RecyclerView.
    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductFilterSubCategoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRV = null;
  }
}
