/*
 * Concrete binding for the gallery-permission dialog: it locates the layout's views once, then
 * writes args.getDescriptionText() into galleryPermissionDescriptionTV whenever a rebind runs.
 * setArgs and invalidateAll set bits in mDirtyFlags under the object lock and then call
 * requestRebind. executeBindings later snapshots and clears those bits and, if either bit is set,
 * pushes the text. No other view receives a value from args.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentGalleryPermissionBottomDialogBindingImpl extends FragmentGalleryPermissionBottomDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the array built by mapBindings; slots 0 and 1 are not
        // listed here because they are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.popupImg, 3);
        sViewsWithIds.put(R.id.galleryPermissionTitleTV, 4);
        sViewsWithIds.put(R.id.allowBtn, 5);
        sViewsWithIds.put(R.id.laterButtonTV, 6);
    }
    // 0x1: args changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentGalleryPermissionBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryPermissionBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, slot 1 the description text, slots 2 to 6 follow
        // sViewsWithIds; the 0 means no observable fields are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tags that were used to find these two views.
        this.galleryPermissionDescriptionTV.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write the description even if setArgs is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the only id accepted and the same id setArgs passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (3 == variableId) {
            setArgs((com.fenradex.controller.exploreRemake.search.imageSearch.GalleryPermissionBottomDialogArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.fenradex.controller.exploreRemake.search.imageSearch.GalleryPermissionBottomDialogArgs Args) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mArgs = Args;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setArgs arriving during the rebind raises a fresh
        // flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.exploreRemake.search.imageSearch.GalleryPermissionBottomDialogArgs args = mArgs;
        java.lang.String argsDescriptionText = null;

        // Mask 0x3 covers the args bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2, so the text is written; with args still null it is set
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (args != null) {
                    // read args.descriptionText
                    argsDescriptionText = args.getDescriptionText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galleryPermissionDescriptionTV, argsDescriptionText);
        }
    }
}
