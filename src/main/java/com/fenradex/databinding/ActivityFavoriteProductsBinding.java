/*
 * Holds typed references to six views of R.layout.activity_favorite_products (a back button, a
 * toolbar and its title, a swipe-to-refresh container, a product RecyclerView and a shimmer
 * layout) and offers static factories that build a binding in one of two ways: by inflating that
 * layout, or by attaching to a view already inflated from it. Each overload ends in one of two
 * ViewDataBinding helpers, bind or inflateInternal, always with this layout's id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityFavoriteProductsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Subclasses pass in views they have already located. The local field count goes straight to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public ActivityFavoriteProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, RecyclerView productsRV, FenradexShimmerLayout shimmerLayout,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.productsRV = productsRV;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The view should be the root of an inflated activity_favorite_products layout, because the
   * library looks up the binding by that layout id.
   */
  public static ActivityFavoriteProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static ActivityFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns a binding class registered for this layout id; any other
   * type would throw ClassCastException here.
   */
  @Deprecated
  public static ActivityFavoriteProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFavoriteProductsBinding)bind(component, view, R.layout.activity_favorite_products);
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFavoriteProductsBinding)inflateInternal(inflater, R.layout.activity_favorite_products, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFavoriteProductsBinding)inflateInternal(inflater, R.layout.activity_favorite_products, null, false, component);
  }
}
