/*
 * Binds an empty-state category row, showing its animation view only while the bound Empty item is
 * processing and enabling its button only when the item reports isEnabled. setItem and setVariable
 * store the item, set a dirty bit and request a rebind. executeBindings later copies and clears
 * the dirty bits under the lock and pushes both values to the views. invalidateAll in the
 * constructor sets the whole-layout bit, so the first pass runs even with no item: the animation
 * is hidden and the button is disabled.
 */
package com.fenradex.databinding;

import com.fenradex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class NewProductRemakeCategoryEmptyItemBindingImpl extends NewProductRemakeCategoryEmptyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView has no expression bound to it, but it is given slot 3 so that mapBindings
        // stores it where the super constructor reads it.
        sViewsWithIds.put(R.id.textView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NewProductRemakeCategoryEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the root is at 0, the animation at 1, the button
        // frame at 2 and the text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeCategoryEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views keeps them from staying on
        // the views.
        this.mboundView0.setTag(null);
        this.lottieFetchingAnimationView.setTag(null);
        this.suggestCategoryBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is replaced by the
                // whole-layout bit alone; 0x2 still falls inside the 0x3 mask that executeBindings
                // tests.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (20 == variableId) {
            setItem((com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 20 are told before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.Empty item = mItem;
        boolean itemIsEnabled = false;
        boolean itemIsProcessing = false;
        int itemIsProcessingViewVISIBLEViewGONE = 0;

        // The mask covers the item bit and the whole-layout bit; after only setItem the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps both defaults false, giving an animation set to GONE and a
                // disabled button.
                if (item != null) {
                    // read item.isEnabled
                    itemIsEnabled = item.isEnabled();
                    // read item.isProcessing
                    itemIsProcessing = item.isProcessing();
                }

                // read item.isProcessing ? View.VISIBLE : View.GONE
                itemIsProcessingViewVISIBLEViewGONE = ((itemIsProcessing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.lottieFetchingAnimationView.setVisibility(itemIsProcessingViewVISIBLEViewGONE);
            this.suggestCategoryBtn.setEnabled(itemIsEnabled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
