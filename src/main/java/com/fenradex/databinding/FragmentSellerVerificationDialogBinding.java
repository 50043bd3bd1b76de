/*
 * Binding for the seller verification dialog layout: it keeps typed references to six views and
 * holds a DialogType variable whose setter is left to the implementing class. Static factories
 * inflate the layout or bind an existing view. Each passes the fragment_seller_verification_dialog
 * layout id to ViewDataBinding and casts the result, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentSellerVerificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextViewInterSemibold primaryBtn;

  @NonNull
  public final TextViewInterRegular secondaryBtn;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Holds the last value passed to setType. It is null until set, and the implementation reads it
   * directly when it rebinds.
   */
  public SellerVerificationDialogFragment.DialogType mType;

  /**
   * The view arguments are stored in the order given; the implementing class decides which mapped
   * view goes into which parameter.
   */
  public FragmentSellerVerificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ImageView emoji, TextViewInterSemibold primaryBtn,
      TextViewInterRegular secondaryBtn, TextViewInterRegular subTitleTV,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.emoji = emoji;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * The passed view must come from this layout, since the layout id selects the binding class that
   * is returned.
   */
  public static FragmentSellerVerificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellerVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellerVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * FragmentSellerVerificationDialogBindingImpl stores the value in mType, marks it dirty and
   * requests a rebind so the views pick it up.
   */
  public abstract void setType(@Nullable SellerVerificationDialogFragment.DialogType type);

  @Nullable
  public SellerVerificationDialogFragment.DialogType getType() {
    return mType;
  }

  /**
   * Deprecated variant that takes an explicit binding component in place of the default.
   */
  @Deprecated
  public static FragmentSellerVerificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSellerVerificationDialogBinding)bind(component, view, R.layout.fragment_seller_verification_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentSellerVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSellerVerificationDialogBinding)inflateInternal(inflater, R.layout.fragment_seller_verification_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSellerVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root gets no layout params from a parent.
    return (FragmentSellerVerificationDialogBinding)inflateInternal(inflater, R.layout.fragment_seller_verification_dialog, null, false, component);
  }
}
