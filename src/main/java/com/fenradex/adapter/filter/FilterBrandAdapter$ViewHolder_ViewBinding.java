/*
 * Binds the three views of a FilterBrandAdapter.ViewHolder and later releases them. The
 * constructor looks up each view by id under the given root, checks its type and stores it in the
 * holder's field. ButterKnife.bind in the holder's constructor finds this class by its name and
 * runs it. unbind nulls those fields and can succeed only once.
 */
package com.fenradex.adapter.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class FilterBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterBrandAdapter.ViewHolder target;

  @UiThread
  public FilterBrandAdapter$ViewHolder_ViewBinding(FilterBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another view type; the quoted text names the
    // field in the error message.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.tickIV = Utils.findRequiredViewAsType(source, R.id.tickIV, "field 'tickIV'", ImageView.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBrandAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.tickIV = null;
    target.cellVerticalContainerCV = null;
  }
}
