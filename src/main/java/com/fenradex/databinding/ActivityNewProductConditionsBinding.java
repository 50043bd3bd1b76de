/*
 * Declares typed handles for the conditions layout, a RecyclerView plus the binding of an included
 * option toolbar, along with the static entry points that inflate or bind that layout. Each entry
 * point ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_new_product_conditions and casts the result to this type. A concrete subclass
 * fills the final fields through the constructor.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class ActivityNewProductConditionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView conditionsRecyclerView;

  @NonNull
  public final NewProductOptionToolbarBinding newProductOptionToolbar;

  public ActivityNewProductConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView conditionsRecyclerView,
      NewProductOptionToolbarBinding newProductOptionToolbar) {
    // The local field count goes straight to the parent; ActivityNewProductConditionsBindingImpl
    // passes 1 so the included toolbar can be observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionsRecyclerView = conditionsRecyclerView;
    this.newProductOptionToolbar = newProductOptionToolbar;
  }

  /**
   * Use this for a view already inflated from this layout; it supplies the default component in
   * place of an explicit one.
   */
  public static ActivityNewProductConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is passed through unchanged, and the result is cast to this binding type.
    return (ActivityNewProductConditionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_product_conditions);
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewProductConditionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is not attached and gets no layout
    // parameters from a parent.
    return (ActivityNewProductConditionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_conditions, null, false, component);
  }
}
