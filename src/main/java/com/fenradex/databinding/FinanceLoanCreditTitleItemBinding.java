/*
 * Declares the single text view and the item holder for a section title row, with inflate and bind
 * shortcuts for the finance_loan_credit_title_item layout. The subclass supplies the view and
 * writes the item's title into it after setItem.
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

public abstract class FinanceLoanCreditTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final com.fenradex.library.fontView.TextViewInterSemibold textView;

  /**
   * Holds the item last passed to setItem; it is null until one is set.
   */
  public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Title mItem;

  /**
   * The subclass passes in the text view, which is the root of the title layout.
   */
  public FinanceLoanCreditTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.fenradex.library.fontView.TextViewInterSemibold textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(
      @Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Title item);

  @Nullable
  public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Title getItem() {
    return mItem;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static FinanceLoanCreditTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceLoanCreditTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceLoanCreditTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned view.
   */
  @NonNull
  @Deprecated
  public static FinanceLoanCreditTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_title_item, null, false, component);
  }

  /**
   * Expects a view inflated from finance_loan_credit_title_item.
   */
  public static FinanceLoanCreditTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceLoanCreditTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FinanceLoanCreditTitleItemBinding)bind(component, view, R.layout.finance_loan_credit_title_item);
  }
}
