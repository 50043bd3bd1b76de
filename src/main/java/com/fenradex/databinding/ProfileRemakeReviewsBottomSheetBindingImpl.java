/*
 * Concrete binding for the reviews bottom sheet. A static table gives each of fourteen view ids a
 * slot from 1 to 14. mapBindings fills a fifteen-slot array with slot 0 as the root
 * ConstraintLayout, and the constructor hands the slots to the superclass in its parameter order.
 * No variables are bound, so the dirty-flag cycle still runs but a binding pass only clears the
 * flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeReviewsBottomSheetBindingImpl extends ProfileRemakeReviewsBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each value picks that view's slot in the bindings array. The constructor reads the same
        // indexes, so renumbering an id here means renumbering it there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.topBarrier, 2);
        sViewsWithIds.put(R.id.profileRatingTV, 3);
        sViewsWithIds.put(R.id.profileRatingBar, 4);
        sViewsWithIds.put(R.id.titleTV, 5);
        sViewsWithIds.put(R.id.sortTV, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.reviewsRV, 8);
        sViewsWithIds.put(R.id.contentGroup, 9);
        sViewsWithIds.put(R.id.noResultImg, 10);
        sViewsWithIds.put(R.id.noResultTV, 11);
        sViewsWithIds.put(R.id.noResultSubTV, 12);
        sViewsWithIds.put(R.id.noResultGroup, 13);
        sViewsWithIds.put(R.id.shimmerLayout, 14);
    }

    public ProfileRemakeReviewsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: fourteen mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProfileRemakeReviewsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of index order to match the superclass parameters. For example, slot
        // 9 (contentGroup) is the second argument, and slot 14 (shimmerLayout) is the tenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[11]
            , (com.fenradex.library.components.reviewRatingBar.ReviewRatingBar) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[14]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the binding stale. With no bound values, the next pass
                // has nothing to apply.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false after a pass and no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
