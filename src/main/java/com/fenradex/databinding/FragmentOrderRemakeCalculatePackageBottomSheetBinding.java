/*
 * Binds the package calculation bottom sheet used to remake an order's shipping, exposing its
 * twenty views and one view model reference. Input views come as pairs of edit text and input
 * layout for height, length and width, beside text views, images, a shimmer layout and a calculate
 * button. The static factories inflate or bind
 * R.layout.fragment_order_remake_calculate_package_bottom_sheet through ViewDataBinding, and the
 * short forms forward to deprecated ones with DataBindingUtil.getDefaultComponent(). Setting the
 * view model is abstract, so a subclass decides how a new value reaches the views, while
 * getViewModel only reads the stored field.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheetViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentOrderRemakeCalculatePackageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CircularDismissButton backBtn;

  @NonNull
  public final ProgressButton calculateBtn;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Holds the edit text itself; heightInputLayout is a separate view reference, so text and error
   * display are reached through different fields.
   */
  @NonNull
  public final EditTextInterRegular heightET;

  @NonNull
  public final FenradexInputLayout heightInputLayout;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditTextInterRegular lengthET;

  @NonNull
  public final FenradexInputLayout lengthInputLayout;

  @NonNull
  public final TextViewInterSemibold packageTitleTV;

  @NonNull
  public final TextViewInterRegular priceTV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold textView;

  @NonNull
  public final TextViewInterSemibold textView2;

  @NonNull
  public final TextViewInterSemibold textView3;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final EditTextInterRegular widthET;

  @NonNull
  public final FenradexInputLayout widthInputLayout;

  /**
   * Only this field is not final. It is null until assigned, and getViewModel returns it
   * unchanged.
   */
  public OrderRemakeCalculatePackageBottomSheetViewModel viewModel;

  /**
   * All twenty views must be supplied in this fixed order, which matches the field list, because
   * parameters of the same type can be swapped without a compile error.
   */
  public FragmentOrderRemakeCalculatePackageBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CircularDismissButton backBtn, ProgressButton calculateBtn,
      MaterialCardView cardView, EditTextInterRegular heightET,
      FenradexInputLayout heightInputLayout, ImageView iconImg, ImageView img,
      EditTextInterRegular lengthET, FenradexInputLayout lengthInputLayout,
      TextViewInterSemibold packageTitleTV, TextViewInterRegular priceTV, NestedScrollView scrollView,
      FenradexShimmerLayout shimmerLayout, TextViewInterRegular subTitleTV,
      TextViewInterSemibold textView, TextViewInterSemibold textView2,
      TextViewInterSemibold textView3, TextViewInterSemibold titleTV, EditTextInterRegular widthET,
      FenradexInputLayout widthInputLayout) {
    // Must run before the assignments; _localFieldCount tells ViewDataBinding how many observables
    // the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.calculateBtn = calculateBtn;
    this.cardView = cardView;
    // Each of the three dimension fields is assigned separately, so mixing up heightET, lengthET
    // and widthET in a subclass would still compile.
    this.heightET = heightET;
    this.heightInputLayout = heightInputLayout;
    this.iconImg = iconImg;
    this.img = img;
    this.lengthET = lengthET;
    this.lengthInputLayout = lengthInputLayout;
    this.packageTitleTV = packageTitleTV;
    this.priceTV = priceTV;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.subTitleTV = subTitleTV;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleTV = titleTV;
    this.widthET = widthET;
    this.widthInputLayout = widthInputLayout;
  }

  /**
   * Left abstract, so how a new view model is stored and how it triggers a rebind is up to the
   * subclass; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable OrderRemakeCalculatePackageBottomSheetViewModel viewModel);

  @Nullable
  public OrderRemakeCalculatePackageBottomSheetViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentOrderRemakeCalculatePackageBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout with the default component, which is null when
    // none has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderRemakeCalculatePackageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderRemakeCalculatePackageBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind builds this binding class for the given layout id.
    return (FragmentOrderRemakeCalculatePackageBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_remake_calculate_package_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderRemakeCalculatePackageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root before the binding returns; when
    // false, root only supplies layout params.
    return (FragmentOrderRemakeCalculatePackageBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_remake_calculate_package_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderRemakeCalculatePackageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderRemakeCalculatePackageBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout params are
    // ignored, so the caller must attach it and size it.
    return (FragmentOrderRemakeCalculatePackageBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_remake_calculate_package_bottom_sheet, null, false, component);
  }
}
