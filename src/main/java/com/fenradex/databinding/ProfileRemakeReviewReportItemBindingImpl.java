/*
 * Binds one report-reason row. The row is a ConstraintLayout holding a radio button and a text
 * view: both are filled from the item, and checking the button is forwarded to a function held by
 * the callbacks object. The setters store a value, set a dirty bit (0x1 for callbacks, 0x2 for
 * item) and request a rebind, while invalidateAll sets 0x4. executeBindings later reads and clears
 * these bits under the object lock and updates only the views whose bits ask for it. The
 * checked-change listener is created once and attached only on a full pass, and it reads the
 * current item and callbacks each time it fires.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.library.fontView.TextViewInterRegular;

public class ProfileRemakeReviewReportItemBindingImpl extends ProfileRemakeReviewReportItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextViewInterRegular mboundView2;
    /**
     * Starts at -1 so every bit counts as set, but the constructor's invalidateAll replaces it
     * with 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback75;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProfileRemakeReviewReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array: index 0 is the root layout, 1 the radio
        // button handed to the superclass, and 2 the label text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileRemakeReviewReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewInterRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnCheckedChanged, which ignores it because
        // this row has a single listener.
        this.mCallback75 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit that makes executeBindings
                // attach the listener.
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
        // Ids 8 and 20 route to setCallbacks and setItem, and any other id is reported back as
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setCallbacks((com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x1 falls outside both masks in executeBindings, so changing only the callbacks
            // updates no view; the listener picks up the new object the next time it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Worked case: with flags at 0, setItem makes them 0x2. 0x2 & 0x6 is nonzero, so the
            // label and checked state are rewritten, while 0x2 & 0x4 is zero, so the listener is
            // not reattached.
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
            // Copying and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportItem item = this.mItem;
        java.lang.String itemTypeText = null;
        boolean itemIsSelected = false;
        com.fenradex.model.profilePageRemake.review.ProfileReviewReportReason itemType = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item, or an item with a null type, leaves the label null and the button
                // unchecked.
                if (item != null) {
                    // read item.selected
                    itemIsSelected = item.isSelected();
                    // read item.type
                    itemType = item.getType();
                }


                if (itemType != null) {
                    // read item.type.text
                    itemTypeText = itemType.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTypeText);
            // On the first pass this runs before the listener is attached below, so the initial
            // checked state is not forwarded through this listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemIsSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.radioButton, this.mCallback75);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton buttonView, boolean isChecked) {
        com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportItem item = this.mItem;
        com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportAdapter.Callbacks callbacks = this.mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks.onReportSelectionToggle
        kotlin.jvm.functions.Function2<com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportItem, java.lang.Boolean, kotlin.Unit> callbacksOnReportSelectionToggle = null;



        // Item and callbacks are read when the event fires, not when the row is bound. A null
        // callbacks object or a null toggle function drops the event, and a null item is passed
        // through as is.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {


            callbacksOnReportSelectionToggle = callbacks.getOnReportSelectionToggle();


            if (callbacksOnReportSelectionToggle != null) {
                callbacksOnReportSelectionToggle.invoke(item, isChecked);
            }
        }
    }
}
