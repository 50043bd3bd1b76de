/*
 * Implements the credit-card row binding. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, walks from
 * item.getItem() to the nested card fields and pushes the results into the views. A null anywhere
 * in that chain leaves every value read below it null, so a missing item clears the texts and
 * button labels. The card image gets a placeholder drawable and a visibility flag chosen by
 * whether cardImageUrl is null, and the campaign list's visibility depends on whether campaigns is
 * null.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem;

public class FinanceCreditCardOptionItemBindingImpl extends FinanceCreditCardOptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * constLayout and feeTV have ids but no expressions, so they are mapped to the extra slots 8
     * and 9 after the eight views numbered 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constLayout, 8);
        sViewsWithIds.put(R.id.feeTV, 9);
    }


    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; the constructor's invalidateAll replaces
     * the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public FinanceCreditCardOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // Ten slots hold indices 0 to 9: the MaterialCardView root at 0, the seven bound views at
        // 1 to 7 and the two id-only views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                10, sIncludes, sViewsWithIds));
    }


    private FinanceCreditCardOptionItemBindingImpl(DataBindingComponent bindingComponent,
                                                   View root,
                                                   Object[] bindings) {
        super(bindingComponent, root,
                0
                            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                    , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
                    , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                    , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
                    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                    , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
                    , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
                    , (com.fenradex.library.components.progressButton.ProgressButton) bindings[7]
 );

        // Tags are cleared only on the eight views bound by index; constLayout and feeTV were
        // found by id.
        this.annualFeeTV.setTag(null);
        this.bankCampaignsRV.setTag(null);
        this.bankTV.setTag(null);
        this.cardImg.setTag(null);
        this.cardTV.setTag(null);
        this.detailsBtn.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.seeOnBankBtn.setTag(null);

        setRootTag(root);
        // The first bind runs with item null, so cardImg gets the placeholder drawable and a false
        // visibility flag, and the campaign list also gets false.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {

        // The observable-field count passed up is 0, so no field change ever marks this row dirty.
        return false;

    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20, the one setItem reports, is accepted. A value that is not a
        // FinanceCreditCardsContentListItem.Item fails the cast with ClassCastException.
        if (20 == variableId) {
            setItem((FinanceCreditCardsContentListItem.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FinanceCreditCardsContentListItem.Item item) {

        this.item = item;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while reading and clearing the flags,
            // so this bit is never lost mid-bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {



        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear: a later setItem sets bits again and causes another full pass.
            mDirtyFlags = 0;
        }
        com.fenradex.controller.finance.main.presentation.cards.data.FinanceCreditCardResponse.FinanceCreditCardItem itemItem = null;
        java.lang.String itemItemBankName = null;
        java.lang.String itemItemCardAnnualFee = null;
        java.lang.String itemItemCardName = null;
        java.lang.String itemItemDetailsButtonButtonText = null;
        boolean itemCampaignsNull = false;
        java.util.List<java.lang.String> itemItemCampaigns = null;
        java.lang.String itemItemCardImageUrl = null;
        boolean itemItemCardImageUrlNull1 = false;
        boolean itemItemCardImageUrlNull = false;
        com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem.Item item = this.item;
        java.lang.String itemItemRedirectionButtonButtonText = null;
        com.fenradex.controller.finance.main.presentation.cards.data.FinanceCreditCardResponse.FinanceCreditCardItem.DetailsButtonItem itemItemDetailsButton = null;
        com.fenradex.controller.finance.main.presentation.cards.data.FinanceCreditCardResponse.FinanceCreditCardItem.RedirectionButtonItem itemItemRedirectionButton = null;

        // Every read below sits behind this one mask. With flags 1 or 2 the whole chain is read
        // again and every view is rewritten; no single field is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every later field read depends on this card record being non-null. If it is
                // null, all strings, the list and both buttons stay null.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.bankName
                    itemItemBankName = itemItem.getBankName();
                    // read item.item.cardAnnualFee
                    itemItemCardAnnualFee = itemItem.getCardAnnualFee();
                    // read item.item.cardName
                    itemItemCardName = itemItem.getCardName();
                    // read item.item.cardImageUrl
                    itemItemCardImageUrl = itemItem.getCardImageUrl();
                    // read item.item.campaigns
                    itemItemCampaigns = itemItem.getCampaigns();
                    // read item.item.detailsButton
                    itemItemDetailsButton = itemItem.getDetailsButton();
                    // read item.item.redirectionButton
                    itemItemRedirectionButton = itemItem.getRedirectionButton();
                }


                // With cardImageUrl null this flag is true, so setSrc receives the ic_mock_card
                // drawable and the visibility adapter receives false. With a URL, this flag is
                // false, setSrc gets null and visibility gets true.
                if (itemItemCardImageUrl == null) {
                    // read item.item.cardImageUrl == null
                    itemItemCardImageUrlNull = true;
                }
                else {
                    // read item.item.cardImageUrl != null
                    itemItemCardImageUrlNull = false;
                }


                // read item.item.campaigns == null
                itemCampaignsNull = (itemItemCampaigns) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemCardImageUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Each button object is checked on its own. A card with a details button but no
                // redirection button still gets its link text, while seeOnBankBtn is given null.
                if (itemItemDetailsButton != null) {
                    // read item.item.detailsButton.buttonText
                    itemItemDetailsButtonButtonText = itemItemDetailsButton.getButtonText();
                }
                if (itemItemRedirectionButton != null) {
                    // read item.item.redirectionButton.buttonText
                    itemItemRedirectionButtonButtonText = itemItemRedirectionButton.getButtonText();
                }
            // Flips the flag so it now means campaigns is non-null; that value, not the null test,
            // is what the bankCampaignsRV visibility adapter gets.
            itemCampaignsNull = !itemCampaignsNull;


                // read item.item.cardImageUrl != null
                itemItemCardImageUrlNull1 = (itemItemCardImageUrl) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.annualFeeTV, itemItemCardAnnualFee);
            // Passes true whenever a campaigns list exists, even an empty one, and false only when
            // it is null.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.bankCampaignsRV, itemCampaignsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankTV, itemItemBankName);
            // The placeholder is chosen by the null test. When a URL is present, setSrc gets null
            // and the next line hands the URL to loadImage.
            com.fenradex.util.binding.ImageViewBindingAdapter.setSrc(this.cardImg, itemItemCardImageUrlNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cardImg.getContext(), R.drawable.ic_mock_card) : null);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.cardImg, itemItemCardImageUrlNull1);
            // The URL is passed even when it is null; the remaining arguments are the same fixed
            // values for every row.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.cardImg, itemItemCardImageUrl, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTV, itemItemCardName);
            // Gets null when detailsButton is missing, because its text was never read.
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.detailsBtn, itemItemDetailsButtonButtonText);
            // Called directly on the ProgressButton rather than through an adapter, with null when
            // redirectionButton is missing.
            this.seeOnBankBtn.setText(itemItemRedirectionButtonButtonText);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.item.cardImageUrl != null
        flag 3 (0x8L): item.item.cardImageUrl == null
    flag mapping end*/
}
