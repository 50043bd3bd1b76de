/*
 * Binds the two @BindView fields of RegisterStep2Activity: the constructor looks each view up by
 * id under a root view and assigns it to the activity. unbind nulls both fields and the target, so
 * a second unbind throws.
 */
package com.fenradex.ui.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class RegisterStep2Activity_ViewBinding implements Unbinder {
  public RegisterStep2Activity target;

  @UiThread
  public RegisterStep2Activity_ViewBinding(RegisterStep2Activity target) {
    // Uses the window decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStep2Activity_ViewBinding(RegisterStep2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in the message.
    target.activityRegisterBottomLL = Utils.findRequiredViewAsType(source, R.id.activityRegisterBottomLL, "field 'activityRegisterBottomLL'", LinearLayout.class);
    target.emailControlIV = Utils.findRequiredViewAsType(source, R.id.emailControlIV, "field 'emailControlIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterStep2Activity target = this.target;
    // The target is set to null below, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRegisterBottomLL = null;
    target.emailControlIV = null;
  }
}
