/*
 * Holds the views of one condition filter row, a checkbox with a title and a description, along
 * with the two values the row is bound to: the condition item and the adapter callbacks. The
 * static inflate and bind overloads without a component use the data binding default component and
 * delegate to those that take one, which work from the explore_remake_filter_condition_item
 * layout. Both setters are abstract; the concrete subclass stores the values and schedules the
 * views to be refreshed.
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.exploreRemake.filter.condition.ExploreRemakeFilterConditionAdapter;
import com.fenradex.model.exploreRemake.filter.condition.ExploreRemakeFilterConditionItem;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ExploreRemakeFilterConditionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextViewInterRegular descriptionTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Callbacks in effect for this row; getCallbacks returns them as stored, null until set.
   */
  public ExploreRemakeFilterConditionAdapter.Callbacks mCallbacks;

  /**
   * Condition shown by the row; null until setItem runs.
   */
  public ExploreRemakeFilterConditionItem mItem;

  /**
   * The views arrive already found in the layout, so the three final view fields stay fixed for
   * the life of the binding.
   */
  public ExploreRemakeFilterConditionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox, TextViewInterRegular descriptionTV,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.descriptionTV = descriptionTV;
    this.titleTV = titleTV;
  }

  /**
   * The subclass reads these callbacks when the checkbox is toggled, so a new value takes effect
   * on the next toggle.
   */
  public abstract void setCallbacks(@Nullable ExploreRemakeFilterConditionAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeFilterConditionAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterConditionItem item);

  @Nullable
  public ExploreRemakeFilterConditionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeFilterConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root; root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeFilterConditionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterConditionItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_condition_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view with no parent layout params.
    return ViewDataBinding.<ExploreRemakeFilterConditionItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_condition_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeFilterConditionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view built from this layout.
    return (ExploreRemakeFilterConditionItemBinding)bind(component, view, R.layout.explore_remake_filter_condition_item);
  }
}
