/*
 * Declares the typed binding for the finance_bank_offers_info_item layout. It holds one nullable
 * FinanceBankOffersContentListItem.Info item and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and those overloads
 * call ViewDataBinding and cast the result to this type. The subclass in
 * FinanceBankOffersInfoItemBindingImpl supplies setItem and writes the item's text to the view.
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
import com.fenradex.controller.finance.bankOffers.recyclerview.FinanceBankOffersContentListItem;

public abstract class FinanceBankOffersInfoItemBinding extends ViewDataBinding {

    /**
     * Current row data. Assigning this field directly skips setItem, so no rebind is scheduled and
     * the view keeps its old text.
     */
    @Nullable
    public FinanceBankOffersContentListItem.Info item;

    // item
    public abstract void setItem(@Nullable FinanceBankOffersContentListItem.Info item);

    /**
     * Returns the field as it is, which is null until setItem or a direct assignment gives it a
     * value.
     */
    @Nullable
    public FinanceBankOffersContentListItem.Info getItem() {
        return item;
    }


    /**
     * _localFieldCount is how many observable fields the binding tracks;
     * FinanceBankOffersInfoItemBindingImpl passes 0.
     */
    public FinanceBankOffersInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FinanceBankOffersInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root; root, when not null, also
     * supplies the layout parameters for the inflated view.
     */
    @NonNull
    public static FinanceBankOffersInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }


    /**
     * The cast fails with ClassCastException if ViewDataBinding returns a binding of another type
     * for this view.
     */
    @Deprecated
    public static FinanceBankOffersInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FinanceBankOffersInfoItemBinding) ViewDataBinding.bind(component,
                view, R.layout.finance_bank_offers_info_item);
    }

    @Deprecated
    @NonNull
    public static FinanceBankOffersInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        return (FinanceBankOffersInfoItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.finance_bank_offers_info_item, root,
                attachToRoot, component);
    }


    /**
     * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
     * parent itself.
     */
    @NonNull
    public static FinanceBankOffersInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinanceBankOffersInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return (FinanceBankOffersInfoItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.finance_bank_offers_info_item, null,
                false, component);
    }

}
