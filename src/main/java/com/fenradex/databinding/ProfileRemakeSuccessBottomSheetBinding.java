/*
 * Gives typed access to the close button, title and content text views of the
 * profile_remake_success_bottom_sheet layout. The inflate overloads build that layout and return
 * its binding, and bind wraps a view tree that already exists. Overloads without a component fetch
 * DataBindingUtil's default one and forward to the Object-taking variants, the only ones that call
 * into ViewDataBinding. A subclass locates the three views and supplies them through the protected
 * constructor, after which the final fields never change.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class ProfileRemakeSuccessBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterMedium closeBtn;

  @NonNull
  public final TextViewInterRegular contentTV;

  @NonNull
  public final TextViewInterBold titleTV;

  /**
   * Arguments come in the order closeBtn, contentTV, titleTV, which differs from the order of
   * their id slots, so a subclass must match them by type and name, not by position.
   */
  protected ProfileRemakeSuccessBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewInterMedium closeBtn, TextViewInterRegular contentTV, TextViewInterBold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contentTV = contentTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ProfileRemakeSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_success_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, and attachToRoot decides whether the root
    // view is also added to root here.
    return ViewDataBinding.<ProfileRemakeSuccessBottomSheetBinding>inflateInternal(inflater, R.layout.profile_remake_success_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRemakeSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_success_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileRemakeSuccessBottomSheetBinding>inflateInternal(inflater, R.layout.profile_remake_success_bottom_sheet, null, false, component);
  }

  public static ProfileRemakeSuccessBottomSheetBinding bind(@NonNull View view) {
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
  public static ProfileRemakeSuccessBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only for the root view of
    // profile_remake_success_bottom_sheet.
    return (ProfileRemakeSuccessBottomSheetBinding)bind(component, view, R.layout.profile_remake_success_bottom_sheet);
  }
}
