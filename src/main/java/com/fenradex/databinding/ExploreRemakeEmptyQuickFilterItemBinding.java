/*
 * Holds the views and the bound option for one quick-filter chip layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. setItem is abstract, so
 * storing the option and refreshing the views fall to a subclass; getItem reads the shared field
 * back.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;

@SuppressWarnings("all")
public abstract class ExploreRemakeEmptyQuickFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterTV;

  @NonNull
  public final ImageView img;

  /**
   * Last option passed to setItem; it stays null until a subclass's setItem stores one, and
   * getItem returns it without copying.
   */
  public ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption item;

  /**
   * The caller passes in the views it located in the inflated tree, and the count of observed
   * local fields goes straight to ViewDataBinding.
   */
  public ExploreRemakeEmptyQuickFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filterTV, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTV = filterTV;
    this.img = img;
  }

  public abstract void setItem(
      @Nullable ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption item);

  @Nullable
  public ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption getItem() {
    return item;
  }

  @NonNull
  public static ExploreRemakeEmptyQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the parent supply layout parameters without adding
    // the view, which RecyclerView-style adapters require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeEmptyQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeEmptyQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ExploreRemakeEmptyQuickFilterItemBinding>inflateInternal(inflater, R.layout.explore_remake_empty_quick_filter_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeEmptyQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeEmptyQuickFilterItemBinding>inflateInternal(inflater, R.layout.explore_remake_empty_quick_filter_item, root, attachToRoot, component);
  }

  public static ExploreRemakeEmptyQuickFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeEmptyQuickFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, since the result is cast to this binding
    // type.
    return (ExploreRemakeEmptyQuickFilterItemBinding)bind(component, view, R.layout.explore_remake_empty_quick_filter_item);
  }
}
