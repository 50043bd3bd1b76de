/*
 * Declares the typed binding for the circular category layout: one public final ImageView and the
 * bound item held in mItem. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_estimator_circular_category, using the default binding component when none is
 * given and casting the result to this type. Subclasses implement setItem to move the item into
 * the image.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ItemEstimatorCircularCategoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;
  /**
   * Set through setItem and returned by getItem. Assigning it directly gives the subclass no
   * chance to mark the binding dirty.
   */
  public com.fenradex.controller.estimator.averageselling.presentation.EstimatorCircularCategoryItem mItem;

  /**
   * The image view arrives already located by the subclass from the mapped bindings array.
   */
  public ItemEstimatorCircularCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(
      @Nullable com.fenradex.controller.estimator.averageselling.presentation.EstimatorCircularCategoryItem item);

  @Nullable
  public com.fenradex.controller.estimator.averageselling.presentation.EstimatorCircularCategoryItem getItem(
      ) {
    return mItem;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
   * component-taking forms.
   */
  @NonNull
  public static ItemEstimatorCircularCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstimatorCircularCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEstimatorCircularCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, this inflates with null and false, so the caller must attach the returned
    // root itself.
    return (ItemEstimatorCircularCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_estimator_circular_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemEstimatorCircularCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEstimatorCircularCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_estimator_circular_category, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static ItemEstimatorCircularCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEstimatorCircularCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEstimatorCircularCategoryBinding)ViewDataBinding.bind(component, view, R.layout.item_estimator_circular_category);
  }
}
