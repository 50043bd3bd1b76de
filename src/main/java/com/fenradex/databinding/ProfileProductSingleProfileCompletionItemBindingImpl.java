/*
 * Builds the single completion card binding from an inflated tree. Four ids map to slots 1 to 4,
 * and mapBindings fills a five-slot array. The root MaterialCardView in slot 0 is kept apart from
 * the four child views handed to ProfileProductSingleProfileCompletionItemBinding. No data is
 * bound, so the dirty flag only marks a pending rebind.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileProductSingleProfileCompletionItemBindingImpl extends ProfileProductSingleProfileCompletionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconImg, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.subtitleTV, 3);
        sViewsWithIds.put(R.id.actionBtn, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;

    public ProfileProductSingleProfileCompletionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root card, and 1 to 4 for iconImg, titleTV, subtitleTV and
        // actionBtn.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileProductSingleProfileCompletionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4], the actionBtn slot, goes first because the parent lists actionBtn first.
        // Each cast must match the view class used in the layout.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        // Slot 0 is the root view itself, here a MaterialCardView rather than a ConstraintLayout.
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind after setting the flag; that pass only clears the flag through
        // executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, because the constructor registered 0 observable
        // fields.
        return false;
    }

    // No bound expressions, so executing the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
