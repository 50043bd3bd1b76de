/*
 * Declares the binding type for a category page layout whose only exposed view is a RecyclerView,
 * plus its static inflate and bind factories. The binding declares no variables. Each
 * non-deprecated factory adds DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart hands the layout resource to the data binding library, which
 * creates the concrete subclass.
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

public abstract class ExploreRemakeFilterCategoryContentPageItemBinding extends ViewDataBinding {
  /**
   * In the shown subclass this is bindings[0], which is the layout root itself.
   */
  @NonNull
  public final RecyclerView categoryRV;

  public ExploreRemakeFilterCategoryContentPageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRV) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRV = categoryRV;
  }

  @NonNull
  public static ExploreRemakeFilterCategoryContentPageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the inflated view is added to
    // root; when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterCategoryContentPageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExploreRemakeFilterCategoryContentPageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterCategoryContentPageItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_category_content_page_item, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExploreRemakeFilterCategoryContentPageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag produce a detached view.
    return ViewDataBinding.<ExploreRemakeFilterCategoryContentPageItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_category_content_page_item, null, false, component);
  }

  public static ExploreRemakeFilterCategoryContentPageItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast in the two-argument form holds only if the
    // view came from this page layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ExploreRemakeFilterCategoryContentPageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExploreRemakeFilterCategoryContentPageItemBinding)bind(component, view, R.layout.explore_remake_filter_category_content_page_item);
  }
}
