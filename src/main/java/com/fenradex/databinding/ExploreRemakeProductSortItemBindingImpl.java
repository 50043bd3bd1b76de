/*
 * Binds one sort option row: a text label and the radio button's checked state come from an
 * ExploreRemakeProductSortItem, and toggling the button passes the item and its new checked value
 * to the callbacks' onSortSelectionToggle function. The setters record which input changed as a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views that depend on them. The checked-change listener is
 * created once in the constructor and is attached only when the whole binding is invalidated.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.generated.callback.OnCheckedChangeListener;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters;
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductSortAdapter;
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductSortItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ExploreRemakeProductSortItemBindingImpl extends ExploreRemakeProductSortItemBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextViewInterRegular mboundView2;
    /**
     * One listener instance with source id 1; it sends checked changes back into
     * _internalCallbackOnCheckedChanged on this binding.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback82;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbacks
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/

    public ExploreRemakeProductSortItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 bound views into an array indexed 0 to 2, which the
        // private constructor casts to the root layout, the radio button and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeProductSortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewInterRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnCheckedChangeListener(this, 1);
        // Starts from the full-invalidation bit 0x4, so the first executeBindings both fills the
        // views and attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, that is, a setter or invalidateAll has run
            // since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ids 8 (callbacks) and 20 (item); any other id returns false, which tells
        // the caller this layout has no such variable.
        if (8 == variableId) {
            setCallbacks((ExploreRemakeProductSortAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((ExploreRemakeProductSortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable ExploreRemakeProductSortAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x1 is not in either mask that executeBindings tests, so a callbacks change
            // alone updates no view; the listener reads mCallbacks when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable ExploreRemakeProductSortItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new item refreshes both the label and the
            // checked state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a setter that runs during the
            // bind sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        ExploreRemakeProductSortItem item = mItem;
        ExploreRemakeSearchSelectedFilters.SearchOrderBy itemType = null;
        String itemTypeTitle = null;

        // 0x6 means an item change (0x2) or a full invalidation (0x4). A null item leaves
        // itemSelected false and the title null, so the row shows no text and stays unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.type
                    itemType = item.getType();
                }

                if (itemType != null) {
                    // read item.type.title
                    itemTypeTitle = itemType.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTypeTitle);
            // On the first pass this runs before the listener below is attached, so the initial
            // checked state does not reach the callbacks.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation (0x4), so a later setItem or setCallbacks does not
            // reattach the listener.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.radioButton, mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        ExploreRemakeProductSortItem item = mItem;
        // Both fields are copied to locals first. A null callbacks object or a null toggle
        // function makes the change do nothing, while a null item is passed on as is.
        ExploreRemakeProductSortAdapter.Callbacks callbacks = mCallbacks;

        if (callbacks != null) {
            Function2<ExploreRemakeProductSortItem, Boolean, Unit> callbacksOnSortSelectionToggle = callbacks.getOnSortSelectionToggle();
            if (callbacksOnSortSelectionToggle != null) {
                // callbackArg_1 is the button's new checked state.
                callbacksOnSortSelectionToggle.invoke(item, callbackArg_1);
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only 0x4 is set, and it lies inside both masks that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
