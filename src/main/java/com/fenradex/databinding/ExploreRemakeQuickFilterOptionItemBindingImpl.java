/*
 * Pushes an option item into the row's views and forwards checkbox toggles to the callbacks
 * holder. setItem and setCallbacks store the value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears all bits under the lock and updates only the views those
 * bits call for. A new item refreshes the checkbox state, the name text and the optional context
 * text, and a full refresh through invalidateAll (run once by the constructor) also attaches the
 * checked-change listener. The listener reads mItem and mCallbacks when it fires, so a new
 * callbacks holder takes effect without a rebind.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreRemakeQuickFilterOptionItemBindingImpl extends ExploreRemakeQuickFilterOptionItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public ExploreRemakeQuickFilterOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root layout, 1 the checkbox, 2 the name
        // text and 3 the context text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeQuickFilterOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            );
        // Clears each view's lookup tag once mapBindings has already located the views.
        this.checkBox.setTag(null);
        this.contextTV.setTag(null);
        this.displayNameTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        // Replaces the all-ones starting flags with the full-refresh flag, so the first
        // executeBindings sets every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh flag. executeBindings() tests 0x5, so 0x4 alone refreshes the item views too
                // (0x4 & 0x5 = 0x4), and it is the only flag that attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, so a new instance reports pending
            // until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the id setItem reports through notifyPropertyChanged and 8 the one setCallbacks
        // reports; any other id returns false and changes nothing, and a value of the wrong type
        // fails the cast.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // executeBindings() never tests 0x2, so changing callbacks redraws nothing. The listener reads
            // mCallbacks when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 on its own refreshes the views but does not reattach the listener: 0x1 & 0x5
            // = 0x1, while 0x1 & 0x4 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs meanwhile sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemIsSelected = 0;
        java.lang.String ItemDisplayName = null;
        com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem.Item Item = mItem;
        boolean ItemIsContextNull = false;
        int ItemIsContextNullVISIBLEGONE = 0;
        java.lang.String itemContext = null;
        java.lang.String itemContextJavaLangObjectNull = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all three reads are skipped, so the checkbox ends unchecked,
                // the name text is null and the context view is hidden.
                if (Item != null) {
                    // read item.isSelected
                    ItemIsSelected = Item.isSelected() ? 1 : 0;
                    // read item.displayName
                    ItemDisplayName = Item.getDisplayName();
                    // read item.context
                    itemContext = Item.getContext();
                }


                // read item.context == null
                ItemIsContextNull = (itemContext) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(ItemIsContextNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.context == null ? View.GONE : View.VISIBLE
                ItemIsContextNullVISIBLEGONE = ((ItemIsContextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read "/ " + item.context
            itemContextJavaLangObjectNull = "/ " + itemContext;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.checkBox, ItemIsSelected != 0);
            // For context "XL" the text becomes "/ XL" and the view is visible; with a null
            // context the text is still set, but the next line hides the view with GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contextTV, itemContextJavaLangObjectNull);
            this.contextTV.setVisibility(ItemIsContextNullVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameTV, ItemDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, so the one listener object is attached after
            // construction or invalidateAll, not on every item change.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback2);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // item
        com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem.Item Item = mItem;
        // callbacks
        com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsAdapter.Callbacks Callbacks = mCallbacks;
        // callbacks != null
        boolean CallbacksJavaLangObjectNull = false;
        // callbacks.getOnOptionSelectionToggle() != null
        boolean CallbacksGetOnOptionSelectionToggleJavaLangObjectNull = false;
        // callbacks.getOnOptionSelectionToggle
        kotlin.jvm.functions.Function2<com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsItem.Item, java.lang.Boolean, kotlin.Unit> CallbacksGetOnOptionSelectionToggle = null;


        // callbacks != null
        CallbacksJavaLangObjectNull = (Callbacks) != (null);
        // The toggle runs only when the callbacks holder and its getOnOptionSelectionToggle()
        // value are both non-null; otherwise the checked change is dropped.
        if (CallbacksJavaLangObjectNull) {



            // callbacks.getOnOptionSelectionToggle()
            CallbacksGetOnOptionSelectionToggle = Callbacks.getOnOptionSelectionToggle();

            // callbacks.getOnOptionSelectionToggle() != null
            CallbacksGetOnOptionSelectionToggleJavaLangObjectNull = (CallbacksGetOnOptionSelectionToggle) != (null);
            if (CallbacksGetOnOptionSelectionToggleJavaLangObjectNull) {


                // Passes the item bound when the change happens, which may be null, together with
                // the checkbox's new checked state.
                CallbacksGetOnOptionSelectionToggle.invoke(Item, callbackArg_1);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): null
        flag 3 (0x8L): item.context == null ? View.GONE : View.VISIBLE (not null)
        flag 4 (0x10L): item.context == null ? View.GONE : View.VISIBLE (null)
    flag mapping end*/
}
