/*
 * Declares the binding type for the empty statistics item layout. It exposes the boost card, a
 * Lottie animation view and a semibold text view, and holds a BoostStatisticsItem.Empty and the
 * statistics adapter callbacks that a subclass binds through the abstract setters. Each inflate
 * and bind overload without a component passes DataBindingUtil's default component to the overload
 * that takes one, which then works on R.layout.boost_remake_statistics_empty_item.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter;
import com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem;
import com.google.android.material.card.MaterialCardView;

public abstract class BoostRemakeStatisticsEmptyItemBinding extends ViewDataBinding {
  /**
   * A MaterialCardView, not a button class; clicks on it are what the callbacks would receive.
   */
  @NonNull
  public final MaterialCardView boostBtn;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold7;

  /**
   * Public for subclasses; outside code should go through setCallbacks so that a rebind is
   * requested.
   */
  public BoostRemakeStatisticsAdapter.Callbacks mCallbacks;

  public BoostStatisticsItem.Empty mItem;

  /**
   * The view arguments come from the layout mapping, and _localFieldCount is the number of
   * observable fields a subclass tracks.
   */
  public BoostRemakeStatisticsEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView boostBtn, LottieAnimationView lottieAnimationView,
      TextViewInterSemibold textViewInterSemibold7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostBtn = boostBtn;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewInterSemibold7 = textViewInterSemibold7;
  }

  /**
   * A subclass stores the callbacks and marks them dirty; getCallbacks only returns the field.
   */
  public abstract void setCallbacks(@Nullable BoostRemakeStatisticsAdapter.Callbacks callbacks);

  @Nullable
  public BoostRemakeStatisticsAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  /**
   * Takes the Empty item, which may be null; getItem returns whatever was stored last.
   */
  public abstract void setItem(@Nullable BoostStatisticsItem.Empty item);

  @Nullable
  public BoostStatisticsItem.Empty getItem() {
    return mItem;
  }

  @NonNull
  public static BoostRemakeStatisticsEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRemakeStatisticsEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoostRemakeStatisticsEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the root view to a
    // parent.
    return ViewDataBinding.<BoostRemakeStatisticsEmptyItemBinding>inflateInternal(inflater, R.layout.boost_remake_statistics_empty_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BoostRemakeStatisticsEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoostRemakeStatisticsEmptyItemBinding>inflateInternal(inflater, R.layout.boost_remake_statistics_empty_item, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the two-argument overload expects
   * that layout's binding.
   */
  public static BoostRemakeStatisticsEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeStatisticsEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BoostRemakeStatisticsEmptyItemBinding)bind(component, view, R.layout.boost_remake_statistics_empty_item);
  }
}
