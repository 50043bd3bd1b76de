/*
 * Binds the four views of a FilterCategoriesAdapter.ViewHolder, including its network icon, and
 * later releases them. The constructor finds each view by id under the given root, checks its type
 * and stores it in the holder's field. ButterKnife.bind in the holder resolves this class by its
 * name. unbind nulls every field and can succeed only once.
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

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.R;

public class FilterCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FilterCategoriesAdapter.ViewHolder target;

  @UiThread
  public FilterCategoriesAdapter$ViewHolder_ViewBinding(FilterCategoriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in the error message.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.tickIV = Utils.findRequiredViewAsType(source, R.id.tickIV, "field 'tickIV'", ImageView.class);
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.iconIV, "field 'iconIV'", NetworkImageView.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCategoriesAdapter.ViewHolder target = this.target;
    // Calling unbind again finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.tickIV = null;
    target.iconIV = null;
    target.cellVerticalContainerCV = null;
  }
}
