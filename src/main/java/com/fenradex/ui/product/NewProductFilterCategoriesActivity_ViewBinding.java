/*
 * Finds the RecyclerView with id categoriesRV in the activity's layout and assigns it to the
 * activity's categoriesRV field, and clears that field again on unbind. The one-argument
 * constructor searches the window's decor view, so setContentView must have run before binding.
 */
package com.fenradex.ui.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class NewProductFilterCategoriesActivity_ViewBinding implements Unbinder {
  private NewProductFilterCategoriesActivity target;

  @UiThread
  public NewProductFilterCategoriesActivity_ViewBinding(
      NewProductFilterCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductFilterCategoriesActivity_ViewBinding(NewProductFilterCategoriesActivity target,
      View source) {
    this.target = target;

    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductFilterCategoriesActivity target = this.target;
    // target serves as the bound flag: nulling it here makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRV = null;
  }
}
