/*
 * Implements the price-card binding by caching the layout's views, turning a price card into the
 * card's visual state and turning radio-button clicks into a callback. Setting the item or the
 * callbacks stores the value, sets a dirty bit (1 for the item, 2 for callbacks) and requests a
 * rebind, while invalidateAll sets bit 4. executeBindings takes and clears the bits under the
 * object's lock. For bit 1 or 4 it writes the badge visibility, card elevation, price text, type
 * title and checked state, and for bit 4 it also attaches the click listener. A click reads the
 * item and callbacks current at that moment and passes the item to the select function.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRecommendedResponse;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.PriceType;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPriceItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesAdapter;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.core.price.Price;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as the target of its own OnClickListener, so radio-button clicks arrive in
 * _internalCallbackOnClick with the source id given at construction.
 */
public class NewProductRemakePriceRecommendedItemPriceCardBindingImpl extends NewProductRemakePriceRecommendedItemPriceCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final MaterialCardView mboundView2;
    @NonNull
    private final TextViewInterBold mboundView3;
    @NonNull
    private final TextViewInterRegular mboundView4;
    @Nullable
    private final View.OnClickListener mCallback133;
    /**
     * Bit set of pending work: 1 means the item changed, 2 the callbacks changed and 4 a full
     * rebind. The setters, invalidateAll and executeBindings touch it under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps the ids of the suggestion icon and suggestion text to slots 6 and 7 of the array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggested_icon, 6);
        sViewsWithIds.put(R.id.suggested_text, 7);
    }

    public NewProductRemakePriceRecommendedItemPriceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an 8-slot view array, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NewProductRemakePriceRecommendedItemPriceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object obj[]) {
        super(bindingComponent, root, 0 , (MaterialRadioButton) obj[5]
            , (ImageView) obj[6]
            , (TextViewInterRegular) obj[7]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) obj[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ConstraintLayout) obj[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (MaterialCardView) obj[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextViewInterBold) obj[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextViewInterRegular) obj[4];
        this.mboundView4.setTag((Object)null);
        this.radioBtn.setTag((Object)null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not read it.
        mCallback133 = new OnClickListener(this, 1);
        // Replaces the -1 set above with bit 4 alone and schedules the first pass, so that pass
        // binds both the item state and the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard item = this.item;
        int recommendedVisibility = 0;
        String priceText = null;
        // Mask 5 is an item change (bit 1) or a full rebind (bit 4). A callbacks change alone (bit
        // 2) alters nothing visible here.
        long itemFlags = dirtyFlags & 5L;
        boolean selected;
        float cardElevation;
        String typeTitle;
        if (itemFlags != 0L) {
            NewProductRemakePriceRecommendedResponse.RecommendedPriceItem priceItem;
            // A null item binds as unselected with no price item, which gives null texts, dp0
            // elevation and visibility 4 for the recommended area.
            if (item != null) {
                priceItem = item.getItem();
                selected = item.isSelected();
            } else {
                priceItem = null;
                selected = false;
            }
            if (itemFlags != 0L) {
                dirtyFlags |= selected ? 64L : 32L;
            }
            PriceType type;
            Price price;
            boolean recommended;
            if (priceItem != null) {
                type = priceItem.getType();
                price = priceItem.getPrice();
                recommended = priceItem.isRecommended();
            } else {
                type = null;
                price = null;
                recommended = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= recommended ? 16L : 8L;
            }
            // Example: a selected card gets the dp6 dimension as its elevation and an unselected
            // one gets dp0, both read in pixels from the card's resources.
            cardElevation = mboundView2.getResources().getDimension(selected ? R.dimen.dp6 : R.dimen.dp0);
            typeTitle = type != null ? type.getTitle() : null;
            if (price != null) {
                // Stays null when the price item has no price, which clears the price text view.
                priceText = price.integerFormatted();
            }
            // the badge stays in the layout but is hidden when the price is not recommended
            if (!recommended) {
                recommendedVisibility = 4;
            }
        } else {
            // Reached only when neither bit 1 nor bit 4 is set; these defaults are never written,
            // because the view updates below check the same mask.
            cardElevation = 0.0F;
            typeTitle = null;
            selected = false;
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE.
            this.mboundView1.setVisibility(recommendedVisibility);
            this.mboundView2.setCardElevation(cardElevation);
            TextViewBindingAdapter.setText(this.mboundView3, priceText);
            TextViewBindingAdapter.setText(this.mboundView4, typeTitle);
            // The checked state mirrors the item's selected flag each time the item is rebound.
            CompoundButtonBindingAdapter.setChecked(this.radioBtn, selected);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on a full rebind because the listener object never changes. It reads
            // the callbacks field at click time, so replacing the callbacks needs no rebind.
            radioBtn.setOnClickListener(mCallback133);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with bit 4, which executeBindings treats as both the
            // item and the listener needing to be bound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields, so no field change
        // can mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object callbacks) {
        boolean variableSet = true;
        // Variable ids 20 and 8 route to setItem and setCallbacks, and any other id returns false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (20 == variableId) {
            setItem((NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard) callbacks);
        } else if (8 == variableId) {
            setCallbacks((NewProductRemakeSimilarProductPricesAdapter.Callbacks) callbacks);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable NewProductRemakeSimilarProductPricesAdapter.Callbacks Callbacks) {
        this.callbacks = Callbacks;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies property observers of this binding and then requests a rebind; the views update
        // in the next executeBindings pass, not inside this call.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time. A null item is still passed to the select function,
        // while null callbacks or a null function drop the click.
        NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard item1 = this.item;
        NewProductRemakeSimilarProductPricesAdapter.Callbacks callbacks1 = this.callbacks;
        if (callbacks1 != null) {
            Function1<NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard, Unit> onRecommendedPriceSelect = callbacks1.getOnRecommendedPriceSelect();
            if (onRecommendedPriceSelect != null) {
                Unit unit1 = onRecommendedPriceSelect.invoke(item1);
            }
        }
    }
}
