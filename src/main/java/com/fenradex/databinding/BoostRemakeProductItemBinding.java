/*
 * Declares the binding for a boost product row built from R.layout.boost_remake_product_item. It
 * holds typed references to six views and three bound variables (a view model, adapter callbacks
 * and an item), and provides static factories that inflate that layout or wrap a view that is
 * already inflated. Its setters are abstract and left to a subclass, while the getters return
 * whatever the m-fields last received. Every factory resolves through ViewDataBinding, and the
 * short forms fill in the default binding component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.boostRemake.product.BoostRemakeProductViewModel;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.boostRemake.product.BoostRemakeProductAdapter;
import com.fenradex.model.boostRemake.product.BoostRemakeProductItem;
import com.google.android.material.card.MaterialCardView;

public abstract class BoostRemakeProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold boostBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LottieAnimationView lottieFetchingAnimationView;

  @NonNull
  public final TextViewInterSemibold priceTV;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ImageView tickIcon;

  /**
   * Public and mutable so the subclass setters can store into them; each stays null until its
   * setter is called.
   */
  public BoostRemakeProductViewModel mViewModel;

  public BoostRemakeProductAdapter.Callbacks mCallbacks;

  public BoostRemakeProductItem.Item mItem;

  /**
   * The view arguments arrive already located in the inflated layout and are kept as final fields;
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches.
   */
  public BoostRemakeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterSemibold boostBtn, MaterialCardView cardView,
      LottieAnimationView lottieFetchingAnimationView, TextViewInterSemibold priceTV,
      ImageView productImg, ImageView tickIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostBtn = boostBtn;
    this.cardView = cardView;
    this.lottieFetchingAnimationView = lottieFetchingAnimationView;
    this.priceTV = priceTV;
    this.productImg = productImg;
    this.tickIcon = tickIcon;
  }

  /**
   * The subclass decides how a new value reaches the views.
   */
  public abstract void setViewModel(@Nullable BoostRemakeProductViewModel viewModel);

  @Nullable
  public BoostRemakeProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallbacks(@Nullable BoostRemakeProductAdapter.Callbacks callbacks);

  @Nullable
  public BoostRemakeProductAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setItem(@Nullable BoostRemakeProductItem.Item item);

  @Nullable
  public BoostRemakeProductItem.Item getItem() {
    return mItem;
  }

  /**
   * Inflates detached, with no parent, using the default binding component.
   */
  @NonNull
  public static BoostRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params, and attachToParent decides whether the row is also added to
   * it.
   */
  @NonNull
  public static BoostRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BoostRemakeProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_product_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoostRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates without a parent, so no parent layout params are produced
    // for the root.
    return (BoostRemakeProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_product_item, null, false, component);
  }

  /**
   * Binds a view already inflated from boost_remake_product_item, using the default component.
   */
  public static BoostRemakeProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (BoostRemakeProductItemBinding)bind(component, view, R.layout.boost_remake_product_item);
  }
}
