/*
 * Declares the binding for one entry of the category list: it exposes an ImageView and holds an
 * Item wrapper in the field mCategoryListItem, which getItem returns and setItem implementations
 * assign. The inflate and bind overloads all use the same layout resource. The short ones forward
 * DataBindingUtil's default component to the deprecated ones.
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
import com.fenradex.model.exploreRemake.category.ExploreRemakeCategoryListItem;

public abstract class ExploreRemakeCategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView26;

  /**
   * Assigning this field directly skips the dirty bit, so the views keep their old values until a
   * rebind.
   */
  public ExploreRemakeCategoryListItem.Item mCategoryListItem;

  /**
   * The image is passed in already located, and the subclass supplies a local field count of 0.
   */
  public ExploreRemakeCategoryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView26 = imageView26;
  }

  public abstract void setItem(@Nullable ExploreRemakeCategoryListItem.Item categoryListItem);

  @Nullable
  public ExploreRemakeCategoryListItem.Item getItem() {
    return mCategoryListItem;
  }

  @NonNull
  public static ExploreRemakeCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeCategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_category_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view with no parent layout params applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_category_list_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeCategoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view is the root of this layout.
    return (ExploreRemakeCategoryListItemBinding)bind(component, view, R.layout.explore_remake_category_list_item);
  }
}
