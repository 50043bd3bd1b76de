/*
 * Declares the typed binding for the finance_credit_card_option_item layout, a card row with bank
 * and card names, annual fee and fee text, a card image, a RecyclerView of campaigns, a details
 * link and a ProgressButton. Each view is exposed as a final field, next to a nullable
 * FinanceCreditCardsContentListItem.Item. The static factories inflate the layout or bind an
 * existing view, forwarding DataBindingUtil.getDefaultComponent() when no component is given and
 * casting ViewDataBinding's result to this type. The subclass fills texts, image, visibility and
 * the button label from the item's nested card data. feeTV and constLayout get no values from it.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FinanceCreditCardOptionItemBinding extends ViewDataBinding {

    /**
     * Row data whose getItem() holds the card record. Set it through setItem, because assigning
     * the field alone schedules no rebind.
     */
    @Nullable
    public FinanceCreditCardsContentListItem.Item item;

    @NonNull
    public final TextViewInterSemibold annualFeeTV;

    /**
     * The subclass only toggles this list's visibility from whether campaigns is null; its adapter
     * and contents are not set there.
     */
    @NonNull
    public final RecyclerView bankCampaignsRV;

    @NonNull
    public final TextViewInterRegular bankTV;

    @NonNull
    public final ShapeableImageView cardImg;

    @NonNull
    public final TextViewInterSemibold cardTV;

    /**
     * constLayout and feeTV are found by id only and receive no value from the item.
     */
    @NonNull
    public final ConstraintLayout constLayout;

    @NonNull
    public final TextViewInterRegular detailsBtn;

    @NonNull
    public final TextViewInterRegular feeTV;

    /**
     * Gets its label from the redirection button text through the button's own setText.
     */
    @NonNull
    public final ProgressButton seeOnBankBtn;

    // item
    public abstract void setItem(@Nullable FinanceCreditCardsContentListItem.Item item);

    @Nullable
    public FinanceCreditCardsContentListItem.Item getItem() {
        return item;
    }


    /**
     * The parameter order is alphabetical by field name and has to match the casts in the subclass
     * constructor, which take the views from bindings indices 4, 5, 1, 3, 2, 8, 6, 9 and 7.
     */
    public FinanceCreditCardOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewInterSemibold annualFeeTV
        , RecyclerView bankCampaignsRV
        , TextViewInterRegular bankTV
        , ShapeableImageView cardImg
        , TextViewInterSemibold cardTV
        , ConstraintLayout constLayout
        , TextViewInterRegular detailsBtn
        , TextViewInterRegular feeTV
        , ProgressButton seeOnBankBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.annualFeeTV = annualFeeTV;
                this.bankCampaignsRV = bankCampaignsRV;
                this.bankTV = bankTV;
                this.cardImg = cardImg;
                this.cardTV = cardTV;
                this.constLayout = constLayout;
                this.detailsBtn = detailsBtn;
                this.feeTV = feeTV;
                this.seeOnBankBtn = seeOnBankBtn;
            }

    /**
     * Shortcut for the two-argument bind with the default component.
     */
    public static FinanceCreditCardOptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies the layout parameters, and attachToRoot decides whether the card
     * is added to it.
     */
    @NonNull
    public static FinanceCreditCardOptionItemBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FinanceCreditCardOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FinanceCreditCardOptionItemBinding) ViewDataBinding.bind(component,
                view, R.layout.finance_credit_card_option_item);
    }

    @Deprecated
    @NonNull
    public static FinanceCreditCardOptionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot,
                                                             @Nullable Object component) {
        return (FinanceCreditCardOptionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.finance_credit_card_option_item, root,
                attachToRoot, component);
    }


    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a parent
     * itself.
     */
    @NonNull
    public static FinanceCreditCardOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinanceCreditCardOptionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return (FinanceCreditCardOptionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.finance_credit_card_option_item, null,
                false, component);
    }

}
