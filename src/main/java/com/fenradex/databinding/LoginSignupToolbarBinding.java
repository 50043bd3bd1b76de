/*
 * Base binding type for the login and signup toolbar layout. It exposes the back-button container
 * and the title text as public final fields, set once by the constructor. The static inflate and
 * bind helpers all reach ViewDataBinding with R.layout.login_signup_toolbar. Overloads without a
 * component first fetch DataBindingUtil's default component, so callers only pick the parent,
 * attachment, or an existing view.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class LoginSignupToolbarBinding extends ViewDataBinding {
  /**
   * Set from the subclass's slot for R.id.toolbarBackButton and, being final, never reassigned.
   */
  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * The two views arrive already found by the subclass; this constructor only stores them.
   */
  protected LoginSignupToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout toolbarBackButton, TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LoginSignupToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_signup_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginSignupToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the toolbar to root; false only borrows root's layout params.
    return ViewDataBinding.<LoginSignupToolbarBinding>inflateInternal(inflater, R.layout.login_signup_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LoginSignupToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_signup_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginSignupToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginSignupToolbarBinding>inflateInternal(inflater, R.layout.login_signup_toolbar, null, false, component);
  }

  public static LoginSignupToolbarBinding bind(@NonNull View view) {
    // Binds a toolbar view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LoginSignupToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding for the view.
    return (LoginSignupToolbarBinding)bind(component, view, R.layout.login_signup_toolbar);
  }
}
