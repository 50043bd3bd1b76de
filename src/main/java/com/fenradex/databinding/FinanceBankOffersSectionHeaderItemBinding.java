/*
 * Declares the typed binding for the finance_bank_offers_section_header_item layout, exposing its
 * date image, date text and title views as final fields along with a nullable SectionHeader item.
 * The static bind and inflate factories either attach to an existing view or inflate the layout.
 * The factories without a component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one, and those call ViewDataBinding and cast the result to this type. The subclass
 * stores the item and copies its date and title into dateTV and titleTV.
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
import com.fenradex.controller.finance.bankOffers.recyclerview.FinanceBankOffersContentListItem;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FinanceBankOffersSectionHeaderItemBinding extends ViewDataBinding {

    /**
     * Header data for the row. Write it through setItem, because setting the field alone schedules
     * no rebind.
     */
    @Nullable
    public FinanceBankOffersContentListItem.SectionHeader item;

    /**
     * Kept for direct access; the subclass binds no item value to this image.
     */
    @NonNull
    public final ImageView dateImg;

    @NonNull
    public final TextViewInterRegular dateTV;

    @NonNull
    public final TextViewInterSemibold titleTV;

    // item
    public abstract void setItem(@Nullable FinanceBankOffersContentListItem.SectionHeader item);

    @Nullable
    public FinanceBankOffersContentListItem.SectionHeader getItem() {
        return item;
    }


    /**
     * The three views arrive already found in the layout, taken by the subclass from its bindings
     * array at indices 3, 2 and 1 in that order.
     */
    public FinanceBankOffersSectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dateImg
        , TextViewInterRegular dateTV
        , TextViewInterSemibold titleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.dateImg = dateImg;
                this.dateTV = dateTV;
                this.titleTV = titleTV;
            }

    /**
     * Shortcut for the two-argument bind with the default component.
     */
    public static FinanceBankOffersSectionHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FinanceBankOffersSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FinanceBankOffersSectionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FinanceBankOffersSectionHeaderItemBinding) ViewDataBinding.bind(component,
                view, R.layout.finance_bank_offers_section_header_item);
    }

    /**
     * root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
     * header is added to it.
     */
    @Deprecated
    @NonNull
    public static FinanceBankOffersSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root,
                                                                   boolean attachToRoot,
                                                                   @Nullable Object component) {
        return (FinanceBankOffersSectionHeaderItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.finance_bank_offers_section_header_item, root,
                attachToRoot, component);
    }


    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a parent
     * itself.
     */
    @NonNull
    public static FinanceBankOffersSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinanceBankOffersSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return (FinanceBankOffersSectionHeaderItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.finance_bank_offers_section_header_item, null,
                false, component);
    }

}
