/*
 * Concrete binding for the brands layout: it maps the layout's views into a four-slot array,
 * adopts the included toolbar binding as a child and tracks a dirty-flag word. Invalidation,
 * pending checks, the lifecycle owner and rebinding are all forwarded to the toolbar binding, and
 * a change the toolbar reports sets a bit here. No expressions are bound on this layout's own
 * views, so a rebind only clears the flags and runs the toolbar's bindings.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityNewProductBrandsBindingImpl extends ActivityNewProductBrandsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 receives the toolbar include found under it, and slots 2 and
        // 3 hold the two views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"new_product_option_toolbar"},
            new int[] {1},
            new int[] {com.fenradex.R.layout.new_product_option_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchEditText, 2);
        sViewsWithIds.put(R.id.brandsRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewProductBrandsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductBrandsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, observed as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenradex.databinding.NewProductOptionToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.newProductOptionToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and 0x1 is kept for a toolbar change.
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
        if (newProductOptionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newProductOptionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewProductOptionToolbar((com.fenradex.databinding.NewProductOptionToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewProductOptionToolbar(com.fenradex.databinding.NewProductOptionToolbarBinding NewProductOptionToolbar, int fieldId) {
        switch (fieldId) {
            // 0 means all fields of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar pass, so a toolbar change
            // arriving during that pass sets 0x1 afresh rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(newProductOptionToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
