/*
 * Binds the activity_new_product_brands layout to typed references: a RecyclerView, an EditText
 * for search, and the binding object of an included toolbar layout. Each reference is final and
 * set once by the constructor. Static factories either wrap a view that is already inflated (bind)
 * or inflate the layout and wrap it (inflate). Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one,
 * which hands the layout id to the ViewDataBinding base.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class ActivityNewProductBrandsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandsRecyclerView;

  @NonNull
  public final NewProductOptionToolbarBinding newProductOptionToolbar;

  @NonNull
  public final EditText searchEditText;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount sizes the
   * base class's table of observed fields; the subclass shown passes one, for the toolbar.
   */
  public ActivityNewProductBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandsRecyclerView, NewProductOptionToolbarBinding newProductOptionToolbar,
      EditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandsRecyclerView = brandsRecyclerView;
    this.newProductOptionToolbar = newProductOptionToolbar;
    this.searchEditText = searchEditText;
  }

  public static ActivityNewProductBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductBrandsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base builds the binding registered for this layout id, which is why the cast to this
    // abstract type holds.
    return (ActivityNewProductBrandsBinding)bind(component, view, R.layout.activity_new_product_brands);
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewProductBrandsBinding)inflateInternal(inflater, R.layout.activity_new_product_brands, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must place it.
    return (ActivityNewProductBrandsBinding)inflateInternal(inflater, R.layout.activity_new_product_brands, null, false, component);
  }
}
