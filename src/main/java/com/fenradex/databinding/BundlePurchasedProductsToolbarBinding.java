/*
 * Gives typed access to the bundle_purchased_products_toolbar layout, keeping final references to
 * the back button, the Toolbar and the title text. ActivityBundlePurchasedProductsBinding holds an
 * instance of this type as its nested toolbar. The static overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads go through
 * ViewDataBinding with this layout id and cast the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class BundlePurchasedProductsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterRegular toolbarTitleView;

  /**
   * Views are taken by position in the order backButton, toolbar, toolbarTitleView, so a subclass
   * must pass them in that order.
   */
  public BundlePurchasedProductsToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backButton, Toolbar toolbar,
      TextViewInterRegular toolbarTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.toolbarTitleView = toolbarTitleView;
  }

  /**
   * Use this on a view already inflated from bundle_purchased_products_toolbar, since the layout
   * id used for the lookup is fixed.
   */
  public static BundlePurchasedProductsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BundlePurchasedProductsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundlePurchasedProductsToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding returns a binding of an unrelated
    // class.
    return (BundlePurchasedProductsToolbarBinding)ViewDataBinding.bind(component, view, R.layout.bundle_purchased_products_toolbar);
  }

  @NonNull
  @Deprecated
  public static BundlePurchasedProductsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the tree is
    // added to it.
    return (BundlePurchasedProductsToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bundle_purchased_products_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BundlePurchasedProductsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundlePurchasedProductsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view to a hierarchy.
    return (BundlePurchasedProductsToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bundle_purchased_products_toolbar, null, false, component);
  }
}
