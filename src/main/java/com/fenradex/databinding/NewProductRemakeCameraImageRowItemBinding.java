/*
 * Declares the binding for the new_product_remake_camera_image_row_item layout. It exposes two
 * ShapeableImageView children, errorView and imageView, and has no bound variables. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with that layout
 * id, using the default DataBindingComponent when none is supplied.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NewProductRemakeCameraImageRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView errorView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Subclasses pass in the views they looked up; the fields are final, so each binding keeps the
   * same two views for its lifetime.
   */
  public NewProductRemakeCameraImageRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView errorView, ShapeableImageView imageView) {
    super(_bindingComponent, _root,  _localFieldCount);
    this.errorView = errorView;
    this.imageView = imageView;
  }

  @NonNull
  public static NewProductRemakeCameraImageRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCameraImageRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<NewProductRemakeCameraImageRowItemBinding>inflateInternal(inflater, R.layout.new_product_remake_camera_image_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductRemakeCameraImageRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCameraImageRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so parent layout parameters are not applied and
    // the caller must add the root view.
    return ViewDataBinding.<NewProductRemakeCameraImageRowItemBinding>inflateInternal(inflater, R.layout.new_product_remake_camera_image_row_item, null, false, component);
  }

  public static NewProductRemakeCameraImageRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeCameraImageRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout; the result is cast to this binding type.
    return (NewProductRemakeCameraImageRowItemBinding)bind(component, view, R.layout.new_product_remake_camera_image_row_item);
  }
}
