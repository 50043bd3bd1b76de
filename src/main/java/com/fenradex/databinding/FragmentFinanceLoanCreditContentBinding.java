/*
 * Exposes the single RecyclerView of the finance loan and credit content layout. Static factories
 * either inflate that layout or attach to an existing view. The shorter overloads supply the
 * default component, a null parent or no attachment, then forward to the overload that calls
 * inflateInternal, or to the base bind, with the one layout id.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFinanceLoanCreditContentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView arrives already looked up; the subclass takes it from the mapped bindings.
     */
    public FragmentFinanceLoanCreditContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFinanceLoanCreditContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinanceLoanCreditContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FragmentFinanceLoanCreditContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinanceLoanCreditContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, tying the binding to
        // fragment_finance_loan_credit_content.
        return ViewDataBinding.<FragmentFinanceLoanCreditContentBinding>inflateInternal(inflater, com.fenradex.R.layout.fragment_finance_loan_credit_content, root, attachToRoot, component);
    }

    public static FragmentFinanceLoanCreditContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinanceLoanCreditContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was laid out from the same layout id passed to bind.
        return (FragmentFinanceLoanCreditContentBinding)bind(component, view, com.fenradex.R.layout.fragment_finance_loan_credit_content);
    }
}
