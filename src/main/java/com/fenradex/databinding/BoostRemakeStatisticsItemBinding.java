/*
 * Declares the statistics row binding: eleven views from the row layout, plus item and callbacks
 * variables that a concrete subclass stores and binds. The public final view fields are set once
 * in the constructor. mItem and mCallbacks are plain public fields written by the subclass setters
 * and read back by getItem and getCallbacks. Static inflate and bind methods create or attach the
 * binding, and the overloads without a component forward to the default component.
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

public abstract class BoostRemakeStatisticsItemBinding extends ViewDataBinding {
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular actionBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular boostLikeCountTV;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular boostTimeTV;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular boostViewCountTV;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final ImageView imageView30;
    @NonNull
    public final com.google.android.material.card.MaterialCardView materialCardView3;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular pBoxPrimaryBadge;
    @NonNull
    public final ImageView productImg;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold textViewInterSemibold6;
  /**
   * Holds the row model last passed to setItem and may be null. Reading it through getItem does
   * not trigger a rebind.
   */
  public com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Item mItem;

  /**
   * The implementation's click handlers read this at tap time, so replacing it takes effect on the
   * next tap.
   */
  public com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks mCallbacks;

  /**
   * Views arrive already cast from the implementation's bindings array. Their order here differs
   * from the slot order there, so both must change together.
   */
  public BoostRemakeStatisticsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.fenradex.library.fontView.TextViewInterRegular actionBtn,
      com.fenradex.library.fontView.TextViewInterRegular boostLikeCountTV,
      com.fenradex.library.fontView.TextViewInterRegular boostTimeTV,
      com.fenradex.library.fontView.TextViewInterRegular boostViewCountTV,
      ImageView imageView28, ImageView imageView29, ImageView imageView30,
      com.google.android.material.card.MaterialCardView materialCardView3,
      com.fenradex.library.fontView.TextViewInterRegular pBoxPrimaryBadge, ImageView productImg,
      com.fenradex.library.fontView.TextViewInterSemibold textViewInterSemibold6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.boostLikeCountTV = boostLikeCountTV;
    this.boostTimeTV = boostTimeTV;
    this.boostViewCountTV = boostViewCountTV;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.materialCardView3 = materialCardView3;
    this.pBoxPrimaryBadge = pBoxPrimaryBadge;
    this.productImg = productImg;
    this.textViewInterSemibold6 = textViewInterSemibold6;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views update
   * later rather than during this call.
   */
  public abstract void setItem(@Nullable com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Item Item);

  @Nullable
  public com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Item getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, but a callbacks change alone rewrites no view.
   */
  public abstract void setCallbacks(@Nullable com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks Callbacks);

  @Nullable
  public com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  @NonNull
  public static BoostRemakeStatisticsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRemakeStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoostRemakeStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the statistics row layout and returns its binding for the given
    // component.
    return ViewDataBinding.<BoostRemakeStatisticsItemBinding>inflateInternal(inflater, R.layout.boost_remake_statistics_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BoostRemakeStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoostRemakeStatisticsItemBinding>inflateInternal(inflater, R.layout.boost_remake_statistics_item, root, attachToRoot, component);
  }

  public static BoostRemakeStatisticsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeStatisticsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from the statistics row layout, cast to this
    // type.
    return (BoostRemakeStatisticsItemBinding)bind(component, view, R.layout.boost_remake_statistics_item);
  }
}
