/*
 * Declares the binding type for the finance_credit_cards_campaign_item layout. It is an abstract
 * ViewDataBinding that exposes the img view and a String item, plus static factories. Every
 * inflate overload ends in inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass they return supplies the views and implements
 * setItem. Callers inflate or bind first, then pass the text through setItem.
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

public abstract class FinanceCreditCardsCampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Holds the last value given to setItem. Assigning this public field directly changes what
   * getItem returns but sets no dirty flag, so no rebind follows.
   */
  public String mItem;

  /**
   * The subclass resolves the views and passes them in, so img is never looked up here.
   */
  public FinanceCreditCardsCampaignItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static FinanceCreditCardsCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload shares one path with the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinanceCreditCardsCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceCreditCardsCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinanceCreditCardsCampaignItemBinding>inflateInternal(inflater, R.layout.finance_credit_cards_campaign_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FinanceCreditCardsCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to anything.
    return ViewDataBinding.<FinanceCreditCardsCampaignItemBinding>inflateInternal(inflater, R.layout.finance_credit_cards_campaign_item, null, false, component);
  }

  public static FinanceCreditCardsCampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceCreditCardsCampaignItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from finance_credit_cards_campaign_item.
    return (FinanceCreditCardsCampaignItemBinding)bind(component, view, R.layout.finance_credit_cards_campaign_item);
  }
}
