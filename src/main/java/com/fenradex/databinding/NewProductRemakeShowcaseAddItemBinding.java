/*
 * Typed handle for the showcase add-item layout, which exposes no views and no variables. It
 * offers only static factories that inflate or bind that layout and cast the result. Overloads
 * without a component fill in DataBindingUtil's default one and delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class NewProductRemakeShowcaseAddItemBinding extends ViewDataBinding {
  /**
   * There are no view fields or model slot, so only the observable slot count goes to the base
   * class.
   */
  public NewProductRemakeShowcaseAddItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewProductRemakeShowcaseAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductRemakeShowcaseAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeShowcaseAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewProductRemakeShowcaseAddItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_showcase_add_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeShowcaseAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewProductRemakeShowcaseAddItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_showcase_add_item, root, attachToRoot, component);
  }

  /**
   * Expects the root of a view inflated from this layout; the returned binding is cast to this
   * type.
   */
  public static NewProductRemakeShowcaseAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeShowcaseAddItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewProductRemakeShowcaseAddItemBinding)ViewDataBinding.bind(component, view, R.layout.new_product_remake_showcase_add_item);
  }
}
