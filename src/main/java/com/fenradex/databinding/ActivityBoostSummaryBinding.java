/*
 * Typed view holder for the boost summary screen's layout, exposing each view with an id as a
 * final public field. Static factories either inflate the layout or attach to a view tree that was
 * already inflated from it. Every factory funnels into ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.activity_boost_summary, which selects the matching
 * concrete subclass and fills these fields through the constructor. The toolbar field is itself a
 * nested binding, so its views are reached through that object rather than directly.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ActivityBoostSummaryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout boostInfoFragmentHolder;

  @NonNull
  public final RelativeLayout boostSummaryAddProductButton;

  @NonNull
  public final RecyclerView boostSummaryItems;

  /**
   * Binding of the included toolbar layout, not a View; its own views and pending bindings are
   * managed by that object.
   */
  @NonNull
  public final BoostSummaryToolbarBinding boostSummaryToolbar;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final RelativeLayout paymentButton;

  @NonNull
  public final TextViewInterSemibold paymentButtonText;

  @NonNull
  public final RecyclerView paymentDescriptionLinesRecyclerView;

  @NonNull
  public final TextViewInterRegular productCountTextView;

  @NonNull
  public final LinearLayout progressBarWrapper;

  /**
   * Stores the views a subclass has already located; _localFieldCount goes to the base class,
   * which sizes its table of observed objects from it.
   */
  public ActivityBoostSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout boostInfoFragmentHolder, RelativeLayout boostSummaryAddProductButton,
      RecyclerView boostSummaryItems, BoostSummaryToolbarBinding boostSummaryToolbar,
      LottieAnimationView loader, RelativeLayout paymentButton,
      TextViewInterSemibold paymentButtonText, RecyclerView paymentDescriptionLinesRecyclerView,
      TextViewInterRegular productCountTextView, LinearLayout progressBarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostInfoFragmentHolder = boostInfoFragmentHolder;
    this.boostSummaryAddProductButton = boostSummaryAddProductButton;
    this.boostSummaryItems = boostSummaryItems;
    this.boostSummaryToolbar = boostSummaryToolbar;
    this.loader = loader;
    this.paymentButton = paymentButton;
    this.paymentButtonText = paymentButtonText;
    this.paymentDescriptionLinesRecyclerView = paymentDescriptionLinesRecyclerView;
    this.productCountTextView = productCountTextView;
    this.progressBarWrapper = progressBarWrapper;
  }

  /**
   * Attaches to a view tree inflated from this layout elsewhere, supplying DataBindingUtil's
   * default component.
   */
  public static ActivityBoostSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the matching implementation, and the result is cast
    // to this type.
    return (ActivityBoostSummaryBinding) ViewDataBinding.bind(component, view, R.layout.activity_boost_summary);
  }

  @Deprecated
  @NonNull
  public static ActivityBoostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBoostSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boost_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityBoostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBoostSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_boost_summary, null, false, component);
  }
}
