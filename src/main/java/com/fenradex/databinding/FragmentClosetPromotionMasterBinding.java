/*
 * Declares the binding for the closet promotion master layout: a frame that holds fragments, a
 * Lottie view and a nullable view model variable. Static inflate and bind methods take the usual
 * forms, the short ones forwarding the default binding component to the deprecated ones. The view
 * model is read through getViewModel and written through the abstract setViewModel, which a
 * concrete subclass implements.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterViewModel;

public abstract class FragmentClosetPromotionMasterBinding extends ViewDataBinding {
  /**
   * Public and mutable; null until a view model is stored.
   */
  public ClosetPromotionMasterViewModel viewModel;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final LottieAnimationView lottieTypingAnimationView;

  public FragmentClosetPromotionMasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentHolder, LottieAnimationView lottieTypingAnimationView) {
    // _localFieldCount comes from the subclass and sizes the observed slots the superclass keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
    this.lottieTypingAnimationView = lottieTypingAnimationView;
  }

  @NonNull
  public static FragmentClosetPromotionMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentClosetPromotionMasterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClosetPromotionMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return FragmentClosetPromotionMasterBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClosetPromotionMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_closet_promotion_master; parent only lends layout params unless
    // attachToParent is true.
    return (FragmentClosetPromotionMasterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_closet_promotion_master, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClosetPromotionMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentClosetPromotionMasterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_closet_promotion_master, null, false, component);
  }

  public static FragmentClosetPromotionMasterBinding bind(@NonNull View view) {
    return FragmentClosetPromotionMasterBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClosetPromotionMasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (FragmentClosetPromotionMasterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_closet_promotion_master);
  }

  @Nullable
  public ClosetPromotionMasterViewModel getViewModel() {
    // Returns the stored field as is, with no rebinding.
    return this.viewModel;
  }

  /**
   * Implemented by the concrete subclass, which decides how storing a view model triggers
   * rebinding.
   */
  public abstract void setViewModel(
      @Nullable ClosetPromotionMasterViewModel viewModel);
}
