/*
 * Assigns the ButterKnife-annotated view fields of RegisterActivity from views looked up by id,
 * and sets them back to null on unbind. The views RegisterActivity finds itself in onCreate are
 * not handled here.
 */
package com.fenradex.ui.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.LightFontTextView;

/**
 * This class represents {@link RegisterActivity_ViewBinding} which binds the views of {@link RegisterActivity}
 * to their ids.
 * @see butterknife.Unbinder
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the activity's whole view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // appears in that error message.
    target.activityRegisterBottomLL = Utils.findRequiredViewAsType(source, R.id.activityRegisterBottomLL, "field 'activityRegisterBottomLL'", LinearLayout.class);
    target.activityRegisterEmailHintTV = Utils.findRequiredViewAsType(source, R.id.activityRegisterEmailHintTV, "field 'activityRegisterEmailHintTV'", LightFontTextView.class);
    target.activityRegisterTopView1LL = Utils.findRequiredView(source, R.id.activityRegisterTopView1LL, "field 'activityRegisterTopView1LL'");
    target.activityRegisterTitleLL = Utils.findRequiredViewAsType(source, R.id.activityRegisterTitleLL, "field 'activityRegisterTitleLL'", TextView.class);
    target.activityRegisterTopView2LL = Utils.findRequiredView(source, R.id.activityRegisterTopView2LL, "field 'activityRegisterTopView2LL'");
    target.emailControlIV = Utils.findRequiredViewAsType(source, R.id.emailControlIV, "field 'emailControlIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because target is nulled right after the first one succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.activityRegisterBottomLL = null;
    target.activityRegisterEmailHintTV = null;
    target.activityRegisterTopView1LL = null;
    target.activityRegisterTitleLL = null;
    target.activityRegisterTopView2LL = null;
    target.emailControlIV = null;
  }
}
