/*
 * Links the nine annotated fields of ForgetPasswordActivity to views from a source view and later
 * sets them back to null. The one-argument constructor searches the activity's window decor view.
 * Each lookup throws, naming the field, if the id is missing or the view has a different type.
 * unbind works once, and a second call finds target null and throws.
 */
package com.fenradex.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.LightFontTextView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  public ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the root of the activity's window, so every view in the layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    target.activityForgotPasswordSubtitleTV = Utils.findRequiredViewAsType(source, R.id.activityForgotPasswordSubtitleTV, "field 'activityForgotPasswordSubtitleTV'", TextView.class);
    target.activityForgotPasswordTitleTV = Utils.findRequiredViewAsType(source, R.id.activityForgotPasswordTitleTV, "field 'activityForgotPasswordTitleTV'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.facebook.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The two top views are fetched without a type check because their fields are declared as
    // plain View.
    target.activityLoginTopView1LL = Utils.findRequiredView(source, R.id.activityLoginTopView1LL, "field 'activityLoginTopView1LL'");
    target.activityForgotPasswordEmailHintTV = Utils.findRequiredViewAsType(source, R.id.activityForgotPasswordEmailHintTV, "field 'activityForgotPasswordEmailHintTV'", LightFontTextView.class);
    target.activityLoginTopView2LL = Utils.findRequiredView(source, R.id.activityLoginTopView2LL, "field 'activityLoginTopView2LL'");
    target.activityForgotPasswordBottomLL = Utils.findRequiredViewAsType(source, R.id.activityForgotPasswordBottomLL, "field 'activityForgotPasswordBottomLL'", LinearLayout.class);
    target.activityForgotPasswordLogoIV = Utils.findRequiredViewAsType(source, R.id.activityForgotPasswordLogoIV, "field 'activityForgotPasswordLogoIV'", ImageView.class);
    target.emailControlIV = Utils.findRequiredViewAsType(source, R.id.emailControlIV, "field 'emailControlIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Only bound fields are cleared, and views the activity found with findViewById are left
    // untouched.
    target.activityForgotPasswordSubtitleTV = null;
    target.activityForgotPasswordTitleTV = null;
    target.scrollView = null;
    target.activityLoginTopView1LL = null;
    target.activityForgotPasswordEmailHintTV = null;
    target.activityLoginTopView2LL = null;
    target.activityForgotPasswordBottomLL = null;
    target.activityForgotPasswordLogoIV = null;
    target.emailControlIV = null;
  }
}
