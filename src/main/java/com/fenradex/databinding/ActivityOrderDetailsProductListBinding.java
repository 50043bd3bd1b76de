/*
 * Exposes the views of the activity_order_details_product_list layout as typed fields through
 * Android data binding: a list, a back button and a title. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil.getDefaultComponent(). A
 * subclass finds the views and passes them to the constructor, which stores them in final fields.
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
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityOrderDetailsProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Views arrive in alphabetical field-name order (recyclerView, toolbarBackButton, toolbarTitle),
   * and a subclass must pass them in exactly that order because the parameters are positional.
   */
  public ActivityOrderDetailsProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout toolbarBackButton,
      TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityOrderDetailsProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to derive layout parameters from.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details_product_list, null, false, component);
  }

  public static ActivityOrderDetailsProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree built from activity_order_details_product_list for the
    // cast to succeed.
    return (ActivityOrderDetailsProductListBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_details_product_list);
  }
}
