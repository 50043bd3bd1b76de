/*
 * Typed view holder for the bundle screen layout, exposing its id-bearing views and the nested
 * bindings of the included toolbar and bottom bar as final public fields. Static bind and inflate
 * overloads resolve R.layout.activity_bundle through ViewDataBinding, which builds the concrete
 * subclass and passes each located view into the constructor. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityBundleBinding extends ViewDataBinding {
  /**
   * Nested binding for the included bottom bar layout; its views are reached through this object.
   */
  @NonNull
  public final BundleBottomBarBinding bundleBottomBar;

  @NonNull
  public final RecyclerView bundleItems;

  /**
   * Container for the item list; the implementation takes it from slot 1, the same view that holds
   * the bottom bar include.
   */
  @NonNull
  public final RelativeLayout bundleItemsWrapper;

  @NonNull
  public final BundleToolbarBinding bundleToolbar;

  @NonNull
  public final TextViewInterRegular discountSubTitle;

  @NonNull
  public final TextViewInterSemibold discountTitle;

  @NonNull
  public final RelativeLayout discountTitleView;

  @NonNull
  public final ProgressBar productFeedLoader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * All views arrive positionally, so a subclass must pass them in exactly this parameter order or
   * the casts there will mismatch.
   */
  public ActivityBundleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BundleBottomBarBinding bundleBottomBar, RecyclerView bundleItems,
      RelativeLayout bundleItemsWrapper, BundleToolbarBinding bundleToolbar,
      TextViewInterRegular discountSubTitle, TextViewInterSemibold discountTitle,
      RelativeLayout discountTitleView, ProgressBar productFeedLoader, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleBottomBar = bundleBottomBar;
    this.bundleItems = bundleItems;
    this.bundleItemsWrapper = bundleItemsWrapper;
    this.bundleToolbar = bundleToolbar;
    this.discountSubTitle = discountSubTitle;
    this.discountTitle = discountTitle;
    this.discountTitleView = discountTitleView;
    this.productFeedLoader = productFeedLoader;
    this.progressBar = progressBar;
  }

  public static ActivityBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, yet the binding itself is still
    // what gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBundleBinding) ViewDataBinding.bind(component, view, R.layout.activity_bundle);
  }

  @Deprecated
  @NonNull
  public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBundleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root are not resolved against any
    // container, and the caller attaches the view itself.
    return (ActivityBundleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle, null, false, component);
  }
}
