/*
 * Declares the binding type for the finance_credit_cards_info_item layout. It exposes no views of
 * its own and carries one FinanceCreditCardsContentListItem.Info item. The static inflate and bind
 * overloads all resolve to that layout id, through inflateInternal or ViewDataBinding.bind. They
 * return the concrete subclass, which implements setItem and shows the item's info text.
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
import com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem;

public abstract class FinanceCreditCardsInfoItemBinding extends ViewDataBinding {

  /**
   * Set by the subclass's setItem along with a dirty flag. A direct assignment to this field
   * requests no rebind.
   */
  public FinanceCreditCardsContentListItem.Info mItem;

  /**
   * No view fields are passed, because the subclass keeps its only view, the root, privately.
   */
  public FinanceCreditCardsInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FinanceCreditCardsContentListItem.Info item);

  @Nullable
  public FinanceCreditCardsContentListItem.Info getItem() {
    return mItem;
  }

  @NonNull
  public static FinanceCreditCardsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload shares one path with the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinanceCreditCardsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceCreditCardsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinanceCreditCardsInfoItemBinding>inflateInternal(inflater, R.layout.finance_credit_cards_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FinanceCreditCardsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached.
    return ViewDataBinding.<FinanceCreditCardsInfoItemBinding>inflateInternal(inflater, R.layout.finance_credit_cards_info_item, null, false, component);
  }

  public static FinanceCreditCardsInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceCreditCardsInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from finance_credit_cards_info_item.
    return (FinanceCreditCardsInfoItemBinding)bind(component, view, R.layout.finance_credit_cards_info_item);
  }
}
