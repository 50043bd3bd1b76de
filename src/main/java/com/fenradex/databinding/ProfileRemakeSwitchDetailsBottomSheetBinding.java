/*
 * Gives typed access to the seven views of the profile_remake_switch_details_bottom_sheet layout:
 * a MaterialSwitch, okBtn, title and subtitle text views, detail title and subtitle text views,
 * and a plain View named view. The inflate overloads build that layout and return its binding, and
 * bind wraps a tree inflated earlier. Overloads without a component fetch DataBindingUtil's
 * default one and forward to the Object-taking variants, which alone call ViewDataBinding. A
 * subclass finds the views and passes them to the protected constructor.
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
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ProfileRemakeSwitchDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular detailsSubTitleTV;

  @NonNull
  public final TextViewInterMedium detailsTitleTV;

  @NonNull
  public final TextViewInterSemibold okBtn;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Typed only as View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The seven views arrive in alphabetical order of their field names and are stored as given; the
   * local field count tells the base class how many observable fields it watches.
   */
  protected ProfileRemakeSwitchDetailsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewInterRegular detailsSubTitleTV, TextViewInterMedium detailsTitleTV, TextViewInterSemibold okBtn, TextViewInterRegular subTitleTV, MaterialSwitch switchBtn, TextViewInterSemibold titleTV, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsSubTitleTV = detailsSubTitleTV;
    this.detailsTitleTV = detailsTitleTV;
    this.okBtn = okBtn;
    this.subTitleTV = subTitleTV;
    this.switchBtn = switchBtn;
    this.titleTV = titleTV;
    this.view = view;
  }

  @NonNull
  public static ProfileRemakeSwitchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_switch_details_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeSwitchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root right away, so adding it again would throw;
    // false only borrows root's layout params.
    return ViewDataBinding.<ProfileRemakeSwitchDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.profile_remake_switch_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRemakeSwitchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_switch_details_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeSwitchDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params, so the caller places
    // it.
    return ViewDataBinding.<ProfileRemakeSwitchDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.profile_remake_switch_details_bottom_sheet, null, false, component);
  }

  public static ProfileRemakeSwitchDetailsBottomSheetBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one.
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
  public static ProfileRemakeSwitchDetailsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so the cast fits only the root of this
    // bottom sheet layout.
    return (ProfileRemakeSwitchDetailsBottomSheetBinding)bind(component, view, R.layout.profile_remake_switch_details_bottom_sheet);
  }
}
