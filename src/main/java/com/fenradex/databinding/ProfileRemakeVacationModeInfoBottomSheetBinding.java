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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileRemakeVacationModeInfoBottomSheetBinding extends ViewDataBinding {
  /**
   * The close control is a TextViewInterMedium, not a Button, so it acts through whatever click
   * listener is set on it.
   */
  @NonNull
  public final TextViewInterMedium closeBtn;

  @NonNull
  public final TextViewInterRegular descriptionTV;

  @NonNull
  public final ShapeableImageView iconImg;

  @NonNull
  public final TextViewInterSemibold notifyWhenReturnBtn;

  @NonNull
  public final TextViewInterBold titleTV;

  /**
   * The superclass records the component, root and observable field count before the five views
   * are stored in their final fields.
   */
  public ProfileRemakeVacationModeInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterMedium closeBtn, TextViewInterRegular descriptionTV,
      ShapeableImageView iconImg, TextViewInterSemibold notifyWhenReturnBtn,
      TextViewInterBold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.descriptionTV = descriptionTV;
    this.iconImg = iconImg;
    this.notifyWhenReturnBtn = notifyWhenReturnBtn;
    this.titleTV = titleTV;
  }

  /**
   * Binds to an existing view tree inflated from this layout, using the default component.
   */
  public static ProfileRemakeVacationModeInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileRemakeVacationModeInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the views are not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeVacationModeInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileRemakeVacationModeInfoBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_vacation_mode_info_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeVacationModeInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ProfileRemakeVacationModeInfoBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_vacation_mode_info_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  public static ProfileRemakeVacationModeInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeVacationModeInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses null root and false attachToRoot, matching the one-argument inflate.
    return (ProfileRemakeVacationModeInfoBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_vacation_mode_info_bottom_sheet, null, false, component);
  }
}
