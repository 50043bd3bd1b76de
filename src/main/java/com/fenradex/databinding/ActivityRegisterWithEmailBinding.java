/*
 * Gives typed access to the views of the activity_register_with_email layout: username, email and
 * password fields, and a show-or-hide password control. It also covers two agreement rows, each
 * with a check icon and text, a submit control, and a username-exists message with its border
 * view. Unlike the other fields, loginSignupToolbar is itself a binding for a nested toolbar
 * layout rather than a View. Static factories either inflate a new tree through
 * ViewDataBinding.inflateInternal or wrap an existing one through ViewDataBinding.bind.
 * DataBindingUtil's default component is used when none is passed, and all fields are final and
 * set once in the constructor.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class ActivityRegisterWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final LinearLayout loginScreen;

  /**
   * This is a nested binding rather than a View. Its views are reached through its own fields, and
   * the owning binding passes invalidation and execution on to it.
   */
  @NonNull
  public final LoginSignupToolbarBinding loginSignupToolbar;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final RelativeLayout registerSubmit;

  @NonNull
  public final RelativeLayout showOrHidePassword;

  @NonNull
  public final ImageView showOrHidePasswordImage;

  @NonNull
  public final LinearLayout userAgreementCheck1;

  @NonNull
  public final ImageView userAgreementCheck1Icon;

  @NonNull
  public final LinearLayout userAgreementCheck2;

  @NonNull
  public final ImageView userAgreementCheck2Icon;

  @NonNull
  public final TextViewInterRegular userAgreementText1;

  @NonNull
  public final TextViewInterRegular userAgreementText2;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View userNameBorder;

  @NonNull
  public final TextViewInterRegular userNameIsExistsTextView;

  @NonNull
  public final EditText usernameEditText;

  /**
   * Sixteen view and binding arguments follow _localFieldCount. Each is stored as given, so the
   * caller's argument order decides which view lands in which field.
   */
  public ActivityRegisterWithEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText emailEditText, LinearLayout loginScreen,
      LoginSignupToolbarBinding loginSignupToolbar, EditText passwordEditText,
      RelativeLayout registerSubmit, RelativeLayout showOrHidePassword,
      ImageView showOrHidePasswordImage, LinearLayout userAgreementCheck1,
      ImageView userAgreementCheck1Icon, LinearLayout userAgreementCheck2,
      ImageView userAgreementCheck2Icon, TextViewInterRegular userAgreementText1,
      TextViewInterRegular userAgreementText2, View userNameBorder,
      TextViewInterRegular userNameIsExistsTextView, EditText usernameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.loginScreen = loginScreen;
    this.loginSignupToolbar = loginSignupToolbar;
    this.passwordEditText = passwordEditText;
    this.registerSubmit = registerSubmit;
    this.showOrHidePassword = showOrHidePassword;
    this.showOrHidePasswordImage = showOrHidePasswordImage;
    this.userAgreementCheck1 = userAgreementCheck1;
    this.userAgreementCheck1Icon = userAgreementCheck1Icon;
    this.userAgreementCheck2 = userAgreementCheck2;
    this.userAgreementCheck2Icon = userAgreementCheck2Icon;
    this.userAgreementText1 = userAgreementText1;
    this.userAgreementText2 = userAgreementText2;
    this.userNameBorder = userNameBorder;
    this.userNameIsExistsTextView = userNameIsExistsTextView;
    this.usernameEditText = usernameEditText;
  }

  @NonNull
  public static ActivityRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and it becomes the parent of the inflated tree only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_register_with_email and returns the binding
    // registered for it. The cast expects that binding to extend this class.
    return (ActivityRegisterWithEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_with_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached.
    return (ActivityRegisterWithEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_with_email, null, false, component);
  }

  /**
   * For a view already inflated from activity_register_with_email. No new views are created.
   */
  public static ActivityRegisterWithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterWithEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterWithEmailBinding) ViewDataBinding.bind(component, view, R.layout.activity_register_with_email);
  }
}
