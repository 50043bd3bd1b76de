/*
 * Declares the price range row binding: a radio button view, plus item and callbacks fields that a
 * concrete subclass fills through abstract setters. The inflate overloads give this layout
 * resource to ViewDataBinding.inflateInternal, either detached or under a given parent. bind wraps
 * a view that has already been inflated from the same layout.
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
import com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceAdapter;
import com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceRangeItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ExploreRemakeFilterPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * Public so the subclass can read it while binding; assigning it directly skips the dirty bit
   * and the rebind that setItem triggers.
   */
  public ExploreRemakeFilterPriceRangeItem mItem;

  /**
   * Read when a toggle event arrives, not while binding, so a direct assignment here still takes
   * effect at the next toggle.
   */
  public ExploreRemakeFilterPriceAdapter.Callbacks mCallbacks;

  public ExploreRemakeFilterPriceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setItem(@Nullable ExploreRemakeFilterPriceRangeItem item);

  @Nullable
  public ExploreRemakeFilterPriceRangeItem getItem() {
    return mItem;
  }

  public abstract void setCallbacks(@Nullable ExploreRemakeFilterPriceAdapter.Callbacks callbacks);

  @Nullable
  public ExploreRemakeFilterPriceAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static ExploreRemakeFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default component; the Deprecated overloads take the
    // component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout params come from
    // no parent.
    return ViewDataBinding.<ExploreRemakeFilterPriceItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_price_item, null, false, component);
  }

  @NonNull
  public static ExploreRemakeFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRemakeFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeFilterPriceItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_price_item, root, attachToRoot, component);
  }

  public static ExploreRemakeFilterPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeFilterPriceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should come from the price item layout.
    return (ExploreRemakeFilterPriceItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_filter_price_item);
  }
}
