/*
 * Attaches the three view fields of a selected sub-category row holder to views found by id in the
 * row, and later clears them. Each lookup fails if its view is missing from the source view or has
 * a different type. unbind nulls the fields and the target, and a second call throws.
 */
package com.fenradex.adapter.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class FilterSelectedSubCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterSelectedSubCategoriesAdapter.ViewHolder target;

  @UiThread
  public FilterSelectedSubCategoriesAdapter$ViewHolder_ViewBinding(
      FilterSelectedSubCategoriesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.categoryValueTV = Utils.findRequiredViewAsType(source, R.id.categoryValueTV, "field 'categoryValueTV'", TextView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.categoryLL, "field 'categoryLL'", LinearLayout.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSelectedSubCategoriesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what lets a repeated call be detected by the check
    // above.
    this.target = null;

    target.categoryValueTV = null;
    target.categoryLL = null;
    target.cellVerticalContainerCV = null;
  }
}
