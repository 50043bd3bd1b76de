/*
 * Declares the typed binding for the activity_settings_bundle_discount layout. It exposes the
 * layout's switch, input layouts, dropdown fields, two Groups, text views, shimmer and toolbar as
 * public final fields, plus the SettingsBundleDiscountViewModel slot. A subclass supplies
 * setViewModel and the binding logic. Callers get an instance through the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding and cast the result back to this type. The
 * constructor only stores the views it is given, in parameter order, after the superclass records
 * the root and the count of observed fields.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountViewModel;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ActivitySettingsBundleDiscountBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides a whole set of views.
   */
  @NonNull
  public final Group allItemsExceptDiscountGroup;

  @NonNull
  public final FrameLayout backButton;

  /**
   * Also a Group, so its member views change visibility together with it.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final FenradexDropdownTextView fifthProductDiscountET;

  @NonNull
  public final FenradexInputLayout fifthProductDiscountInputLayout;

  @NonNull
  public final TextViewInterRegular openInfoTV;

  @NonNull
  public final FenradexDropdownTextView secondProductDiscountET;

  @NonNull
  public final FenradexInputLayout secondProductDiscountInputLayout;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final ConstraintLayout switchBtnWrapper;

  @NonNull
  public final TextViewInterSemibold switchTitleTV;

  @NonNull
  public final TextViewInterRegular textView;

  @NonNull
  public final TextViewInterRegular textView2;

  @NonNull
  public final TextViewInterRegular textView3;

  @NonNull
  public final FenradexDropdownTextView thirdProductDiscountET;

  @NonNull
  public final FenradexInputLayout thirdProductDiscountInputLayout;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  public SettingsBundleDiscountViewModel mViewModel;

  /**
   * The parameters follow the field order, which is alphabetical by name. Each must be the
   * matching view from the layout, because the fields are final and are set only here.
   */
  public ActivitySettingsBundleDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group allItemsExceptDiscountGroup, FrameLayout backButton,
      Group discountGroup, FenradexDropdownTextView fifthProductDiscountET,
      FenradexInputLayout fifthProductDiscountInputLayout, TextViewInterRegular openInfoTV,
      FenradexDropdownTextView secondProductDiscountET,
      FenradexInputLayout secondProductDiscountInputLayout, FenradexShimmerLayout shimmerLayout,
      MaterialSwitch switchBtn, ConstraintLayout switchBtnWrapper,
      TextViewInterSemibold switchTitleTV, TextViewInterRegular textView,
      TextViewInterRegular textView2, TextViewInterRegular textView3,
      FenradexDropdownTextView thirdProductDiscountET,
      FenradexInputLayout thirdProductDiscountInputLayout, TextViewInterSemibold titleTV,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.allItemsExceptDiscountGroup = allItemsExceptDiscountGroup;
    this.backButton = backButton;
    this.discountGroup = discountGroup;
    this.fifthProductDiscountET = fifthProductDiscountET;
    this.fifthProductDiscountInputLayout = fifthProductDiscountInputLayout;
    this.openInfoTV = openInfoTV;
    this.secondProductDiscountET = secondProductDiscountET;
    this.secondProductDiscountInputLayout = secondProductDiscountInputLayout;
    this.shimmerLayout = shimmerLayout;
    this.switchBtn = switchBtn;
    this.switchBtnWrapper = switchBtnWrapper;
    this.switchTitleTV = switchTitleTV;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.thirdProductDiscountET = thirdProductDiscountET;
    this.thirdProductDiscountInputLayout = thirdProductDiscountInputLayout;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsBundleDiscountViewModel viewModel);

  @Nullable
  public SettingsBundleDiscountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBundleDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that takes an Object component, which inflates without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBundleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice while using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBundleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast here to this
    // type.
    return (ActivitySettingsBundleDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_bundle_discount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBundleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingsBundleDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_bundle_discount, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from this layout, using the default component.
   */
  public static ActivitySettingsBundleDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBundleDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingsBundleDiscountBinding) ViewDataBinding.bind(component, view, R.layout.activity_settings_bundle_discount);
  }
}
