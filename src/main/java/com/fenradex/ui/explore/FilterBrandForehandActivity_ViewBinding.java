/*
 * Connects FilterBrandForehandActivity's two annotated view fields to views in its layout and
 * clears them again on unbind.
 */
package com.fenradex.ui.explore;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class FilterBrandForehandActivity_ViewBinding implements Unbinder {
  public FilterBrandForehandActivity target;

  @UiThread
  public FilterBrandForehandActivity_ViewBinding(FilterBrandForehandActivity target) {
    // With no source view given, lookups run against the activity's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterBrandForehandActivity_ViewBinding(FilterBrandForehandActivity target, View source) {
    this.target = target;

    // A required lookup fails immediately if the id is missing or the view is not of the expected
    // type.
    target.filteringEditTextLL = Utils.findRequiredViewAsType(source, R.id.filteringEditTextLL, "field 'filteringEditTextLL'", LinearLayout.class);
    target.categoryNameTV = Utils.findRequiredViewAsType(source, R.id.categoryNameTV, "field 'categoryNameTV'", RegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBrandForehandActivity target = this.target;
    // A second unbind call throws, because target has already been set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filteringEditTextLL = null;
    target.categoryNameTV = null;
  }
}
