/*
 * Builds the concrete binding for the boost info layout. mapBindings finds six views by ID, plus
 * the tagged top view, and places them in a seven-slot array. The private constructor hands the
 * slots to FragmentBoostInfoBinding's fields. A single dirty-flag word tracks pending work:
 * construction sets it and requests a rebind, and executeBindings just clears it, since the layout
 * has no variables or observed fields.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentBoostInfoBindingImpl extends FragmentBoostInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boostInfoText1, 1);
        sViewsWithIds.put(R.id.boostInfoText2, 2);
        sViewsWithIds.put(R.id.boostInfoText3, 3);
        sViewsWithIds.put(R.id.boostInfoText4, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
        // closeButton gets slot 6 although the parent constructor takes it before continueButton,
        // so slot numbers do not follow argument order.
        sViewsWithIds.put(R.id.closeButton, 6);
    }

    public FragmentBoostInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the top slot, 6, plus one; a new ID added to the table needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBoostInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, which is why bindings[6] comes before
        // bindings[5]: closeButton gets slot 6 and continueButton gets slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Removes the binding tag that let mapBindings find the wrapper as slot 0.
        this.boostInfoFragmentWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; executeBindings clears it without touching any view.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever asks for a
        // rebind.
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
