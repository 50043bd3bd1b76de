/*
 * Declares typed handles for the views of the bundle summary screen, along with the static entry
 * points that inflate or bind its layout. Each field is assigned once by the constructor from the
 * concrete binding and is final afterwards. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_bundle_summary layout. The overloads without a
 * component pass DataBindingUtil's default component, and bind follows the same pattern for a view
 * that is already inflated.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityBundleSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bundleSummaryItems;

  @NonNull
  public final BundleSummaryToolbarBinding bundleSummaryToolbar;

  @NonNull
  public final TextViewInterRegular cargoPrice;

  @NonNull
  public final TextViewInterRegular discountPercentageDescription;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RelativeLayout paymentButton;

  @NonNull
  public final TextViewInterSemibold paymentButtonText;

  @NonNull
  public final TextViewInterRegular paymentTotal;

  @NonNull
  public final TextViewInterRegular productCountTextView;

  @NonNull
  public final TextViewInterRegular productTotal;

  @NonNull
  public final TextViewInterRegular productTotalUnDiscounted;

  @NonNull
  public final TextViewInterRegular productTotalUnDiscountedName;

  @NonNull
  public final LinearLayout progressBarWrapper;

  @NonNull
  public final TextViewInterRegular savedTotal;

  @NonNull
  public final TextViewInterRegular serviceFee;

  @NonNull
  public final TextViewInterRegular serviceFeeUnDiscounted;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete binding tracks.
   * The view arguments must arrive in exactly this order, because each one is assigned to the
   * field of the same position.
   */
  public ActivityBundleSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bundleSummaryItems, BundleSummaryToolbarBinding bundleSummaryToolbar,
      TextViewInterRegular cargoPrice, TextViewInterRegular discountPercentageDescription,
      LottieAnimationView loader, RelativeLayout paymentButton,
      TextViewInterSemibold paymentButtonText, TextViewInterRegular paymentTotal,
      TextViewInterRegular productCountTextView, TextViewInterRegular productTotal,
      TextViewInterRegular productTotalUnDiscounted,
      TextViewInterRegular productTotalUnDiscountedName, LinearLayout progressBarWrapper,
      TextViewInterRegular savedTotal, TextViewInterRegular serviceFee,
      TextViewInterRegular serviceFeeUnDiscounted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleSummaryItems = bundleSummaryItems;
    this.bundleSummaryToolbar = bundleSummaryToolbar;
    this.cargoPrice = cargoPrice;
    this.discountPercentageDescription = discountPercentageDescription;
    this.loader = loader;
    this.paymentButton = paymentButton;
    this.paymentButtonText = paymentButtonText;
    this.paymentTotal = paymentTotal;
    this.productCountTextView = productCountTextView;
    this.productTotal = productTotal;
    this.productTotalUnDiscounted = productTotalUnDiscounted;
    this.productTotalUnDiscountedName = productTotalUnDiscountedName;
    this.progressBarWrapper = progressBarWrapper;
    this.savedTotal = savedTotal;
    this.serviceFee = serviceFee;
    this.serviceFeeUnDiscounted = serviceFeeUnDiscounted;
  }

  @NonNull
  public static ActivityBundleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set through DataBindingUtil, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters, and the returned root is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle_summary, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBundleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle_summary, null, false, component);
  }

  public static ActivityBundleSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundleSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_bundle_summary layout. The cast relies on the
    // binding that is found for that layout id.
    return (ActivityBundleSummaryBinding)bind(component, view, R.layout.activity_bundle_summary);
  }
}
