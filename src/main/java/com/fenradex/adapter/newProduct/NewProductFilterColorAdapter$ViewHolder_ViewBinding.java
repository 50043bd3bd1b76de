/*
 * Binds the swatch card, title, tick and container views of a color filter row onto
 * NewProductFilterColorAdapter.ViewHolder and releases them in unbind. A binding serves one
 * holder: after unbind clears target, calling unbind again throws IllegalStateException.
 */
package com.fenradex.adapter.newProduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class NewProductFilterColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewProductFilterColorAdapter.ViewHolder target;

  @UiThread
  public NewProductFilterColorAdapter$ViewHolder_ViewBinding(
      NewProductFilterColorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the field name, when the id is not under source or the
    // view cannot be cast to the stated class.
    target.colorRoundedView = Utils.findRequiredViewAsType(source, R.id.colorRoundedView, "field 'colorRoundedView'", CardView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", RegularFontTextView.class);
    target.tickIV = Utils.findRequiredViewAsType(source, R.id.tickIV, "field 'tickIV'", ImageView.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductFilterColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields so the check above catches repeat calls.
    this.target = null;

    target.colorRoundedView = null;
    target.titleTV = null;
    target.tickIV = null;
    target.cellVerticalContainerCV = null;
  }
}
