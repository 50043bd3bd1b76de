/*
 * Typed handle for finance_loan_credit_date_item: it holds the bound Date entry and exposes the
 * layout's image and text views as public final fields. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, all with
 * this layout's id. The forms without a component use DataBindingUtil's default. A concrete
 * subclass supplies setItem and the binding logic.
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

public abstract class FinanceLoanCreditDateItemBinding extends ViewDataBinding {

    /**
     * The last entry passed to setItem; getItem returns it, and it is null before the first call.
     */
    public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Date mItem;
    /**
     * Found by its id and set once in the constructor; the binding pass never writes to it.
     */
    @NonNull
    public final android.widget.ImageView img;
    /**
     * The text view that the subclass fills with the entry's date string.
     */
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular textView;

    /**
     * A subclass must pass the views in this order, image first and then text.
     */
    public FinanceLoanCreditDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , com.fenradex.library.fontView.TextViewInterRegular textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.textView = textView;
    }
    /**
     * Implementations store the value and schedule a rebind, so the view changes on the next
     * binding pass rather than immediately.
     */
    public abstract void setItem(@Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Date Item);

    @Nullable
    public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Date getItem() {
        return mItem;
    }

    @NonNull
    public static FinanceLoanCreditDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FinanceLoanCreditDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FinanceLoanCreditDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller attaches the returned root
        // view.
        return (FinanceLoanCreditDateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_date_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FinanceLoanCreditDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (FinanceLoanCreditDateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_date_item, root, attachToRoot, bindingComponent);
    }
    public static FinanceLoanCreditDateItemBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FinanceLoanCreditDateItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from finance_loan_credit_date_item.
        return (FinanceLoanCreditDateItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.finance_loan_credit_date_item);
    }
}
