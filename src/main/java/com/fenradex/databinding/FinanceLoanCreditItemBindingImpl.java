/*
 * Binds one loan credit card row. setItem stores a list item and marks it dirty, and
 * executeBindings later walks that item down to its credit data and pushes title, badge, amount,
 * term, interest rate, bank logo and both button texts into the views. The setters and the binding
 * pass share one dirty-flag word, guarded by the instance lock: bit 0x1 means the item changed and
 * bit 0x2 means everything must be redrawn. Either bit triggers the same full update. The
 * constructor looks views up once from a tag-indexed array, so each index must match the layout.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FinanceLoanCreditItemBindingImpl extends FinanceLoanCreditItemBinding {

    /**
     * There are no included layouts and no id-only views here, so both lookup tables stay null and
     * every bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root card (slot 0) and the badge text (slot 2) are not passed to the superclass
     * constructor, so this class keeps its own references to write them.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView2;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array indexed by each view's binding
     * tag; the private constructor then takes each view from a fixed slot.
     */
    public FinanceLoanCreditItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FinanceLoanCreditItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false. Each argument is cast from a fixed slot, so if
        // the layout moves a view to another index, the cast fails or the wrong view gets bound.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.amountLabelTV.setTag(null);
        this.amountTV.setTag(null);
        this.bankLogoImg.setTag(null);
        this.detailsBtn.setTag(null);
        this.interestRateLabelTV.setTag(null);
        this.interestRateTV.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        this.seeOnBankBtn.setTag(null);
        this.termLabelTV.setTag(null);
        this.termTV.setTag(null);
        this.titleTV.setTag(null);
        // setRootTag links this binding to the root view so a later bind on that view can find it.
        // invalidateAll then schedules the first full bind, since no item has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces the flags with 0x2 rather than OR-ing it in, so any pending item bit is folded
     * into the full redraw. The first call, from the constructor, overwrites the all-ones start
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This checks only this binding's own flags, because there are no included child bindings to
     * ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 20 is handled, and its value is cast to the list item type. A wrong type
     * under that id throws ClassCastException, and any other id returns false without changing
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so the pass scheduled by requestRebind reads
     * the new item. Several calls before that pass runs collapse into one update.
     */
    @Override
    public void setItem(@Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a setItem arriving during the pass sets a
     * fresh bit and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountLabel = null;
        java.lang.String amountValue = null;
        java.lang.String termLabel = null;
        java.lang.String termValue = null;
        java.lang.String interestRateLabel = null;
        java.lang.String interestRateValue = null;
        android.graphics.drawable.Drawable bankLogoImgDrawable = null;
        java.lang.String detailsButtonButtonText = null;
        java.lang.String redirectionButtonButtonText = null;
        boolean itemBadgeTextNotNull = false;
        boolean itemTitleNotNull = false;
        boolean itemBankImageUrlNotNull = false;
        boolean itemBankImageUrlNull = false;
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.Item creditItem = null;
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.LabeledValueItem item_Amount = null;
        java.lang.String itemBadgeText = null;
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.LabeledValueItem item_InterestRate = null;
        java.lang.String itemTitle = null;
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.Item.RedirectionButtonItem item_RedirectionButton = null;
        java.lang.String itemBankImageUrl = null;
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.Item.DetailsButtonItem item_DetailsButton = null;
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.LabeledValueItem item_Term = null;
        com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Item listItem = this.mItem;

        // Either bit 0x1 or bit 0x2 recomputes every value; there is no per-view granularity.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each level is read only when its parent is non-null. A null list item, credit
                // item or nested value leaves the matching strings null, and those views then
                // receive null text.
                if (listItem != null) {
                    // read item.item
                    creditItem = listItem.getItem();
                }

                // All eight properties are read together. The null checks that follow drive
                // visibility: a null title, badge or image URL yields false for its view.
                if (creditItem != null) {
                    // read item.item.badgeText
                    itemBadgeText = creditItem.getBadgeText();
                    // read item.item.title
                    itemTitle = creditItem.getTitle();
                    // read item.item.term
                    item_Term = creditItem.getTerm();
                    // read item.item.bankImageUrl
                    itemBankImageUrl = creditItem.getBankImageUrl();
                    // read item.item.amount
                    item_Amount = creditItem.getAmount();
                    // read item.item.detailsButton
                    item_DetailsButton = creditItem.getDetailsButton();
                    // read item.item.interestRate
                    item_InterestRate = creditItem.getInterestRate();
                    // read item.item.redirectionButton
                    item_RedirectionButton = creditItem.getRedirectionButton();
                }

                // read item.item.badgeText != null
                itemBadgeTextNotNull = (itemBadgeText) != (null);
                // read item.item.title != null
                itemTitleNotNull = (itemTitle) != (null);
                // read item.item.bankImageUrl != null
                itemBankImageUrlNotNull = (itemBankImageUrl) != (null);
                // read item.item.bankImageUrl == null
                itemBankImageUrlNull = (itemBankImageUrl) == (null);
            // Records in the local flag copy which image URL branch applies: 0x8 for a null URL
            // and 0x4 otherwise, as listed in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBankImageUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: a credit item with a null term leaves termLabel and termValue null, so
                // both term views are cleared instead of keeping text from a recycled row.
                if (item_Term != null) {
                    // read item.item.term.label
                    termLabel = item_Term.getLabel();
                    // read item.item.term.value
                    termValue = item_Term.getValue();
                }
                if (item_Amount != null) {
                    // read item.item.amount.label
                    amountLabel = item_Amount.getLabel();
                    // read item.item.amount.value
                    amountValue = item_Amount.getValue();
                }
                if (item_DetailsButton != null) {
                    // read item.item.detailsButton.buttonText
                    detailsButtonButtonText = item_DetailsButton.getButtonText();
                }
                if (item_InterestRate != null) {
                    // read item.item.interestRate.label
                    interestRateLabel = item_InterestRate.getLabel();
                    // read item.item.interestRate.value
                    interestRateValue = item_InterestRate.getValue();
                }
                if (item_RedirectionButton != null) {
                    // read item.item.redirectionButton.buttonText
                    redirectionButtonButtonText = item_RedirectionButton.getButtonText();
                }

                // placeholder logo only when there is no bank image url
                bankLogoImgDrawable = ((itemBankImageUrlNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bankLogoImg.getContext(), R.drawable.ic_mock_card)) : (null));
        }
        // Every view is written in the same pass, so a reused row never keeps a stale value from
        // its previous item.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabelTV, amountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTV, amountValue);
            // Example: with listItem null, itemBankImageUrl is null, so the ic_mock_card drawable
            // is set, the visibility adapter receives false and loadImage receives a null URL.
            // When a URL exists, the drawable passed is null and loadImage gets the URL. The
            // source is set before loadImage is called.
            com.fenradex.util.binding.ImageViewBindingAdapter.setSrc(this.bankLogoImg, bankLogoImgDrawable);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.bankLogoImg, itemBankImageUrlNotNull);
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.bankLogoImg, itemBankImageUrl, null, null, null, null, null, null);
            // The details text goes through the project's underlined-text adapter, not the plain
            // setText adapter.
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.detailsBtn, detailsButtonButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestRateLabelTV, interestRateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestRateTV, interestRateValue);
            // The badge receives both its text and a visibility flag, which is false whenever
            // badgeText is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBadgeText);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.mboundView2, itemBadgeTextNotNull);
            // The text is set by calling the progress button's own setText directly rather than
            // through a binding adapter.
            this.seeOnBankBtn.setText(redirectionButtonButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termLabelTV, termLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termTV, termValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.titleTV, itemTitleNotNull);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.item.bankImageUrl != null
        flag 3 (0x8L): item.item.bankImageUrl == null
    flag mapping end*/
}
