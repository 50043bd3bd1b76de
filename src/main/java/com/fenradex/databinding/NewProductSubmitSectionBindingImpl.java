/*
 * Binds a submit-section layout whose root LinearLayout holds a submit button with its text and a
 * remove-product button. The layout has no variables or expressions. The constructor resolves the
 * views into a four-slot array, passes slots 1–3 to the base class and keeps slot 0 as the root,
 * then marks everything dirty so a rebind is scheduled. The dirty-flag methods only track whether
 * that pass has run, and executeBindings clears the flag without writing to any view.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public class NewProductSubmitSectionBindingImpl extends NewProductSubmitSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the view's slot in the array that mapBindings fills; slot 0 is kept for
        // the root, which is found by its tag.
        sViewsWithIds.put(R.id.newProductSubmitButton, 1);
        sViewsWithIds.put(R.id.newProductSubmitButtonText, 2);
        sViewsWithIds.put(R.id.newProductRemoveProductButton, 3);
    }
    /**
     * Starts with all bits set, and invalidateAll narrows it to 0x1; any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NewProductSubmitSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewProductSubmitSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched. Slots go in as 3, 1, 2: the remove
        // button, the submit button and then its text.
        super(bindingComponent, root, 0
            , (TextViewInterSemibold) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextViewInterSemibold) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
