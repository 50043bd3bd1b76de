/*
 * Fills the title, tick and container fields of NewProductFilterCategoriesAdapter.ViewHolder from
 * the inflated category cell and nulls them on unbind, which throws IllegalStateException on a
 * second call.
 */
package com.fenradex.adapter.newProduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class NewProductFilterCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewProductFilterCategoriesAdapter.ViewHolder target;

  @UiThread
  public NewProductFilterCategoriesAdapter$ViewHolder_ViewBinding(
      NewProductFilterCategoriesAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an exception naming the quoted field.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.tickIV = Utils.findRequiredViewAsType(source, R.id.tickIV, "field 'tickIV'", ImageView.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductFilterCategoriesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail the check above instead of repeating
    // the clearing.
    this.target = null;

    target.titleTV = null;
    target.tickIV = null;
    target.cellVerticalContainerCV = null;
  }
}
