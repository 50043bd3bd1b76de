/*
 * Binds a gallery picture item to a layout of a root ConstraintLayout, an image view and a text
 * view. The image view shows the picture from the item's image URI, and the text view shows the
 * item's selection index as text. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. A picture counts as selected only while multiple
 * selection is on; a selected picture is dimmed to half alpha and its index label is shown.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreRemakeImageSearchGalleryPictureItemBindingImpl extends ExploreRemakeImageSearchGalleryPictureItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ExploreRemakeImageSearchGalleryPictureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root. The private constructor below
        // expects slot 0 to be the ConstraintLayout, slot 1 the image view and slot 2 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeImageSearchGalleryPictureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observed local fields, which is why onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.galleryIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after all view fields are set, because the bind it schedules touches them. It
        // also replaces the all-ones starting value of mDirtyFlags with the single full-rebind
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It lies inside both the 0x5 and 0x7 masks in
                // executeBindings, so every view update runs.
                mDirtyFlags = 0x4L;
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
        // Id 20 is the one setItem reports through notifyPropertyChanged, and 15 is the one
        // setHasMultipleSelection reports; any other id returns false. A wrong type for id 20
        // throws ClassCastException, and a null for id 15 throws NullPointerException when it is
        // unboxed to boolean.
        if (20 == variableId) {
            setItem((com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.GalleryPictureItem) variable);
        }
        else if (15 == variableId) {
            setHasMultipleSelection((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.GalleryPictureItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. For example, setting only the item leaves 0x1,
            // which passes both the 0x5 and 0x7 tests, so every view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHasMultipleSelection(boolean HasMultipleSelection) {
        this.mHasMultipleSelection = HasMultipleSelection;
        synchronized(this) {
            // Bit 0x2 marks the selection mode as changed. On its own it fails the 0x5 test, so
            // the image and label text are not reloaded, but alpha and visibility are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // bind leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.GalleryPictureItem item = mItem;
        android.net.Uri itemImageUri = null;
        int itemSelectionIndex = 0;
        boolean hasMultipleSelection = mHasMultipleSelection;
        java.lang.String itemSelectionIndexInt = null;
        boolean itemSelected = false;
        float galleryAlpha = 0.0f;
        int selectionIndexVisibility = 0;

        // This block runs only for item or full-rebind changes. With a null item the URI stays
        // null and the index stays 0, so the label text becomes "0"; an index of 3 gives "3".
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.imageUri
                    itemImageUri = item.getImageUri();
                    // read item.selectionIndex
                    itemSelectionIndex = item.getSelectionIndex();
                }

                // read String.valueOf(item.selectionIndex)
                itemSelectionIndexInt = java.lang.String.valueOf(itemSelectionIndex);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (hasMultipleSelection) {
                        // Bit 0x10 is set only when multiple selection is on, so item.isSelected
                        // is read below only in that mode.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // the selection only counts while multiple selection is on
            if (!hasMultipleSelection) {
                itemSelected = false;
            }
            if (itemSelected) {
                    dirtyFlags |= 0x140L;
            }
            else {
                    dirtyFlags |= 0xa0L;
            }
            // Example: with multiple selection on and the item selected, the alpha is 0.5 and the
            // label is visible. Any other case gives alpha 1.0 and a label that is GONE.
            galleryAlpha = (itemSelected) ? (0.5f) : (1.0f);
            selectionIndexVisibility = (itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // View.setAlpha exists only from API 11, so builds below that skip the dimming.
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.galleryIV.setAlpha(galleryAlpha);
                }
                this.mboundView2.setVisibility(selectionIndexVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // This runs only on item or full-rebind changes, so toggling selection mode alone
                // does not reload the picture or reset the label text.
                com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.galleryIV, null, null, null, true, null, null, itemImageUri);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSelectionIndexInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
