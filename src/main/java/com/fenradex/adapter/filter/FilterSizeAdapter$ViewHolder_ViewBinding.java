/*
 * Ties the title and container fields of a size filter row holder to views in the row, failing if
 * either is missing or has the wrong type, and clears both on unbind.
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

public class FilterSizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterSizeAdapter.ViewHolder target;

  @UiThread
  public FilterSizeAdapter$ViewHolder_ViewBinding(FilterSizeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSizeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeated unbind hits the check above and throws.
    this.target = null;

    target.titleTV = null;
    target.cellVerticalContainerCV = null;
  }
}
