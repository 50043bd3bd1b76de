/*
 * Concrete binding for the profile screen. Static tables describe two included layouts and six
 * id-mapped views. mapBindings walks the root into an 11-slot array, and the constructor hands the
 * typed slots to the base class. The header and toolbar nested bindings are registered as
 * contained bindings, and invalidation, pending checks, the lifecycle owner and executeBindings
 * all fan out to them. A whole-object change reported by a nested binding sets its own bit in
 * mDirtyFlags, invalidateAll sets a separate bit, and executeBindings clears every bit before
 * running both nested bindings.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityProfileRemakeBindingImpl extends ActivityProfileRemakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 11 slots: 0 is the SwipeRefreshLayout root, 1 and 2 are the containers holding the
        // includes, 3 and 4 are the included bindings, and 5 through 10 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar include lives inside the view in slot 1 and its binding lands in slot 4; the
        // header include inside slot 2 lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"profile_remake_toolbar"},
            new int[] {4},
            new int[] {com.fenradex.R.layout.profile_remake_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"profile_remake_header"},
            new int[] {3},
            new int[] {com.fenradex.R.layout.profile_remake_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarFollowStatusTV, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tabDivider, 8);
        sViewsWithIds.put(R.id.viewPager2, 9);
        sViewsWithIds.put(R.id.shimmerLayout, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public ActivityProfileRemakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityProfileRemakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lines up with onFieldChange cases 0 and 1, one for each nested
        // binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.fenradex.databinding.ProfileRemakeHeaderBinding) bindings[3]
            , (com.fenradex.databinding.ProfileRemakeToolbarBinding) bindings[4]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (com.fenradex.library.customViews.CustomTabLayout) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties each nested binding to this one so its changes come back through onFieldChange.
        // Both bindings must already be set by the super call above.
        setContainedBinding(profileHeader);
        setContainedBinding(profileToolbar);
        // The root's layout tag is cleared here, and setRootTag then stores this binding on it.
        this.swipeRefreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all three bits, covering both nested-binding bits and the invalidate bit.
            mDirtyFlags = 0x0L;
        }
        // Runs the pending work of each nested binding inside this pass, header first and then
        // toolbar.
        executeBindingsOn(profileHeader);
        executeBindingsOn(profileToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as well, so this can return true even when
        // mDirtyFlags is 0.
        if (profileHeader.hasPendingBindings()) {
            return true;
        }
        if (profileToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x4, the bit not tied to a nested binding; the header and toolbar are
            // invalidated directly instead of through their bits.
            mDirtyFlags = 0x4L;
        }
        profileHeader.invalidateAll();
        profileToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The cases follow the flag mapping: 0 is the header and 1 is the toolbar. Any other id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileHeader((com.fenradex.databinding.ProfileRemakeHeaderBinding) variable, fieldId);
            case 1 :
                return onChangeProfileToolbar((com.fenradex.databinding.ProfileRemakeToolbarBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileHeader(com.fenradex.databinding.ProfileRemakeHeaderBinding ProfileHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the header with bit 0x1 and returns true. A
        // change to any single property returns false and leaves the flags untouched.
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileToolbar(com.fenradex.databinding.ProfileRemakeToolbarBinding ProfileToolbar, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is the toolbar's bit, kept separate from the header's 0x1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings so anything they observe follows this
        // screen's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        profileHeader.setLifecycleOwner(lifecycleOwner);
        profileToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileHeader
        flag 1 (0x2L): profileToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
