/*
 * Gives typed access to the views of the activity_bundle_shipping layout. A bound instance keeps
 * final references to a product RecyclerView, the nested toolbar binding, a TouchyWebView, a plain
 * WebView with the cargo reference code title and subtitle, a LottieAnimationView, the product
 * count text and the enclosing ScrollView. The static bind() and inflate() overloads are the way
 * in. Those without a component argument take DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads, which ask ViewDataBinding for this layout and cast the result. Each field
 * is assigned once in the constructor.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.customViews.TouchyWebView;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityBundleShippingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bundleShippingProducts;

  @NonNull
  public final BundleShippingToolbarBinding bundleShippingToolbar;

  @NonNull
  public final TouchyWebView bundleShippingWebView;

  @NonNull
  public final TextViewInterRegular cargoReferenceCodeSubTitle;

  @NonNull
  public final TextViewInterSemibold cargoReferenceCodeView;

  @NonNull
  public final WebView cargoReferenceCodeWebView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextViewInterRegular productCountTextView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Arguments are matched by position, so a subclass must pass the nine views in exactly this
   * order. _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  public ActivityBundleShippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bundleShippingProducts,
      BundleShippingToolbarBinding bundleShippingToolbar, TouchyWebView bundleShippingWebView,
      TextViewInterRegular cargoReferenceCodeSubTitle,
      TextViewInterSemibold cargoReferenceCodeView, WebView cargoReferenceCodeWebView,
      LottieAnimationView lottieAnimationView, TextViewInterRegular productCountTextView,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleShippingProducts = bundleShippingProducts;
    this.bundleShippingToolbar = bundleShippingToolbar;
    this.bundleShippingWebView = bundleShippingWebView;
    this.cargoReferenceCodeSubTitle = cargoReferenceCodeSubTitle;
    this.cargoReferenceCodeView = cargoReferenceCodeView;
    this.cargoReferenceCodeWebView = cargoReferenceCodeWebView;
    this.lottieAnimationView = lottieAnimationView;
    this.productCountTextView = productCountTextView;
    this.scrollView = scrollView;
  }

  /**
   * The view must be the root of an inflated activity_bundle_shipping tree, because the layout id
   * is fixed in the overload this calls.
   */
  public static ActivityBundleShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBundleShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundleShippingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding class that ViewDataBinding picks for this layout extends
    // this type; otherwise it throws ClassCastException.
    return (ActivityBundleShippingBinding)ViewDataBinding.bind(component, view, R.layout.activity_bundle_shipping);
  }

  @NonNull
  @Deprecated
  public static ActivityBundleShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root at once. With it false, a non-null root
    // still supplies the layout params for the inflated views.
    return (ActivityBundleShippingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundleShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundleShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place binding.getRoot() itself, for
    // instance via setContentView().
    return (ActivityBundleShippingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle_shipping, null, false, component);
  }
}
