/*
 * Typed handle for finance_loan_credit_item. It holds the bound Item entry and exposes ten named
 * views: text views of two custom font types, an ImageView and a ProgressButton. The constructor
 * receives the views from a concrete subclass and stores them in final fields, so they stay fixed
 * for the binding's lifetime. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind with this
 * layout id. DataBindingUtil's default component is used when none is given.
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

public abstract class FinanceLoanCreditItemBinding extends ViewDataBinding {

    /**
     * The last entry given to setItem; getItem returns it, and it is null before the first call.
     */
    public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Item mItem;
    /**
     * Like every view field below, this is set once from the constructor argument of the same name
     * and never reassigned.
     */
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular amountLabelTV;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold amountTV;
    @NonNull
    public final android.widget.ImageView bankLogoImg;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular detailsBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular interestRateLabelTV;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold interestRateTV;
    /**
     * The only view of the custom ProgressButton type; callers reach it through this field.
     */
    @NonNull
    public final com.fenradex.library.components.progressButton.ProgressButton seeOnBankBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular termLabelTV;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold termTV;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular titleTV;

    /**
     * Several parameters share a type, so a subclass passing them in the wrong order would still
     * compile. The order here is alphabetical by field name, and a subclass must match it.
     */
    public FinanceLoanCreditItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenradex.library.fontView.TextViewInterRegular amountLabelTV
        , com.fenradex.library.fontView.TextViewInterSemibold amountTV
        , android.widget.ImageView bankLogoImg
        , com.fenradex.library.fontView.TextViewInterRegular detailsBtn
        , com.fenradex.library.fontView.TextViewInterRegular interestRateLabelTV
        , com.fenradex.library.fontView.TextViewInterSemibold interestRateTV
        , com.fenradex.library.components.progressButton.ProgressButton seeOnBankBtn
        , com.fenradex.library.fontView.TextViewInterRegular termLabelTV
        , com.fenradex.library.fontView.TextViewInterSemibold termTV
        , com.fenradex.library.fontView.TextViewInterRegular titleTV) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabelTV = amountLabelTV;
        this.amountTV = amountTV;
        this.bankLogoImg = bankLogoImg;
        this.detailsBtn = detailsBtn;
        this.interestRateLabelTV = interestRateLabelTV;
        this.interestRateTV = interestRateTV;
        this.seeOnBankBtn = seeOnBankBtn;
        this.termLabelTV = termLabelTV;
        this.termTV = termTV;
        this.titleTV = titleTV;
    }
    /**
     * Declared abstract; the subclass decides how the entry reaches the views.
     */
    public abstract void setItem(@Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Item Item);

    @Nullable
    public com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Item getItem() {
        return mItem;
    }

    @NonNull
    public static FinanceLoanCreditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FinanceLoanCreditItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FinanceLoanCreditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and unattached, so the caller adds the returned root.
        return (FinanceLoanCreditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FinanceLoanCreditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (FinanceLoanCreditItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.finance_loan_credit_item, root, attachToRoot, bindingComponent);
    }
    public static FinanceLoanCreditItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FinanceLoanCreditItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from finance_loan_credit_item.
        return (FinanceLoanCreditItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.finance_loan_credit_item);
    }
}
