/*
 * Declares the binding type for the finance_credit_cards_date_item layout. It is an abstract
 * ViewDataBinding exposing img, textView and a FinanceCreditCardsContentListItem.Date item. The
 * inflate overloads all funnel into inflateInternal with that layout id, and the bind overloads
 * into ViewDataBinding.bind. The concrete subclass they return resolves both views and implements
 * setItem, whose binding pass shows the item's date in textView.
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
import com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class FinanceCreditCardsDateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewInterRegular textView;

  /**
   * Written by the subclass's setItem together with a dirty flag. Setting this public field
   * directly is not followed by a rebind.
   */
  public FinanceCreditCardsContentListItem.Date mItem;

  /**
   * Both views arrive already resolved. img and textView are final, so they stay fixed for the
   * life of the binding.
   */
  public FinanceCreditCardsDateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextViewInterRegular textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.textView = textView;
  }

  /**
   * A null item is allowed and leads to null text being passed for textView.
   */
  public abstract void setItem(@Nullable FinanceCreditCardsContentListItem.Date item);

  @Nullable
  public FinanceCreditCardsContentListItem.Date getItem() {
    return mItem;
  }

  @NonNull
  public static FinanceCreditCardsDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so both three-argument and four-argument calls end in the same
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinanceCreditCardsDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceCreditCardsDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinanceCreditCardsDateItemBinding>inflateInternal(inflater, R.layout.finance_credit_cards_date_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FinanceCreditCardsDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached.
    return ViewDataBinding.<FinanceCreditCardsDateItemBinding>inflateInternal(inflater, R.layout.finance_credit_cards_date_item, null, false, component);
  }

  public static FinanceCreditCardsDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceCreditCardsDateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from finance_credit_cards_date_item.
    return (FinanceCreditCardsDateItemBinding)bind(component, view, R.layout.finance_credit_cards_date_item);
  }
}
