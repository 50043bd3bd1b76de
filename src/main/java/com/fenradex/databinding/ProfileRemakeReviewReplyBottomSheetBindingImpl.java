/*
 * Concrete binding for the reply bottom sheet, whose layout has no binding expressions. The static
 * table gives each of the nine named views a fixed slot in a ten-slot array, with slot 0 holding
 * the root FrameLayout. The constructor passes slots 1 to 9 to the superclass. Binding only clears
 * the dirty flags, so executeBindings changes no view.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeReviewReplyBottomSheetBindingImpl extends ProfileRemakeReviewReplyBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the constructor casts. Changing one without the
        // other hands a view of the wrong type to a cast, which throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.reviewRatingBar, 3);
        sViewsWithIds.put(R.id.reviewContentTV, 4);
        sViewsWithIds.put(R.id.replyInputLayout, 5);
        sViewsWithIds.put(R.id.replyET, 6);
        sViewsWithIds.put(R.id.submitCard, 7);
        sViewsWithIds.put(R.id.submitBtn, 8);
        sViewsWithIds.put(R.id.lottieLoadingAnimationView, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ProfileRemakeReviewReplyBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeReviewReplyBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.components.reviewRatingBar.ReviewRatingBar) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // The root is held privately. setRootTag links this binding to it, and invalidateAll sets
        // the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored, and the method returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags under the lock, which ends the pending state reported by
     * hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
