/*
 * Typed binding for a size-choice row whose root is a MaterialCheckBox. It holds the checkbox and
 * two variables: the size item shown and the adapter callbacks run on tap. Both setters are
 * abstract so the implementation can flag the change and rebind. The inflate and bind overloads
 * create or wrap R.layout.new_product_remake_size_item, and those without a component pass the
 * default one.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.model.NewProductRemakeSizeItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.recyclerview.NewProductRemakeSizeAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class NewProductRemakeSizeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Read when the checkbox is tapped, not when binding. Writing the field directly still changes
   * which callback a tap reaches.
   */
  public NewProductRemakeSizeAdapter.Callbacks mCallbacks;

  /**
   * The size entry shown. Writing this field directly skips the rebind, so the label and checked
   * state would stay stale.
   */
  public NewProductRemakeSizeItem mItem;

  /**
   * checkBox is the row's root view, passed in by the subclass.
   */
  public NewProductRemakeSizeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Abstract so setting callbacks also flags the change and notifies property listeners.
   */
  public abstract void setCallbacks(@Nullable NewProductRemakeSizeAdapter.Callbacks callbacks);

  @Nullable
  public NewProductRemakeSizeAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  /**
   * Abstract so a new item schedules a rebind of the label and checked state.
   */
  public abstract void setItem(@Nullable NewProductRemakeSizeItem item);

  @Nullable
  public NewProductRemakeSizeItem getItem() {
    return mItem;
  }

  @NonNull
  public static NewProductRemakeSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the size row layout and returns the binding created for its root.
    return ViewDataBinding.<NewProductRemakeSizeItemBinding>inflateInternal(inflater, R.layout.new_product_remake_size_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductRemakeSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewProductRemakeSizeItemBinding>inflateInternal(inflater, R.layout.new_product_remake_size_item, null, false, component);
  }

  public static NewProductRemakeSizeItemBinding bind(@NonNull View view) {
    // The view must come from this layout, because the lookup uses its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeSizeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewProductRemakeSizeItemBinding)bind(component, view, R.layout.new_product_remake_size_item);
  }
}
