/*
 * Declares the typed handle for the activity_verify_user layout: fourteen view fields set once by
 * the constructor, plus static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_verify_user.
 * Because this class is abstract, what they return is a concrete subclass that maps the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Callers read the public view fields directly; subclasses supply view lookup and dirty-state
 * tracking.
 */
public abstract class ActivityVerifyUserBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold reSentCodeButton;

  @NonNull
  public final LinearLayout sendVerifyCodeView;

  @NonNull
  public final TextViewInterRegular smsVerificationInfoTextView;

  @NonNull
  public final RelativeLayout startButton;

  @NonNull
  public final RelativeLayout successView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  @NonNull
  public final EditText verifyCode;

  @NonNull
  public final RelativeLayout verifyCodeButton;

  @NonNull
  public final RelativeLayout verifyPhoneButton;

  @NonNull
  public final EditText verifyPhoneNumber;

  @NonNull
  public final LinearLayout verifyPhoneView;

  @NonNull
  public final RelativeLayout welcomeView;

  /**
   * Subclasses pass each view already cast to its field's type, in this parameter order.
   * _localFieldCount tells ViewDataBinding how many observables the subclass tracks.
   */
  public ActivityVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterSemibold reSentCodeButton, LinearLayout sendVerifyCodeView,
      TextViewInterRegular smsVerificationInfoTextView, RelativeLayout startButton,
      RelativeLayout successView, Toolbar toolbar, LinearLayout toolbarBackButton,
      TextViewInterSemibold toolbarTitle, EditText verifyCode, RelativeLayout verifyCodeButton,
      RelativeLayout verifyPhoneButton, EditText verifyPhoneNumber, LinearLayout verifyPhoneView,
      RelativeLayout welcomeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reSentCodeButton = reSentCodeButton;
    this.sendVerifyCodeView = sendVerifyCodeView;
    this.smsVerificationInfoTextView = smsVerificationInfoTextView;
    this.startButton = startButton;
    this.successView = successView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
    this.verifyCode = verifyCode;
    this.verifyCodeButton = verifyCodeButton;
    this.verifyPhoneButton = verifyPhoneButton;
    this.verifyPhoneNumber = verifyPhoneNumber;
    this.verifyPhoneView = verifyPhoneView;
    this.welcomeView = welcomeView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless setDefaultComponent was called.
   * Even with attachToRoot false, root still supplies layout params to the new view.
   */
  @NonNull
  public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object. The three-argument inflate delegates here, so both
   * end in the same inflateInternal call.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the new root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityVerifyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from R.layout.activity_verify_user, the
   * layout id passed to ViewDataBinding.bind.
   */
  @Deprecated
  public static ActivityVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_verify_user);
  }
}
