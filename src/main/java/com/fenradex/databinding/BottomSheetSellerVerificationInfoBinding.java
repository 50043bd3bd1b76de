/*
 * Base binding type for the seller verification info bottom sheet, holding its backBtn and
 * infoTextView. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with the bottom_sheet_seller_verification_info layout id. The shorter overloads pass
 * DataBindingUtil's default component. No variables are exposed, so callers set text and click
 * handling on the views directly.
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
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class BottomSheetSellerVerificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircularDismissButton backBtn;

  @NonNull
  public final TextViewInterRegular infoTextView;

  /**
   * The implementing class supplies both views, already located by id, together with its count of
   * observed fields.
   */
  protected BottomSheetSellerVerificationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularDismissButton backBtn, TextViewInterRegular infoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.infoTextView = infoTextView;
  }

  @NonNull
  public static BottomSheetSellerVerificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component, which is null unless
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_seller_verification_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSellerVerificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only a source of layout parameters. When it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<BottomSheetSellerVerificationInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_seller_verification_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSellerVerificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_seller_verification_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSellerVerificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, matching the overload above that takes no parent.
    return ViewDataBinding.<BottomSheetSellerVerificationInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_seller_verification_info, null, false, component);
  }

  public static BottomSheetSellerVerificationInfoBinding bind(@NonNull View view) {
    // The view has to be this layout's root inflated with data binding, because the binding is
    // found by this layout id.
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
  public static BottomSheetSellerVerificationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSellerVerificationInfoBinding)bind(component, view, R.layout.bottom_sheet_seller_verification_info);
  }
}
