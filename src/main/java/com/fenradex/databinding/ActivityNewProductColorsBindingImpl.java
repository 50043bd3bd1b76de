/*
 * Binds the colors-screen layout, a root LinearLayout holding an included option toolbar and a
 * RecyclerView, and exposes them through its abstract parent's fields. The static tables tell
 * mapBindings where each view lands in a three-slot array. The private constructor hands those
 * slots to the parent, then registers the toolbar as a child binding. One long of dirty bits,
 * touched only inside synchronized blocks in this class, records whether the toolbar changed or
 * everything must rebind. invalidateAll and onFieldChange set bits in it, and executeBindings
 * clears it before flushing the toolbar.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityNewProductColorsBindingImpl extends ActivityNewProductColorsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the include declared on it is assigned slot 1, so the toolbar's
        // own binding object ends up at bindings[1].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"new_product_option_toolbar"},
            new int[] {1},
            new int[] {com.fenradex.R.layout.new_product_option_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by its id alone and stored in slot 2.
        sViewsWithIds.put(R.id.colorsRecyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewProductColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the three-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included toolbar binding,
        // which is the id onFieldChange checks.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.databinding.NewProductOptionToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // register the included toolbar binding and tag the root view
        setContainedBinding(this.newProductOptionToolbar);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout and is assigned, not ORed, so a pending toolbar
                // bit 0x1 is dropped; the toolbar is invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        newProductOptionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included toolbar has dirty state, even when this binding's
        // own bits are all zero.
        if (newProductOptionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner makes the included toolbar observe the same lifecycle as this
        // screen.
        newProductOptionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar; any other local id falls through to
                // false.
                return onChangeNewProductOptionToolbar((com.fenradex.databinding.NewProductOptionToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewProductOptionToolbar(com.fenradex.databinding.NewProductOptionToolbarBinding NewProductOptionToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id leaves the flags as they
        // were and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // clears the dirty flags and runs the pending bindings of the included toolbar
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset before the toolbar runs, so a change that arrives during its
            // rebind sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn brings the toolbar's views up to date before this method returns.
        ViewDataBinding.executeBindingsOn(newProductOptionToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newProductOptionToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
