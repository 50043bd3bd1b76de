/*
 * Holds the quick-filter option row's views (a checkbox and two text views) and the two values the
 * row shows: an option item and a callbacks holder. The static inflate and bind methods build an
 * instance from the explore_remake_quick_filter_option_item layout. setItem and setCallbacks are
 * abstract, so the concrete subclass decides how a new value reaches the views, while the getters
 * only return what was last stored. Callers inflate or bind first, then set the item and
 * callbacks.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsAdapter;
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ExploreRemakeQuickFilterOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextViewInterRegular contextTV;

  @NonNull
  public final TextViewInterRegular displayNameTV;

  /**
   * Last value passed to setCallbacks, or null; the subclass reads it when the checkbox changes,
   * not when the views are refreshed.
   */
  public ExploreRemakeQuickFilterOptionsAdapter.Callbacks mCallbacks;

  /**
   * Last value passed to setItem, or null; it is read on every view refresh.
   */
  public ExploreRemakeQuickFilterOptionsItem.Item mItem;

  /**
   * Receives the three views already located in the inflated layout; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ExploreRemakeQuickFilterOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox, TextViewInterRegular contextTV,
      TextViewInterRegular displayNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contextTV = contextTV;
    this.displayNameTV = displayNameTV;
  }

  public abstract void setCallbacks(@Nullable ExploreRemakeQuickFilterOptionsAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeQuickFilterOptionsAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable ExploreRemakeQuickFilterOptionsItem.Item item);

  @Nullable
  public ExploreRemakeQuickFilterOptionsItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeQuickFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the root only supplies layout
    // parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeQuickFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeQuickFilterOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeQuickFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with the same layout id, so all of them return the same
    // view tree.
    return ViewDataBinding.<ExploreRemakeQuickFilterOptionItemBinding>inflateInternal(inflater, R.layout.explore_remake_quick_filter_option_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeQuickFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeQuickFilterOptionItemBinding>inflateInternal(inflater, R.layout.explore_remake_quick_filter_option_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeQuickFilterOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ExploreRemakeQuickFilterOptionItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_quick_filter_option_item);
  }
}
