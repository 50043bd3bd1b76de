/*
 * Binds an empty-state list row: a root linear layout that holds a tappable card, an animation
 * view and a text view. setItem and setCallbacks store their values, set a dirty bit and request a
 * rebind. executeBindings then reads the bits once, shows the card only when the item reports a
 * user product, and attaches the click listener on a full invalidation. A card tap goes through
 * _internalCallbackOnClick, which reads the current callbacks at tap time and runs their
 * boost-products action. mDirtyFlags, guarded by this object's monitor, links the setters to the
 * binding pass.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;
import com.fenradex.generated.callback.OnClickListener;

public class BoostRemakeStatisticsEmptyItemBindingImpl extends BoostRemakeStatisticsEmptyItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag go into the bindings array at the
        // given slot: the animation view at 2 and the text view at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 2);
        sViewsWithIds.put(R.id.textViewInterSemibold7, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mBoostBtnCallback;

    public BoostRemakeStatisticsEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree: slot 0 is the root layout,
        // slot 1 the card, and slots 2 and 3 come from sViewsWithIds. The private constructor then
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoostRemakeStatisticsEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        // Clearing the tag that located each bound view frees that tag. setRootTag then records
        // this binding on the root so a later bind on the same view can find it.
        this.boostBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mBoostBtnCallback = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Field initialisation has already set mDirtyFlags to all ones. invalidateAll replaces
        // that with 0x4 so the first executeBindings both sets visibility and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Bit 0x4 alone forces every block in
                // executeBindings, because both masks used there (0x5 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the item or callbacks bit, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 routes to setItem and id 8 to setCallbacks. A value of the wrong type fails at the
        // cast, and any other id returns false without storing anything.
        if (20 == variableId) {
            setItem((com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Empty) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The field is written before the lock is taken,
            // and requestRebind schedules executeBindings instead of binding at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so changing only the callbacks
            // touches no view; the click handler reads mCallbacks when tapped. For example, with
            // flags 0x2, 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during binding then
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Empty item = this.mItem;
        int itemHasUserProductViewVISIBLEViewGONE = 0;

        // Runs for an item change (0x1) or a full invalidation (0x4). A null item leaves
        // hasUserProduct false, so the card is GONE. For example, flags 0x1 with hasUserProduct
        // true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                boolean itemHasUserProduct = false;
                if (item != null) {
                    // read item.hasUserProduct
                    itemHasUserProduct = item.getHasUserProduct();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHasUserProduct) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.hasUserProduct ? View.VISIBLE : View.GONE
                itemHasUserProductViewVISIBLEViewGONE = (itemHasUserProduct) ? View.VISIBLE : View.GONE;
        }
        // The listener is attached only on a full invalidation. An item-only pass with flags 0x1
        // skips this because 0x1 & 0x4 = 0, which is harmless since the listener never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boostBtn.setOnClickListener(mBoostBtnCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.boostBtn.setVisibility(itemHasUserProductViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbacks
        com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks callbacks = this.mCallbacks;
        // callbacks != null

        boolean CallbacksJavaLangObjectNull = false;



        // Both the callbacks object and its boost-products function may be null, and either being
        // null makes the tap do nothing.
        CallbacksJavaLangObjectNull = (callbacks) != (null);
        if (CallbacksJavaLangObjectNull) {


            kotlin.jvm.functions.Function0 callbacksOnBoostProductsClickOnClickAndroidViewViewNull = null;

            // callbacks.getOnBoostProductsClick()
            callbacksOnBoostProductsClickOnClickAndroidViewViewNull = callbacks.getOnBoostProductsClick();


            // callbacksOnBoostProductsClick != null

            boolean callbacksOnBoostProductsClickOnClickAndroidViewViewNull1 = false;

            callbacksOnBoostProductsClickOnClickAndroidViewViewNull1 = (callbacksOnBoostProductsClickOnClickAndroidViewViewNull) != (null);
            if (callbacksOnBoostProductsClickOnClickAndroidViewViewNull1) {


                // callbacksOnBoostProductsClick.invoke()
                callbacksOnBoostProductsClickOnClickAndroidViewViewNull.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): null
        flag 3 (0x8L): item.hasUserProduct ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.hasUserProduct ? View.VISIBLE : View.GONE
    flag mapping end*/
}
