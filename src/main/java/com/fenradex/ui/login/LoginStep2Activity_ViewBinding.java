/*
 * Binds the two @BindView fields of LoginStep2Activity from a view hierarchy and clears them again
 * on unbind. A required view that is missing from the hierarchy or has another type fails the
 * bind.
 */
package com.fenradex.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class LoginStep2Activity_ViewBinding implements Unbinder {
  public LoginStep2Activity target;

  @UiThread
  public LoginStep2Activity_ViewBinding(LoginStep2Activity target) {
    // When no source view is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginStep2Activity_ViewBinding(LoginStep2Activity target, View source) {
    this.target = target;

    target.activityLoginBottomLL = Utils.findRequiredViewAsType(source, R.id.activityLoginBottomLL, "field 'activityLoginBottomLL'", LinearLayout.class);
    target.emailControlIV = Utils.findRequiredViewAsType(source, R.id.emailControlIV, "field 'emailControlIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginStep2Activity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLoginBottomLL = null;
    target.emailControlIV = null;
  }
}
