/*
 * Concrete binding for the suggestion-result layout. The constructor collects the layout's views
 * into an array with mapBindings, passes them to the superclass, clears their marker tags and
 * schedules a first binding pass. The only binding work is writing a fixed literal into the
 * see-all button through an underlining text adapter. One dirty bit, set by invalidateAll, guards
 * that write, so the text is applied on the first executeBindings and again only after another
 * invalidateAll.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentExploreRemakeSuggestionUserResultBindingImpl extends FragmentExploreRemakeSuggestionUserResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array: slot 0 is the root, slot 1 is the
        // see-all button, found by its layout tag instead of an id, and slots 2 to 4 are looked up
        // by id, so the array size is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suggestionUserResultRV, 2);
        sViewsWithIds.put(R.id.celebrityContainer, 3);
        sViewsWithIds.put(R.id.titleTV, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExploreRemakeSuggestionUserResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentExploreRemakeSuggestionUserResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the bound views are cleared once the mapping is done, so the marker
        // values do not stay on the views.
        this.mboundView0.setTag(null);
        this.seeAllBtn.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under this lock because rebind requests and field changes may
        // come from threads other than the one running executeBindings.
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
        // Accepts any variable id and reports true without storing anything; this layout declares
        // no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.seeAllBtn, "Tümünü gör");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
