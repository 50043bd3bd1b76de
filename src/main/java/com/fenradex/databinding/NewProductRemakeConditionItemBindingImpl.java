/*
 * Binds one condition row of a list: a title and description text plus a radio button whose
 * checked state comes from a NewProductRemakeConditionItem. Each setter stores its variable, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the views. A click on the radio button
 * reaches _internalCallbackOnClick, which reads the current callbacks and item at click time and
 * passes the item's ConditionItem to the onConditionSelect function.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.model.NewProductRemakeConditionItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.recyclerview.NewProductRemakeConditionAdapter;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.util.binding.CompoundButtonBindingAdapter;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewProductRemakeConditionItemBindingImpl extends NewProductRemakeConditionItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One click listener for the radio button, created with source id 1. It forwards to
     * _internalCallbackOnClick and is attached only during a full rebind (bit 4).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Bit 1 marks new callbacks, bit 2 a new item and bit 4 a full invalidation. Every read and
     * write takes the lock on this.
     */
    private long mDirtyFlags;

    public NewProductRemakeConditionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into an array indexed by the binding
        // positions used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewProductRemakeConditionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the description text, 1 the radio button and 2 the title; index 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0, (TextViewInterRegular) bindings[3], (MaterialRadioButton) bindings[1], (TextViewInterSemibold) bindings[2]);
        mDirtyFlags = -1L;
        // Tags are cleared once mapBindings has used them to locate the views.
        descriptionTV.setTag((Object) null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag((Object) null);
        radioBtn.setTag((Object) null);
        titleTV.setTag((Object) null);
        setRootTag(root);
        mCallback105 = new OnClickListener(this, 1);
        // Sets mDirtyFlags to 4, replacing the -1 above, so the first executeBindings fills every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because both masks in executeBindings include it: 6 is 2 or
            // 4, and 4 is the listener check.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave the binding untouched and return false, so the caller can tell the
        // variable was not taken.
        if (8 == variableId) {
            setCallbacks((NewProductRemakeConditionAdapter.Callbacks) variable);
        } else if (20 == variableId) {
            setItem((NewProductRemakeConditionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable NewProductRemakeConditionAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized (this) {
            // Bit 1 is part of no mask in executeBindings, so new callbacks repaint nothing; the
            // click handler reads mCallbacks when it runs.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable NewProductRemakeConditionItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 2L;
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
        long dirtyFlags;
        String description;
        String title;
        boolean isSelected;
        synchronized (this) {
            // Flags are copied and reset inside the lock, so a setter called during binding marks
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewProductRemakeConditionItem Item = this.mItem;
        // Mask 6 covers a new item (2) or a full invalidation (4). When the item is null, or its
        // getItem() is null, title and description become null and the radio is unchecked.
        if ((6 & dirtyFlags) != 0) {
            ProductFormDataItem.ConditionItem itemModel;
            if (Item != null) {
                isSelected = Item.isSelected();
                itemModel = Item.getItem();
            } else {
                isSelected = false;
                itemModel = null;
            }
            if (itemModel != null) {
                title = itemModel.getName();
                description = itemModel.getDescription();
            } else {
                title = null;
                description = null;
            }
        } else {
            title = null;
            isSelected = false;
            description = null;
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTV, description);
            CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.radioBtn, isSelected);
            TextViewBindingAdapter.setText(this.titleTV, title);
        }
        // The listener only needs attaching once, so it depends on the full-invalidation bit
        // rather than on item changes.
        if ((4 & dirtyFlags) != 0) {
            this.radioBtn.setOnClickListener(this.mCallback105);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback105 is the only listener created. Nothing
        // happens if callbacks, its onConditionSelect function or the item is null; otherwise the
        // function receives item.getItem() as it is at click time.
        NewProductRemakeConditionItem item = this.mItem;
        NewProductRemakeConditionAdapter.Callbacks callbacks = this.mCallbacks;
        if (callbacks != null) {
            Function1<ProductFormDataItem.ConditionItem, Unit> f = callbacks.getOnConditionSelect();
            if (f != null) {
                if (item != null) {
                    f.invoke(item.getItem());
                }
            }
        }
    }


}
