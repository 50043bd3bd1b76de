/*
 * Binds a single title text view to an optional NewProductRemakeBrandItem.Title. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind, and executeBindings later copies the item's
 * title into textView. invalidateAll sets bit 0x2 instead, so a full refresh runs even when no
 * item was set. Both bits are read together and cleared under the instance lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem;

public class NewProductRemakeBrandTitleItemBindingImpl extends NewProductRemakeBrandTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NewProductRemakeBrandTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds one bound view, found by its tag because neither included layouts nor
        // id-only views are registered; bindings[0] is that view and is passed up as textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeBrandTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so a pending item bit is folded into
                // this full-refresh bit; the 0x3 mask in executeBindings accepts either bit.
                mDirtyFlags = 0x2L;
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
        // Only variable id 20 is accepted, and it is routed to setItem. Any other id returns false
        // and leaves the binding unchanged. A value of the wrong type throws ClassCastException at
        // the cast.
        if (20 == variableId) {
            setItem((NewProductRemakeBrandItem.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NewProductRemakeBrandItem.Title Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock that setItem uses, so a setItem
            // arriving mid-bind raises a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewProductRemakeBrandItem.Title item = this.mItem;
        java.lang.String androidStringTitle = null;
        long androidxDatabindingEmptyDirtyFlags = dirtyFlags & 0x3L;
        if (androidxDatabindingEmptyDirtyFlags != 0) {
            // read item.title
            if((item!= null)) {
                androidStringTitle = item.getTitle();
            }
        }
        if (androidxDatabindingEmptyDirtyFlags != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidStringTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
