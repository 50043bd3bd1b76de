/*
 * Links the title, tick and container fields of a sub-category filter row holder to views in the
 * row, requiring each to exist with the expected type. It releases all three on unbind.
 */
package com.fenradex.adapter.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class FilterSubCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterSubCategoriesAdapter.ViewHolder target;

  @UiThread
  public FilterSubCategoriesAdapter$ViewHolder_ViewBinding(FilterSubCategoriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The title view must be a RegularFontTextView, otherwise the typed lookup fails.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", RegularFontTextView.class);
    target.tickIV = Utils.findRequiredViewAsType(source, R.id.tickIV, "field 'tickIV'", ImageView.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSubCategoriesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because the target was already cleared here.
    this.target = null;

    target.titleTV = null;
    target.tickIV = null;
    target.cellVerticalContainerCV = null;
  }
}
