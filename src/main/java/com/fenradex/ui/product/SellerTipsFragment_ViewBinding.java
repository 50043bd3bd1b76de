/*
 * Binds the tip fragment's image view and two text views from its inflated view, and nulls them on
 * unbind. Every lookup is required, so a missing id or a view of another type throws during
 * binding. unbind throws if it is called a second time.
 */
package com.fenradex.ui.product;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class SellerTipsFragment_ViewBinding implements Unbinder {
  public SellerTipsFragment target;

  @UiThread
  public SellerTipsFragment_ViewBinding(SellerTipsFragment target, View source) {
    this.target = target;

    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.tipsTitleTV = Utils.findRequiredViewAsType(source, R.id.tipsTitleTV, "field 'tipsTitleTV'", RegularFontTextView.class);
    target.tipsSubtitleTV = Utils.findRequiredViewAsType(source, R.id.tipsSubtitleTV, "field 'tipsSubtitleTV'", RegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment's onDestroyView calls this, so the three fields stay null afterwards until the
    // next onCreateView binds them again.
    SellerTipsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIV = null;
    target.tipsTitleTV = null;
    target.tipsSubtitleTV = null;
  }
}
