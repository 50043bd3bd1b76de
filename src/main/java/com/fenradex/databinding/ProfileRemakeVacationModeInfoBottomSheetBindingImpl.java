package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeVacationModeInfoBottomSheetBindingImpl extends ProfileRemakeVacationModeInfoBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take 1 through 5 because index 0 holds the root FrameLayout, which is why
        // mapBindings is given 6.
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.iconImg, 2);
        sViewsWithIds.put(R.id.descriptionTV, 3);
        sViewsWithIds.put(R.id.notifyWhenReturnBtn, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ProfileRemakeVacationModeInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must cover the highest index used in sViewsWithIds plus one, so adding a view
        // id means raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeVacationModeInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so closeBtn at index 5 is passed first
        // and titleTV at index 1 last.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used on the root FrameLayout.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flags, as there are no bound values to push to views.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
