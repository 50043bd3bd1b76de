/*
 * Gives typed access to the seventeen views of the activity_boost_remake_product layout and to the
 * BoostRemakeProductViewModel bound to it. The static inflate and bind methods pass that layout
 * resource to the data binding library, which creates the concrete subclass. That subclass hands
 * the located views to the constructor in alphabetical parameter order and stores them in the
 * final fields. The view model is supplied later through the abstract setViewModel, which the
 * subclass must implement, and read back through getViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.boostRemake.product.BoostRemakeProductViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityBoostRemakeProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final RecyclerView boostProductsRV;

  @NonNull
  public final RecyclerView boostSelectedProductsRV;

  @NonNull
  public final MaterialCardView continueBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextViewInterBold filterBadgeTV;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final ImageView infoBtn;

  /**
   * A ConstraintLayout Layer helper groups the views it references, so they can be moved, scaled
   * or hidden together.
   */
  @NonNull
  public final Layer infoLayer;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextViewInterRegular selectedProductCountTV;

  @NonNull
  public final ConstraintLayout selectedProductsHolder;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterBold toolbarTitle;

  /**
   * Stays null until setViewModel is called; getViewModel returns it unchanged.
   */
  public BoostRemakeProductViewModel mViewModel;

  /**
   * Views are passed by position. Swapping two parameters of the same type, such as the two
   * RecyclerViews, the FrameLayouts or the ImageViews, still compiles but stores the wrong view in
   * the field.
   */
  public ActivityBoostRemakeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, ImageView blurView, RecyclerView boostProductsRV,
      RecyclerView boostSelectedProductsRV, MaterialCardView continueBtn, MaterialDivider divider,
      TextViewInterBold filterBadgeTV, FrameLayout filterBtn, ImageView filterImg,
      ImageView infoBtn, Layer infoLayer, LottieAnimationView lottieAnimationView,
      TextViewInterRegular selectedProductCountTV, ConstraintLayout selectedProductsHolder,
      FenradexShimmerLayout shimmerLayout, Toolbar toolbar, TextViewInterBold toolbarTitle) {
    // _localFieldCount sets how many observable fields the subclass can watch in its observer
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.blurView = blurView;
    this.boostProductsRV = boostProductsRV;
    this.boostSelectedProductsRV = boostSelectedProductsRV;
    this.continueBtn = continueBtn;
    this.divider = divider;
    this.filterBadgeTV = filterBadgeTV;
    this.filterBtn = filterBtn;
    this.filterImg = filterImg;
    this.infoBtn = infoBtn;
    this.infoLayer = infoLayer;
    this.lottieAnimationView = lottieAnimationView;
    this.selectedProductCountTV = selectedProductCountTV;
    this.selectedProductsHolder = selectedProductsHolder;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass is expected to store the model in mViewModel and request a rebind, as the info
   * screen's subclass does.
   */
  public abstract void setViewModel(@Nullable BoostRemakeProductViewModel viewModel);

  @Nullable
  public BoostRemakeProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoostRemakeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component; the inflated root is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostRemakeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityBoostRemakeProductBinding>inflateInternal(inflater, R.layout.activity_boost_remake_product, null, false, component);
  }

  @NonNull
  public static ActivityBoostRemakeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostRemakeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBoostRemakeProductBinding>inflateInternal(inflater, R.layout.activity_boost_remake_product, root, attachToRoot, component);
  }

  public static ActivityBoostRemakeProductBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostRemakeProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_boost_remake_product for the returned binding to match this
    // type.
    return (ActivityBoostRemakeProductBinding)bind(component, view, R.layout.activity_boost_remake_product);
  }
}
