/*
 * Typed handle for the finance_loan_credit_bank_item layout, holding the bound BankItem entry and
 * providing static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with this
 * layout id. The overloads without a component fill in DataBindingUtil's default one. No view is
 * exposed as a field, so callers work through setItem and the root view.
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

public abstract class FinanceLoanCreditBankItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setItem and read back by getItem. It is null until an entry is
     * set.
     */
    public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.BankItem mItem;

    /**
     * Takes no view arguments because no view of this layout is exposed by name.
     */
    public FinanceLoanCreditBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    /**
     * Declared abstract; the concrete subclass stores the entry, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setItem(@Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.BankItem Item);

    @Nullable
    public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.BankItem getItem() {
        return mItem;
    }

    @NonNull
    public static FinanceLoanCreditBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FinanceLoanCreditBankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FinanceLoanCreditBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FinanceLoanCreditBankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_bank_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FinanceLoanCreditBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return (FinanceLoanCreditBankItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_bank_item, root, attachToRoot, bindingComponent);
    }
    public static FinanceLoanCreditBankItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FinanceLoanCreditBankItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from finance_loan_credit_bank_item.
        return (FinanceLoanCreditBankItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.finance_loan_credit_bank_item);
    }
}
