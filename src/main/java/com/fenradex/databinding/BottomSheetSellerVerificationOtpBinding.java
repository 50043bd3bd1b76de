/*
 * Base binding type for the seller verification code bottom sheet. It exposes the eleven views of
 * the layout, among them verificationET, verificationInputLayout, timerTV, resendCodeTV and
 * loadingContainer with its loadingAnimation. It also holds the SellerVerificationOtpViewModel
 * that the layout binds to. setViewModel is left to the implementing class, and getViewModel
 * returns whatever mViewModel holds. The static inflate and bind overloads all use the
 * bottom_sheet_seller_verification_otp layout id, with DataBindingUtil's default component when
 * none is given.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpViewModel;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterSemibold;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class BottomSheetSellerVerificationOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextViewInterSemibold resendCodeTV;

  @NonNull
  public final TextViewInterRegular textViewInterRegular4;

  @NonNull
  public final TextViewInterRegular textViewInterRegular6;

  @NonNull
  public final TextViewInterRegular timerTV;

  @NonNull
  public final TextViewInterBold title;

  @NonNull
  public final EditTextInterSemibold verificationET;

  @NonNull
  public final FenradexInputLayout verificationInputLayout;

  @Bindable
  protected SellerVerificationOtpViewModel mViewModel;

  /**
   * All eleven views arrive already located, in the order the implementing class passes them.
   * _localFieldCount is how many observable fields that class watches.
   */
  protected BottomSheetSellerVerificationOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, MaterialDivider divider, LottieAnimationView loadingAnimation, FrameLayout loadingContainer, TextViewInterSemibold resendCodeTV, TextViewInterRegular textViewInterRegular4, TextViewInterRegular textViewInterRegular6, TextViewInterRegular timerTV, TextViewInterBold title, EditTextInterSemibold verificationET, FenradexInputLayout verificationInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider;
    this.loadingAnimation = loadingAnimation;
    this.loadingContainer = loadingContainer;
    this.resendCodeTV = resendCodeTV;
    this.textViewInterRegular4 = textViewInterRegular4;
    this.textViewInterRegular6 = textViewInterRegular6;
    this.timerTV = timerTV;
    this.title = title;
    this.verificationET = verificationET;
    this.verificationInputLayout = verificationInputLayout;
  }

  /**
   * Left to the implementing class, which decides how a new view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable SellerVerificationOtpViewModel viewModel);

  /**
   * Returns the stored model, or null before one has been set.
   */
  @Nullable
  public SellerVerificationOtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetSellerVerificationOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the binding component to DataBindingUtil's, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_seller_verification_otp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSellerVerificationOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BottomSheetSellerVerificationOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_seller_verification_otp, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSellerVerificationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so container layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_seller_verification_otp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetSellerVerificationOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload that takes only an inflater, but with an explicit component.
    return ViewDataBinding.<BottomSheetSellerVerificationOtpBinding>inflateInternal(inflater, R.layout.bottom_sheet_seller_verification_otp, null, false, component);
  }

  public static BottomSheetSellerVerificationOtpBinding bind(@NonNull View view) {
    // The view must be this layout's root inflated through data binding, because the lookup uses
    // this layout id.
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
  public static BottomSheetSellerVerificationOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetSellerVerificationOtpBinding)bind(component, view, R.layout.bottom_sheet_seller_verification_otp);
  }
}
