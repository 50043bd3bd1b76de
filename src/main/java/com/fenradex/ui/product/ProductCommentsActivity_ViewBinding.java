/*
 * Binds the comments activity's list, input field and send view, and routes clicks on the send
 * view to onMakeComment through a debouncing listener that drops rapid repeat taps. The clickable
 * view is kept in shareTVView so that unbind can detach its listener after clearing the activity
 * fields. A second unbind throws, because target is already null.
 */
package com.fenradex.ui.product;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.edittexts.RegularFontEdittext;
import com.fenradex.ui.customview.textviews.MediumTextview;

public class ProductCommentsActivity_ViewBinding implements Unbinder {
  public ProductCommentsActivity target;

  public View shareTVView;

  @UiThread
  public ProductCommentsActivity_ViewBinding(ProductCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCommentsActivity_ViewBinding(final ProductCommentsActivity target, View source) {
    this.target = target;

    target.commentsListView = Utils.findRequiredViewAsType(source, R.id.commentsListView, "field 'commentsListView'", ListView.class);
    target.commentET = Utils.findRequiredViewAsType(source, R.id.commentET, "field 'commentET'", RegularFontEdittext.class);
    View view;
    // One lookup serves both the field and the click binding, so its error message names both of
    // them.
    view = Utils.findRequiredView(source, R.id.shareTV, "field 'shareTV' and method 'onMakeComment'");
    target.shareTV = Utils.castView(view, R.id.shareTV, "field 'shareTV'", MediumTextview.class);
    shareTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMakeComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsListView = null;
    target.commentET = null;
    target.shareTV = null;

    // Detaching the listener drops the listener's reference to the activity, which it holds
    // through the final target.
    shareTVView.setOnClickListener(null);
    shareTVView = null;
  }
}
