/*
 * Binds the tips dialog's pager, page indicator, title and OK view into the activity, and sends OK
 * taps to onOK through a debouncing click listener. The one-argument constructor binds against the
 * window's decor view, so it must run after the content view is set. unbind clears the four view
 * fields and then detaches the listener kept in okTVView; calling it twice throws.
 */
package com.fenradex.ui.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class SellerTipsDialogActivity_ViewBinding implements Unbinder {
  public SellerTipsDialogActivity target;

  public View okTVView;

  @UiThread
  public SellerTipsDialogActivity_ViewBinding(SellerTipsDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerTipsDialogActivity_ViewBinding(final SellerTipsDialogActivity target, View source) {
    this.target = target;

    target.tipsVP = Utils.findRequiredViewAsType(source, R.id.tipsVP, "field 'tipsVP'", ViewPager.class);
    // The field name differs from the view id indicatorPI, and the error message names the field.
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicatorPI, "field 'pageIndicator'", CirclePageIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.okTV, "field 'okTV' and method 'onOK'");
    target.okTV = Utils.castView(view, R.id.okTV, "field 'okTV'", RegularFontTextView.class);
    okTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOK();
      }
    });
    // titleTV is looked up after the click wiring, and the order of these lookups does not matter
    // because each one is independent.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", RegularFontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerTipsDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsVP = null;
    target.pageIndicator = null;
    target.okTV = null;
    target.titleTV = null;

    okTVView.setOnClickListener(null);
    okTVView = null;
  }
}
