package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.library.fontView.TextViewInterRegular;

/**
 * Binds one sort-option row. The label is the type's displayText, and the radio state is
 * item.isSelected. Checked changes go to onSortSelectionToggle. Bits: 0x1 means callbacks, 0x2
 * means item, 0x4 means a full rebind.
 */
public class ProfileRemakeReviewSortItemBindingImpl extends ProfileRemakeReviewSortItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextViewInterRegular mboundView2;
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback73;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProfileRemakeReviewSortItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the radio button and slot 2 the label. They are located by
        // tag because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileRemakeReviewSortItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Lookup tags are removed after capture.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewInterRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Listener source id 1 is the only source, so sourceId is never checked in the handler.
        this.mCallback73 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x4, but that bit falls inside the 0x6 mask as well, so
                // the text and checked state are refreshed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the callbacks id and 20 is the item id. An unknown id gives false.
        if (8 == variableId) {
            setCallbacks((com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // No binding step reads 0x1. The handler picks up mCallbacks when the event arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so changes made while binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortItem item = this.mItem;
        java.lang.String itemTypeDisplayText = null;
        boolean itemIsSelected = false;
        com.fenradex.model.profilePageRemake.review.ProfileReviewOrderBy itemType = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A missing item or type gives null text and an unchecked button.
                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                    // read item.type
                    itemType = item.getType();
                }


                if (itemType != null) {
                    // read item.type.displayText
                    itemTypeDisplayText = itemType.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTypeDisplayText);
            // This runs before the listener is attached on the first pass, so the initial
            // selection is not reported.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemIsSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.radioButton, this.mCallback73);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton buttonView, boolean isChecked) {
        // Values are read at event time. Null callbacks or a null toggle ignores the change, and
        // the item may be null.
        com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortItem item = this.mItem;
        com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortAdapter.Callbacks callbacks = this.mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks.onSortSelectionToggle
        kotlin.jvm.functions.Function2<com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortItem, java.lang.Boolean, kotlin.Unit> callbacksOnSortSelectionToggle = null;



        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {


            callbacksOnSortSelectionToggle = callbacks.getOnSortSelectionToggle();


            if (callbacksOnSortSelectionToggle != null) {
                callbacksOnSortSelectionToggle.invoke(item, isChecked);
            }
        }
    }
}
