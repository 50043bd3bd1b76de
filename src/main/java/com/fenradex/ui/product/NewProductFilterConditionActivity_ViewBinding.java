/*
 * Finds the RecyclerView with id categoriesRV in the activity's layout, stores it in the condition
 * activity's field, and nulls that field on unbind. The one-argument constructor searches the
 * window's decor view, so setContentView must have run before binding.
 */
package com.fenradex.ui.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class NewProductFilterConditionActivity_ViewBinding implements Unbinder {
  private NewProductFilterConditionActivity target;

  @UiThread
  public NewProductFilterConditionActivity_ViewBinding(
      NewProductFilterConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductFilterConditionActivity_ViewBinding(NewProductFilterConditionActivity target,
      View source) {
    this.target = target;

    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductFilterConditionActivity target = this.target;
    // target is nulled on the first unbind, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRV = null;
  }
}
