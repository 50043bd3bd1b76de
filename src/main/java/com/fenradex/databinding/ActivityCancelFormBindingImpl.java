/*
 * Binds the cancel form layout to its views and carries the dirty-flag bookkeeping that
 * ViewDataBinding expects. The static id table lets mapBindings place each view by id into a fixed
 * slot of an array. The private constructor casts each slot into the parent's typed fields. The
 * layout has no variables or expressions, so one flag bit marks a pending rebind, and
 * executeBindings only clears it.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityCancelFormBindingImpl extends ActivityCancelFormBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids fill 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBackButton, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.cancelReasonTitle, 4);
        sViewsWithIds.put(R.id.cancelOptionSelectBox, 5);
        sViewsWithIds.put(R.id.cancelOptionSelectBoxTitle, 6);
        sViewsWithIds.put(R.id.refundChannelPrimary, 7);
        sViewsWithIds.put(R.id.refundChannelPrimaryRadioIcon, 8);
        sViewsWithIds.put(R.id.refundChannelPrimaryTitle, 9);
        sViewsWithIds.put(R.id.refundChannelSecondary, 10);
        sViewsWithIds.put(R.id.refundChannelSecondaryRadioIcon, 11);
        sViewsWithIds.put(R.id.refundChannelSecondaryTitle, 12);
        sViewsWithIds.put(R.id.descriptionEditText, 13);
        sViewsWithIds.put(R.id.cancelReasonImagesArea, 14);
        sViewsWithIds.put(R.id.refundReasonImagesRV, 15);
        sViewsWithIds.put(R.id.infoTextView, 16);
        sViewsWithIds.put(R.id.actionButtonTitle, 17);
    }

    public ActivityCancelFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root plus the 17 id-mapped views; a smaller count would leave slot 17
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCancelFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable objects are watched by this binding.
        super(bindingComponent, root, 0
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        // Clears the root's tag, which the layout used to mark the root as bound, so the view no
        // longer carries that marker.
        this.cancelFormView.setTag(null);
        // Stores this binding on the root so a later lookup from the same view finds it.
        setRootTag(root);
        // Sets the only dirty bit and schedules a rebind, replacing the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since a full rebind covers any other bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data, so running bindings just marks the work done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
