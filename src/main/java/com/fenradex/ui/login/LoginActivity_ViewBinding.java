/*
 * Binds and clears the six @BindView fields of LoginActivity: the constructor looks each view up
 * by id under a root view and assigns it to the activity, and unbind sets those fields back to
 * null.
 */
package com.fenradex.ui.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.activityLoginBottomLL = Utils.findRequiredViewAsType(source, R.id.activityLoginBottomLL, "field 'activityLoginBottomLL'", LinearLayout.class);
    target.activityLoginEmailHintTV = Utils.findRequiredViewAsType(source, R.id.activityLoginEmailHintTV, "field 'activityLoginEmailHintTV'", LightFontTextView.class);
    target.activityLoginTopView1LL = Utils.findRequiredView(source, R.id.activityLoginTopView1LL, "field 'activityLoginTopView1LL'");
    target.activityLoginTitleLL = Utils.findRequiredViewAsType(source, R.id.activityLoginTitleLL, "field 'activityLoginTitleLL'", TextView.class);
    target.activityLoginTopView2LL = Utils.findRequiredView(source, R.id.activityLoginTopView2LL, "field 'activityLoginTopView2LL'");
    target.emailControlIV = Utils.findRequiredViewAsType(source, R.id.emailControlIV, "field 'emailControlIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so unbind can succeed only once per binding.
    this.target = null;

    target.activityLoginBottomLL = null;
    target.activityLoginEmailHintTV = null;
    target.activityLoginTopView1LL = null;
    target.activityLoginTitleLL = null;
    target.activityLoginTopView2LL = null;
    target.emailControlIV = null;
  }
}
