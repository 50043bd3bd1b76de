/*
 * Holds the views of one personalisation row in the filter list, an icon, a title, a subtitle and
 * a switch, together with the row's item and the list adapter callbacks. The static inflate and
 * bind helpers without a component pass the data binding default component to the versions that
 * take one, which use the explore_remake_filter_list_personalisation_item layout. Both setters are
 * abstract, so the concrete subclass decides how the item and callbacks reach the views and the
 * switch.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterListAdapter;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ExploreRemakeFilterListPersonalisationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Adapter callbacks bound to this row; getCallbacks returns null until they are set.
   */
  public ExploreRemakeFilterListAdapter.Callbacks mCallbacks;

  /**
   * Personalisation item the row shows; getItem returns null before setItem.
   */
  public ExploreRemakeFilterItem.PersonalisationItem mItem;

  /**
   * Views come in already resolved, so the four final view fields stay fixed for the binding's
   * lifetime.
   */
  public ExploreRemakeFilterListPersonalisationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextViewInterRegular subTitleTV, MaterialSwitch switchBtn,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.subTitleTV = subTitleTV;
    this.switchBtn = switchBtn;
    this.titleTV = titleTV;
  }

  public abstract void setCallbacks(@Nullable ExploreRemakeFilterListAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeFilterListAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterItem.PersonalisationItem item);

  @Nullable
  public ExploreRemakeFilterItem.PersonalisationItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeFilterListPersonalisationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root gives layout params only and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeFilterListPersonalisationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExploreRemakeFilterListPersonalisationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterListPersonalisationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterListPersonalisationItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_list_personalisation_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterListPersonalisationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false creates the row detached, with no parent layout params.
    return ViewDataBinding.<ExploreRemakeFilterListPersonalisationItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_list_personalisation_item, null, false, component);
  }

  @Deprecated
  public static ExploreRemakeFilterListPersonalisationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ExploreRemakeFilterListPersonalisationItemBinding)bind(component, view, R.layout.explore_remake_filter_list_personalisation_item);
  }
}
