/*
 * Declares the binding type for the empty-state row of the category filter list. It exposes no
 * views and no variables, only the static factories. The non-deprecated inflate and bind overloads
 * add DataBindingUtil's default component and forward to the deprecated ones, which resolve the
 * layout resource through the data binding library.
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

public abstract class ExploreRemakeFilterCategoryEmptyItemBinding extends ViewDataBinding {
  /**
   * No view fields are passed up; callers reach the inflated view through the base class's root.
   */
  public ExploreRemakeFilterCategoryEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExploreRemakeFilterCategoryEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterCategoryEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExploreRemakeFilterCategoryEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterCategoryEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_category_empty_item, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExploreRemakeFilterCategoryEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag give a detached view with no parent layout parameters.
    return ViewDataBinding.<ExploreRemakeFilterCategoryEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_category_empty_item, null, false, component);
  }

  public static ExploreRemakeFilterCategoryEmptyItemBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ExploreRemakeFilterCategoryEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for view; this holds only if the view was inflated from the empty-item
    // layout.
    return (ExploreRemakeFilterCategoryEmptyItemBinding)bind(component, view, R.layout.explore_remake_filter_category_empty_item);
  }
}
