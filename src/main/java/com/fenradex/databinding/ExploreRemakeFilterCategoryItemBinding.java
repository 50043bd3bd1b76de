/*
 * Declares the binding type for one category row in the filter list. It exposes a checkbox and two
 * text views plus item and callbacks variables. Subclasses implement the two abstract setters; the
 * shown subclass writes into mItem and mCallbacks, which the getters return. The static inflate
 * and bind factories forward to the deprecated forms with DataBindingUtil's default component and
 * resolve the row layout through the data binding library.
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
import com.fenradex.model.exploreRemake.filter.category.ExploreRemakeFilterCategoryContentAdapter;
import com.fenradex.model.exploreRemake.filter.category.ExploreRemakeFilterCategoryContentItem;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ExploreRemakeFilterCategoryItemBinding extends ViewDataBinding {
  /**
   * The checkbox at binding index 1; the subclass sets its checked state from the item's
   * selection.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * The text view at binding index 2; the subclass writes the item's context string here.
   */
  @NonNull
  public final TextViewInterRegular contextTV;

  /**
   * At binding index 3, this view is found by its view id; the shown subclass assigns no value to
   * it.
   */
  @NonNull
  public final TextViewInterRegular displayNameTV;

  /**
   * Public and written directly by the subclass's setItem. It is read by getItem and by the
   * checked-change handler.
   */
  public ExploreRemakeFilterCategoryContentItem.Item mItem;

  /**
   * Read by the subclass's checked-change handler each time the box toggles, not during a binding
   * pass.
   */
  public ExploreRemakeFilterCategoryContentAdapter.Callbacks mCallbacks;

  public ExploreRemakeFilterCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox, TextViewInterRegular contextTV,
      TextViewInterRegular displayNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.contextTV = contextTV;
    this.displayNameTV = displayNameTV;
  }

  /**
   * The shown implementation stores the item and schedules a rebind of the checkbox and the
   * context text.
   */
  public abstract void setItem(@Nullable ExploreRemakeFilterCategoryContentItem.Item item);

  @Nullable
  public ExploreRemakeFilterCategoryContentItem.Item getItem() {
    return mItem;
  }

  /**
   * The shown implementation stores the callbacks; no view update follows, because the handler
   * reads them on each toggle.
   */
  public abstract void setCallbacks(
      @Nullable ExploreRemakeFilterCategoryContentAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeFilterCategoryContentAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static ExploreRemakeFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExploreRemakeFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterCategoryItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_category_item, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExploreRemakeFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag produce a detached row view.
    return ViewDataBinding.<ExploreRemakeFilterCategoryItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_category_item, null, false, component);
  }

  public static ExploreRemakeFilterCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ExploreRemakeFilterCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the category item layout.
    return (ExploreRemakeFilterCategoryItemBinding)bind(component, view, R.layout.explore_remake_filter_category_item);
  }
}
