/*
 * Declares the typed binding for the estimator category row layout: public final description and
 * title text views, an icon ImageView, and the bound item held in mItem. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_estimator_category, using the default binding component when none is given and
 * casting the result to this type. The subclass implements setItem and pushes the item's fields
 * into the three views.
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

public abstract class ItemEstimatorCategoryBinding extends ViewDataBinding {

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterRegular description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterSemibold title;
  /**
   * Written by the subclass's setItem and returned by getItem. Assigning it directly skips the
   * dirty bit and rebind request, so the views would not refresh.
   */
  public com.fenradex.controller.estimator.main.presentation.EstimatorCategoryItem mItem;

  /**
   * The views arrive already located from the mapped bindings array, in the order description,
   * icon, title.
   */
  public ItemEstimatorCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.fenradex.library.fontView.TextViewInterRegular description,
      ImageView icon, com.fenradex.library.fontView.TextViewInterSemibold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(
      @Nullable com.fenradex.controller.estimator.main.presentation.EstimatorCategoryItem item);

  @Nullable
  public com.fenradex.controller.estimator.main.presentation.EstimatorCategoryItem getItem() {
    return mItem;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
   * component-taking forms.
   */
  @NonNull
  public static ItemEstimatorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstimatorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEstimatorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, this inflates with null and false, so the caller must attach the returned
    // root itself.
    return (ItemEstimatorCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_estimator_category, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemEstimatorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEstimatorCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_estimator_category, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ItemEstimatorCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEstimatorCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEstimatorCategoryBinding)ViewDataBinding.bind(component, view, R.layout.item_estimator_category);
  }
}
