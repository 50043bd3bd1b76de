/*
 * Fills a recommended-prices row by handing one shared callbacks object, and three entries of the
 * item's price-card list, to three included card bindings. Setters mark bits and request a rebind.
 * executeBindings() splits the list, pushes the values into the cards and then runs each card's
 * pending work in the same pass. Invalidation, pending checks and the lifecycle owner are
 * forwarded to all three cards, so the row and its cards stay in step.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPriceItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesAdapter;

import java.util.List;

public class NewProductRemakePriceRecommendedItemBindingImpl extends NewProductRemakePriceRecommendedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the same card layout three times at slots 1 to 3; the
        // barrier, found by its id, takes slot 4, for five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"new_product_remake_price_recommended_item_price_card", "new_product_remake_price_recommended_item_price_card", "new_product_remake_price_recommended_item_price_card"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.new_product_remake_price_recommended_item_price_card, R.layout.new_product_remake_price_recommended_item_price_card, R.layout.new_product_remake_price_recommended_item_price_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardBarrier, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public NewProductRemakePriceRecommendedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewProductRemakePriceRecommendedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives each card its own observed slot, which onFieldChange()
        // switches on.
        super(bindingComponent, root, 3
            , (NewProductRemakePriceRecommendedItemPriceCardBinding) bindings[1]
            , (NewProductRemakePriceRecommendedItemPriceCardBinding) bindings[2]
            , (NewProductRemakePriceRecommendedItemPriceCardBinding) bindings[3]
            , (Barrier) bindings[4]
            );
        // Registers each card as a child of this binding, so card changes reach onFieldChange().
        setContainedBinding(this.card1);
        setContainedBinding(this.card2);
        setContainedBinding(this.card3);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which is in both masks tested in executeBindings(), and also
                // invalidates each card, so a full refresh reaches the cards' own views.
                mDirtyFlags = 0x20L;
        }
        this.card1.invalidateAll();
        this.card2.invalidateAll();
        this.card3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if any card has work, even when its own flags are zero.
        if (card1.hasPendingBindings()) {
            return true;
        }
        if (card2.hasPendingBindings()) {
            return true;
        }
        if (card3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 20 routes to the item and 8 to the callbacks, the same ids each setter passes to
        // notifyPropertyChanged().
        if (20 == variableId) {
            setItem((NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem) variable);
            return true;
        }
        if (8 == variableId) {
            setCallbacks((NewProductRemakeSimilarProductPricesAdapter.Callbacks) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCallbacks(@Nullable NewProductRemakeSimilarProductPricesAdapter.Callbacks callbacks) {
        this.mCallbacks = callbacks;
        synchronized(this) {
            // 0x10 is only in mask 0x30, so new callbacks are pushed to the cards without the item
            // being read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem item) {
        this.mItem = item;
        synchronized(this) {
            // 0x8 is only in mask 0x28, so a new item splits the card list again but leaves the
            // callbacks as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each card gets the same owner, so observed values inside the cards follow the row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        card1.setLifecycleOwner(lifecycleOwner);
        card2.setLifecycleOwner(lifecycleOwner);
        card3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 maps to card3 and slot 2 to card2, so bits 0x2 and 0x4 follow that order rather
        // than the card numbers. Only fieldId 0 marks a change.
        switch (localFieldId) {
            case 0 :
                return onChangeCard1((NewProductRemakePriceRecommendedItemPriceCardBinding) object, fieldId);
            case 1 :
                return onChangeCard3((NewProductRemakePriceRecommendedItemPriceCardBinding) object, fieldId);
            case 2 :
                return onChangeCard2((NewProductRemakePriceRecommendedItemPriceCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCard1(NewProductRemakePriceRecommendedItemPriceCardBinding card1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard3(NewProductRemakePriceRecommendedItemPriceCardBinding card3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard2(NewProductRemakePriceRecommendedItemPriceCardBinding card2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one item and one callbacks object throughout.
        NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem item = mItem;
        NewProductRemakeSimilarProductPricesAdapter.Callbacks callbacks = mCallbacks;
        List<NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard> priceCards = null;
        NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard itemPriceCardsItem2 = null;
        NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard itemPriceCardsItem = null;
        NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard itemPriceCardsItem1 = null;

        if ((dirtyFlags & 0x28L) != 0) {
            if (item != null) {
                // read item.priceCards
                priceCards = item.getPriceCards();
            }

            // A null item or a null list leaves all three cards with a null item. Otherwise the
            // list needs at least three entries, because List.get throws on a shorter one.
            if (priceCards != null) {
                // read item.priceCards[2]
                itemPriceCardsItem2 = priceCards.get(2);
                // read item.priceCards[0]
                itemPriceCardsItem = priceCards.get(0);
                // read item.priceCards[1]
                itemPriceCardsItem1 = priceCards.get(1);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                card1.setCallbacks(callbacks);
                card2.setCallbacks(callbacks);
                card3.setCallbacks(callbacks);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Entries go in reverse order: card1 shows index 2, card2 index 1 and card3 index
                // 0. For example, a list [a, b, c] puts c in card1 and a in card3.
                card1.setItem(itemPriceCardsItem2);
                card2.setItem(itemPriceCardsItem1);
                card3.setItem(itemPriceCardsItem);
        }
        // Runs every card's pending bindings now, even when none of this row's flags was set, so
        // the values pushed above reach the card views in this same pass.
        ViewDataBinding.executeBindingsOn(card1);
        ViewDataBinding.executeBindingsOn(card2);
        ViewDataBinding.executeBindingsOn(card3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card1
        flag 1 (0x2L): card3
        flag 2 (0x4L): card2
        flag 3 (0x8L): item
        flag 4 (0x10L): callbacks
        flag 5 (0x20L): null
    flag mapping end*/
}
