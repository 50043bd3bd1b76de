/*
 * Binds the activity_new_product_colors layout to two final references, a RecyclerView and the
 * binding of an included toolbar layout, both set once by the constructor. The static bind and
 * inflate overloads without a component fill in DataBindingUtil's default one. They forward to
 * deprecated overloads, which pass the layout id to the ViewDataBinding base and cast the result.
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

public abstract class ActivityNewProductColorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView colorsRecyclerView;

  @NonNull
  public final NewProductOptionToolbarBinding newProductOptionToolbar;

  /**
   * The subclass passes views it has mapped, and _localFieldCount tells the base how many observed
   * fields to allocate.
   */
  public ActivityNewProductColorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView colorsRecyclerView,
      NewProductOptionToolbarBinding newProductOptionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorsRecyclerView = colorsRecyclerView;
    this.newProductOptionToolbar = newProductOptionToolbar;
  }

  public static ActivityNewProductColorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductColorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; the cast depends on the base returning the binding
    // registered for that layout id.
    return (ActivityNewProductColorsBinding)bind(component, view, R.layout.activity_new_product_colors);
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewProductColorsBinding)inflateInternal(inflater, R.layout.activity_new_product_colors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return (ActivityNewProductColorsBinding)inflateInternal(inflater, R.layout.activity_new_product_colors, null, false, component);
  }
}
