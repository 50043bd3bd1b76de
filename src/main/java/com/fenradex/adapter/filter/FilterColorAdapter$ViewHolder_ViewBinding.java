/*
 * Connects the four view fields of a colour filter row holder to views in the row, and later
 * clears them. The constructor looks up each view by id in the source view and casts it to the
 * field's type, failing if any view is absent. unbind nulls the fields and its own target
 * reference, so it may run only once for each binding.
 */
package com.fenradex.adapter.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class FilterColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterColorAdapter.ViewHolder target;

  @UiThread
  public FilterColorAdapter$ViewHolder_ViewBinding(FilterColorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.tickIV = Utils.findRequiredViewAsType(source, R.id.tickIV, "field 'tickIV'", ImageView.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
    target.colorRoundedView = Utils.findRequiredViewAsType(source, R.id.colorRoundedView, "field 'colorRoundedView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterColorAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.tickIV = null;
    target.cellVerticalContainerCV = null;
    target.colorRoundedView = null;
  }
}
