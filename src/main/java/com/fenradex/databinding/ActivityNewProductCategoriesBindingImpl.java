/*
 * Concrete binding for the categories layout: it maps six slots of views, adopts the included
 * toolbar binding as a contained child and keeps a dirty-flag word. Requests to invalidate, check
 * for pending work, set a lifecycle owner or rebind are passed on to the toolbar binding. A
 * whole-binding change from the toolbar sets bit 0x1 here. This layout has no expressions of its
 * own, so a rebind clears the flags and then runs the toolbar's bindings.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityNewProductCategoriesBindingImpl extends ActivityNewProductCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the toolbar include under it at 1, and the four views found by
        // id at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"new_product_option_toolbar"},
            new int[] {1},
            new int[] {com.fenradex.R.layout.new_product_option_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBar, 2);
        sViewsWithIds.put(R.id.searchEditText, 3);
        sViewsWithIds.put(R.id.categoriesRecyclerView, 4);
        sViewsWithIds.put(R.id.searchInCategoriesView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewProductCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenradex.databinding.NewProductOptionToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is passed
        // up and run from here.
        setContainedBinding(this.newProductOptionToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything, and 0x1 is the bit set by a toolbar change.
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
        // Even when the flags here are clear, work pending in the toolbar counts as pending for
        // the whole screen.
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
        // Gives the toolbar the same owner, so anything it observes follows this screen's
        // lifecycle.
        newProductOptionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and asks for no
        // rebind.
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
            // The flags are cleared before the toolbar pass, so a toolbar change that arrives
            // during it leaves 0x1 set for the next round.
            mDirtyFlags = 0;
        }
        executeBindingsOn(newProductOptionToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
