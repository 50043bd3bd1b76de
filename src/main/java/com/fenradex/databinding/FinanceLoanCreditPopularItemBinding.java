/*
 * Declares the views and the item holder for a popular-loan row. Its inflate and bind entry points
 * all resolve to the finance_loan_credit_popular_item layout. The shorter overloads supply the
 * default binding component, and the deprecated ones take it explicitly. setItem is left to the
 * concrete subclass, which stores the item and schedules a rebind.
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

public abstract class FinanceLoanCreditPopularItemBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and are marked non-null.
   */
  @NonNull
  public final com.fenradex.library.fontView.TextViewInterRegular amountTV;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterSemibold amountTitleTV;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterRegular termTV;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterSemibold termTitleTV;

  /**
   * Holds the item last passed to setItem; getItem returns it as is, and it stays null until set.
   */
  public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.PopularItem mItem;

  /**
   * Receives views the subclass has already located in its mapped bindings array and stores them
   * as the public fields.
   */
  public FinanceLoanCreditPopularItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.fenradex.library.fontView.TextViewInterRegular amountTV,
      com.fenradex.library.fontView.TextViewInterSemibold amountTitleTV, ImageView arrowImg,
      com.fenradex.library.fontView.TextViewInterRegular termTV,
      com.fenradex.library.fontView.TextViewInterSemibold termTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTV = amountTV;
    this.amountTitleTV = amountTitleTV;
    this.arrowImg = arrowImg;
    this.termTV = termTV;
    this.termTitleTV = termTitleTV;
  }

  public abstract void setItem(
      @Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.PopularItem item);

  @Nullable
  public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.PopularItem getItem() {
    return mItem;
  }

  /**
   * root supplies the layout parameters; when attachToRoot is true, the new view is also added to
   * root.
   */
  @NonNull
  public static FinanceLoanCreditPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceLoanCreditPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_popular_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FinanceLoanCreditPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceLoanCreditPopularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_popular_item, null, false, component);
  }

  /**
   * Expects a view already inflated from finance_loan_credit_popular_item and returns the binding
   * for it through the default component.
   */
  public static FinanceLoanCreditPopularItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceLoanCreditPopularItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FinanceLoanCreditPopularItemBinding)bind(component, view, R.layout.finance_loan_credit_popular_item);
  }
}
