/*
 * Holds typed references to every view of the activity_bundle_remake_summary layout, plus a slot
 * for a BundleRemakeSummaryViewModel. It creates the binding by inflating that layout or by
 * wrapping a view already inflated from it. The constructor only stores views that a concrete
 * subclass has located and passes in. setViewModel is left abstract for that subclass, while
 * getViewModel reads the public mViewModel field. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and those without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.bundle.BundleRemakeSummaryViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ActivityBundleRemakeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addProductBtn;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ImageView bundleSummaryFadeImg;

  @NonNull
  public final RecyclerView bundleSummaryProductRV;

  @NonNull
  public final TextViewInterSemibold buyBtn;

  @NonNull
  public final TextViewInterRegular cargoPriceTV;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final TextViewInterRegular discountPercentageTV;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView fenradexLogo;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextViewInterRegular infoTV;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextViewInterSemibold paymentTotalTV;

  @NonNull
  public final TextViewInterMedium productCountTV;

  @NonNull
  public final TextViewInterRegular productTotalTV;

  @NonNull
  public final TextViewInterRegular productTotalUndiscountedTV;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextViewInterSemibold savedTotalTV;

  @NonNull
  public final TextViewInterRegular serviceFeeTV;

  @NonNull
  public final TextViewInterRegular serviceFeeUndiscountedTV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final TextViewInterRegular subInfoTV;

  @NonNull
  public final TextViewInterRegular textView;

  @NonNull
  public final TextViewInterRegular textView2;

  @NonNull
  public final TextViewInterRegular textView3;

  @NonNull
  public final TextViewInterSemibold textView4;

  @NonNull
  public final TextViewInterSemibold textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * This field is public and nothing here assigns it, so it stays null until something sets it;
   * getViewModel returns it unchanged.
   */
  public BundleRemakeSummaryViewModel mViewModel;

  /**
   * The parameters follow the field names in alphabetical order, and many share a type. For
   * example, textView, textView2 and textView3 are all TextViewInterRegular. Passing two of them
   * in swapped order still compiles but wires the wrong views, so keep the order in step with the
   * caller that builds this binding.
   */
  public ActivityBundleRemakeSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView addProductBtn, FrameLayout backButton,
      ImageView bundleSummaryFadeImg, RecyclerView bundleSummaryProductRV,
      TextViewInterSemibold buyBtn, TextViewInterRegular cargoPriceTV, LinearLayout constraintLayout3,
      TextViewInterRegular discountPercentageTV, MaterialDivider divider,
      AppCompatImageView fenradexLogo, ConstraintLayout headerView, TextViewInterRegular infoTV,
      MotionLayout motionLayout, TextViewInterSemibold paymentTotalTV,
      TextViewInterMedium productCountTV, TextViewInterRegular productTotalTV,
      TextViewInterRegular productTotalUndiscountedTV, LinearProgressIndicator progressIndicator,
      TextViewInterSemibold savedTotalTV, TextViewInterRegular serviceFeeTV,
      TextViewInterRegular serviceFeeUndiscountedTV, FenradexShimmerLayout shimmerLayout,
      TextViewInterRegular subInfoTV, TextViewInterRegular textView, TextViewInterRegular textView2,
      TextViewInterRegular textView3, TextViewInterSemibold textView4, TextViewInterSemibold textView5,
      Toolbar toolbar, TextViewInterSemibold toolbarTitle) {
    // _localFieldCount sizes the base class's table of observed fields, so it must match the
    // number of fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductBtn = addProductBtn;
    this.backButton = backButton;
    this.bundleSummaryFadeImg = bundleSummaryFadeImg;
    this.bundleSummaryProductRV = bundleSummaryProductRV;
    this.buyBtn = buyBtn;
    this.cargoPriceTV = cargoPriceTV;
    this.constraintLayout3 = constraintLayout3;
    this.discountPercentageTV = discountPercentageTV;
    this.divider = divider;
    this.fenradexLogo = fenradexLogo;
    this.headerView = headerView;
    this.infoTV = infoTV;
    this.motionLayout = motionLayout;
    this.paymentTotalTV = paymentTotalTV;
    this.productCountTV = productCountTV;
    this.productTotalTV = productTotalTV;
    this.productTotalUndiscountedTV = productTotalUndiscountedTV;
    this.progressIndicator = progressIndicator;
    this.savedTotalTV = savedTotalTV;
    this.serviceFeeTV = serviceFeeTV;
    this.serviceFeeUndiscountedTV = serviceFeeUndiscountedTV;
    this.shimmerLayout = shimmerLayout;
    this.subInfoTV = subInfoTV;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * This method has no body here, so how the model is stored and bound is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable BundleRemakeSummaryViewModel viewModel);

  @Nullable
  public BundleRemakeSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBundleRemakeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the returned root view is detached
    // and the caller must attach it or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBundleRemakeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundleRemakeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding through DataBindingUtil; with
    // attachToRoot true the new view is also added to root.
    return ViewDataBinding.<ActivityBundleRemakeSummaryBinding>inflateInternal(inflater, R.layout.activity_bundle_remake_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBundleRemakeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the layout's root view, and
    // false keeps it unattached.
    return ViewDataBinding.<ActivityBundleRemakeSummaryBinding>inflateInternal(inflater, R.layout.activity_bundle_remake_summary, null, false, component);
  }

  public static ActivityBundleRemakeSummaryBinding bind(@NonNull View view) {
    // Uses the default component; see the two-argument overload for what the view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundleRemakeSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over views that already exist instead of inflating new ones; the cast holds
    // only if the view is the root of an activity_bundle_remake_summary layout.
    return (ActivityBundleRemakeSummaryBinding)bind(component, view, R.layout.activity_bundle_remake_summary);
  }
}
