/*
 * Declares the typed view holder for the item_estimator_seller_stat layout, with public final
 * fields for two dividers, the revenue and sold-count values with their labels, a star image and a
 * username, plus the row item these views show. Every static bind and inflate helper ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type.
 * setItem is left abstract, so the concrete subclass decides how a new item marks the binding
 * dirty and gets rebound.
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
import com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatItem;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ItemEstimatorSellerStatBinding extends ViewDataBinding {
  /**
   * Holds the row being shown; the subclass's setItem writes it and getItem reads it back.
   */
  public EstimatorSellerStatItem.EstimatorSellerRowItem item;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextViewInterSemibold revenue;

  @NonNull
  public final TextViewInterRegular revenueText;

  @NonNull
  public final TextViewInterSemibold soldProductCount;

  @NonNull
  public final TextViewInterRegular soldProductCountText;

  @NonNull
  public final ImageView stars;

  @NonNull
  public final TextViewInterRegular username;

  /**
   * Stores the view references that the subclass takes from its mapped array; localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  public ItemEstimatorSellerStatBinding(Object bindingComponent, View root, int localFieldCount,
      View divider1, View divider2, TextViewInterSemibold revenue, TextViewInterRegular revenueText,
      TextViewInterSemibold soldProductCount, TextViewInterRegular soldProductCountText,
      ImageView stars, TextViewInterRegular username) {
    super(bindingComponent, root, localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.revenue = revenue;
    this.revenueText = revenueText;
    this.soldProductCount = soldProductCount;
    this.soldProductCountText = soldProductCountText;
    this.stars = stars;
    this.username = username;
  }

  /**
   * Forwards with the default binding component from DataBindingUtil.
   */
  public static ItemEstimatorSellerStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument form with the default component, keeping parent and
   * attachToParent as given.
   */
  @NonNull
  public static ItemEstimatorSellerStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public EstimatorSellerStatItem.EstimatorSellerRowItem getItem() {
    return item;
  }

  /**
   * Builds the binding for a view that is already inflated; the layout id tells ViewDataBinding
   * which layout's bindings to create.
   */
  @Deprecated
  public static ItemEstimatorSellerStatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemEstimatorSellerStatBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.item_estimator_seller_stat);
  }

  @Deprecated
  @NonNull
  public static ItemEstimatorSellerStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent is forwarded unchanged, so with true the new root is added to parent straight
    // away.
    return (ItemEstimatorSellerStatBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_estimator_seller_stat, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemEstimatorSellerStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEstimatorSellerStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the root comes back unattached and without layout params from
    // a parent, so the caller must add it.
    return (ItemEstimatorSellerStatBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_estimator_seller_stat, null, false, bindingComponent);
  }

  /**
   * The implementation must store the item and also request a rebind, or the text views keep their
   * old values.
   */
  public abstract void setItem(
      @Nullable EstimatorSellerStatItem.EstimatorSellerRowItem item);

}
