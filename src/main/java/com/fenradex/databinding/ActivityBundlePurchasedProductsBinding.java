/*
 * Gives typed access to the views of the activity_bundle_purchased_products layout. A bound
 * instance holds final references to the action bar button with its title and subtitle, the
 * wrapper around it, the nested toolbar binding and the product RecyclerView. Callers get an
 * instance through the static bind() or inflate() overloads. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and passes it on to a deprecated
 * overload, which does the work through ViewDataBinding. Each field is set once in the
 * constructor.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityBundlePurchasedProductsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bundleBarActionButton;

  @NonNull
  public final TextViewInterRegular bundleBarActionButtonSubTitle;

  @NonNull
  public final TextViewInterSemibold bundleBarActionButtonTitle;

  @NonNull
  public final RelativeLayout bundleBarActionButtonWrapper;

  @NonNull
  public final BundlePurchasedProductsToolbarBinding bundlePurchasedProductsToolbar;

  @NonNull
  public final RecyclerView purchasedProductsRecyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The view
   * arguments are matched by position, so a subclass must pass them in exactly this order.
   */
  public ActivityBundlePurchasedProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bundleBarActionButton,
      TextViewInterRegular bundleBarActionButtonSubTitle,
      TextViewInterSemibold bundleBarActionButtonTitle,
      RelativeLayout bundleBarActionButtonWrapper,
      BundlePurchasedProductsToolbarBinding bundlePurchasedProductsToolbar,
      RecyclerView purchasedProductsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleBarActionButton = bundleBarActionButton;
    this.bundleBarActionButtonSubTitle = bundleBarActionButtonSubTitle;
    this.bundleBarActionButtonTitle = bundleBarActionButtonTitle;
    this.bundleBarActionButtonWrapper = bundleBarActionButtonWrapper;
    this.bundlePurchasedProductsToolbar = bundlePurchasedProductsToolbar;
    this.purchasedProductsRecyclerView = purchasedProductsRecyclerView;
  }

  /**
   * The view must be the root of a tree inflated from activity_bundle_purchased_products, because
   * the overload it calls asks for that layout id.
   */
  public static ActivityBundlePurchasedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBundlePurchasedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundlePurchasedProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind() picks the binding class for the layout id. The cast holds only if
    // that class extends this one; otherwise it throws ClassCastException.
    return (ActivityBundlePurchasedProductsBinding)ViewDataBinding.bind(component, view, R.layout.activity_bundle_purchased_products);
  }

  @NonNull
  @Deprecated
  public static ActivityBundlePurchasedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root at once. With a null root, the
    // layout's own root layout params are dropped.
    return (ActivityBundlePurchasedProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle_purchased_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundlePurchasedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundlePurchasedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree stays detached. The caller must
    // add binding.getRoot() to a hierarchy, for example through setContentView().
    return (ActivityBundlePurchasedProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle_purchased_products, null, false, component);
  }
}
