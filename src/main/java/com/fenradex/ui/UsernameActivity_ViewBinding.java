/*
 * Connects eight layout views to the matching public fields of UsernameActivity, and clears them
 * again on unbind. Each lookup goes through findRequiredViewAsType with the field name as its
 * description, so a missing or wrongly typed view fails with an exception at bind time rather than
 * later. The target is kept so unbind can null the same fields.
 */
package com.fenradex.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.google.android.material.textfield.TextInputLayout;

public class UsernameActivity_ViewBinding implements Unbinder {
  public UsernameActivity target;

  @UiThread
  public UsernameActivity_ViewBinding(UsernameActivity target) {
    // With no view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsernameActivity_ViewBinding(UsernameActivity target, View source) {
    this.target = target;

    target.activityRegisterBottomLL = Utils.findRequiredViewAsType(source, R.id.activityRegisterBottomLL, "field 'activityRegisterBottomLL'", LinearLayout.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.usernameEditText, "field 'usernameEditText'", EditText.class);
    target.usernameWrapper = Utils.findRequiredViewAsType(source, R.id.usernameWrapper, "field 'usernameWrapper'", TextInputLayout.class);
    target.usernameControlIV = Utils.findRequiredViewAsType(source, R.id.usernameControlIV, "field 'usernameControlIV'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.emailWrapper = Utils.findRequiredViewAsType(source, R.id.emailWrapper, "field 'emailWrapper'", TextInputLayout.class);
    target.emailControlIV = Utils.findRequiredViewAsType(source, R.id.emailControlIV, "field 'emailControlIV'", ImageView.class);
    target.emailContainer = Utils.findRequiredViewAsType(source, R.id.emailContainer, "field 'emailContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsernameActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRegisterBottomLL = null;
    target.usernameEditText = null;
    target.usernameWrapper = null;
    target.usernameControlIV = null;
    target.emailEditText = null;
    target.emailWrapper = null;
    target.emailControlIV = null;
    target.emailContainer = null;
  }
}
