/*
 * Concrete binding for activity_boost: it walks the inflated tree once into an 11-slot array,
 * casts each slot into the parent's fields, and then tracks changes with a bit set in mDirtyFlags.
 * The layout declares no variables, so executeBindings has nothing of its own to set and only
 * forwards to the toolbar and bottom bar bindings. Bit 0 marks the toolbar, bit 1 the bottom bar
 * and bit 2 a full invalidate.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenradex.R;

public class ActivityBoostBindingImpl extends ActivityBoostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the tagged containers, the includes take slots 2 and 3, and views
        // found only by id take 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The bottom bar include sits inside the root view in slot 0 and lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"boost_bottom_bar"},
            new int[] {3},
            new int[] {R.layout.boost_bottom_bar});
        // The toolbar include sits inside the LinearLayout in slot 1 and lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"boost_toolbar"},
            new int[] {2},
            new int[] {R.layout.boost_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.boostTab, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.boostItemsWrapper, 6);
        sViewsWithIds.put(R.id.boostItemsSwipe, 7);
        sViewsWithIds.put(R.id.boostItems, 8);
        sViewsWithIds.put(R.id.productFeedLoader, 9);
        sViewsWithIds.put(R.id.boostInfoFragmentHolder, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the two included bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenradex.databinding.BoostBottomBarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.fenradex.library.customViews.CustomTabLayout) bindings[4]
            , (com.fenradex.databinding.BoostToolbarBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings read to place this view in its
        // slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each include as contained makes its rebind requests go through this binding.
        setContainedBinding(this.boostBottomBar);
        setContainedBinding(this.boostToolbar);
        // The root tag is what a later bind(view) call uses to find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 2 alone stands for everything being stale, and the
                // includes are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        boostToolbar.invalidateAll();
        boostBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are clear.
        if (boostToolbar.hasPendingBindings()) {
            return true;
        }
        if (boostBottomBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boostToolbar.setLifecycleOwner(lifecycleOwner);
        boostBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the bottom bar; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBoostToolbar((com.fenradex.databinding.BoostToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBoostBottomBar((com.fenradex.databinding.BoostBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoostToolbar(com.fenradex.databinding.BoostToolbarBinding ViewModel, int fieldId) {
        // Field id 0 means the whole included binding changed; the set bit and the true return
        // tell the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoostBottomBar(com.fenradex.databinding.BoostBottomBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change that arrives during the nested
            // executeBindingsOn calls sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(boostToolbar);
        executeBindingsOn(boostBottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boostToolbar
        flag 1 (0x2L): boostBottomBar
        flag 2 (0x4L): null
    flag mapping end*/
}
