/*
 * Connects the views of the boost add-product popup layout to a binding object. A static table
 * gives five view IDs the slots 1 to 5, and mapBindings fills a six-slot array from the inflated
 * root. The private constructor then passes those views to the parent class. Binding state is a
 * single dirty-flag word: construction marks it dirty and asks for a rebind, and executeBindings
 * only clears it, because no variables or observed fields exist to push into views.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentBoostAddProductPopupBindingImpl extends FragmentBoostAddProductPopupBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because it goes to the tagged top view, so the array needs one more
        // slot than there are entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boostInfoText1, 1);
        sViewsWithIds.put(R.id.boostInfoText2, 2);
        sViewsWithIds.put(R.id.boostInfoText3, 3);
        sViewsWithIds.put(R.id.boostInfoText4, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
    }

    public FragmentBoostAddProductPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must cover the highest slot, 5 for continueButton, plus the top view at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBoostAddProductPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Removes the layout tag that mapBindings used to find this view, once the view has been
        // located.
        this.boostInfoFragmentWrapper.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing else can change, and executeBindings resets
                // it to 0.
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
            // No variable id is stored or checked; any id and value give true.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
