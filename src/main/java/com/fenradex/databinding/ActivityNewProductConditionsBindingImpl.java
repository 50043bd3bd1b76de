/*
 * Binds the conditions-screen layout, a root LinearLayout that contains an included option toolbar
 * and a RecyclerView, and fills its abstract parent's fields from a mapped view array. The
 * toolbar's binding is registered as a child, so invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it. Dirty state is a long guarded by this object's monitor. Bit
 * 0x1 means the toolbar reported a change and bit 0x2 means a full rebind; executeBindings zeroes
 * both and then flushes the toolbar.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityNewProductConditionsBindingImpl extends ActivityNewProductConditionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the toolbar include declared on the root,
        // and 2 is conditionsRecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"new_product_option_toolbar"},
            new int[] {1},
            new int[] {com.fenradex.R.layout.new_product_option_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // conditionsRecyclerView has an id, so mapBindings finds it and stores it in slot 2.
        sViewsWithIds.put(R.id.conditionsRecyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewProductConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the highest slot used plus one, or bindings[2] would fall outside
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the RecyclerView from
        // slot 2 comes first, then the toolbar from slot 1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.databinding.NewProductOptionToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // register the included toolbar binding and tag the root view
        setContainedBinding(this.newProductOptionToolbar);
        setRootTag(root);
        // The first invalidation replaces the all-ones initial flags with 0x2 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending toolbar bit, because the toolbar itself is
                // invalidated on the next line.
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
        // If this binding is clean but the toolbar is still dirty, true is returned anyway.
        if (newProductOptionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so it reports success for any id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The parent records the owner, and the toolbar gets the same one so its observers follow
        // the same lifecycle.
        newProductOptionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is valid because local field 0 is only ever the included toolbar
                // binding.
                return onChangeNewProductOptionToolbar((com.fenradex.databinding.NewProductOptionToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewProductOptionToolbar(com.fenradex.databinding.NewProductOptionToolbarBinding NewProductOptionToolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1; any other id returns false and leaves the
        // flags untouched.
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
            // Zeroing first means hasPendingBindings sees a clean state unless a new change
            // arrives while the toolbar executes.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(newProductOptionToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newProductOptionToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
