/*
 * Typed handle for finance_loan_credit_info_item, holding the bound Info entry and providing
 * static inflate and bind entry points. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind with this
 * layout id. The forms without a component pass DataBindingUtil's default. No view is exposed as a
 * field, so callers interact through setItem and the root view.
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

public abstract class FinanceLoanCreditInfoItemBinding extends ViewDataBinding {

    /**
     * The last entry given to setItem and returned by getItem; null before that.
     */
    public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Info mItem;

    /**
     * Has no view parameters because the layout exposes none by name.
     */
    public FinanceLoanCreditInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    /**
     * The concrete subclass stores the entry and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Info Item);

    @Nullable
    public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Info getItem() {
        return mItem;
    }

    @NonNull
    public static FinanceLoanCreditInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FinanceLoanCreditInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FinanceLoanCreditInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates unattached with no parent, so no parent layout parameters are applied.
        return (FinanceLoanCreditInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_info_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FinanceLoanCreditInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return (FinanceLoanCreditInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_info_item, root, attachToRoot, bindingComponent);
    }
    public static FinanceLoanCreditInfoItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FinanceLoanCreditInfoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FinanceLoanCreditInfoItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.finance_loan_credit_info_item);
    }
}
