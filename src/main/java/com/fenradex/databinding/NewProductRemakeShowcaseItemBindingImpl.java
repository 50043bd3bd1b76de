/*
 * Maps an item's drag started, cover image and current dragging flags onto the draggable frame and
 * onto the visibility of the remove button and showcase card. setItem stores the item, marks bit
 * 0x1 and requests a rebind; executeBindings later reads the three flags once and applies all four
 * view updates in one pass. Nothing inside the item is observed, so a changed flag shows only
 * after setItem or invalidateAll is called again.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.model.NewProductRemakeShowcaseItem;
import com.fenradex.library.dragAndDrop.DraggableAnimatedFrameLayout;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public class NewProductRemakeShowcaseItemBindingImpl extends NewProductRemakeShowcaseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id; slots 0 to 2 are the root frame, removeItem and
        // showcaseCard, the only views executeBindings changes.
        sViewsWithIds.put(R.id.itemCard, 3);
        sViewsWithIds.put(R.id.productImage, 4);
        sViewsWithIds.put(R.id.errorOverlay, 5);
        sViewsWithIds.put(R.id.errorIcon, 6);
        sViewsWithIds.put(R.id.errorViewGroup, 7);
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; -1 keeps everything pending until the
     * constructor sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public NewProductRemakeShowcaseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeShowcaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (DraggableAnimatedFrameLayout) bindings[0]
            , (ImageView) bindings[6]
            , (View) bindings[5]
            , (Group) bindings[7]
            , (MaterialCardView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[2]
            );
        // Only the three views this binding updates carried lookup tags, so only they are cleared
        // before setRootTag stores the binding on the root.
        this.draggableFrameLayout.setTag(null);
        this.removeItem.setTag(null);
        this.showcaseCard.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewProductRemakeShowcaseItem.Item item = mItem;

        boolean itemIsCoverImage = false;
        boolean itemIsDragStarted = false;
        int itemIsDragStartedViewGONEViewVISIBLE = 0;
        boolean itemIsCurrentDragging = false;
        boolean itemIsCoverImageAndNotDragStarted = false;
        int showcaseCardVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three flags false: the remove button shows, the showcase
                // card hides and the frame is told no drag is under way.
                if (item != null) {
                    // read item.isDragStarted
                    itemIsDragStarted = item.isDragStarted();
                    // read item.isCoverImage
                    itemIsCoverImage = item.isCoverImage();
                    // read item.isCurrentDragging
                    itemIsCurrentDragging = item.isCurrentDragging();
                }

                dirtyFlags |= itemIsDragStarted ? 0x80L : 0x40L;

                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemIsCoverImage ? 0x8L : 0x4L;
                }

                // read item.isDragStarted ? View.GONE : View.VISIBLE
                itemIsDragStartedViewGONEViewVISIBLE = ((itemIsDragStarted) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // read !item.isDragStarted
                itemIsCoverImageAndNotDragStarted = !itemIsDragStarted;
        }

        // Combines cover image with not drag started, the 0x8 branch above having set only the
        // second half; cover true and drag false gives VISIBLE, cover true and drag true gives
        // GONE, cover false always gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.isCoverImage && !item.isDragStarted
                if (!itemIsCoverImage) {
                    itemIsCoverImageAndNotDragStarted = false;
                }
                dirtyFlags |= itemIsCoverImageAndNotDragStarted ? 0x20L : 0x10L;

                // read item.isCoverImage && !item.isDragStarted ? View.VISIBLE : View.GONE
                showcaseCardVisibility = itemIsCoverImageAndNotDragStarted ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // productImage, errorOverlay, errorIcon, errorViewGroup and itemCard are never set in
            // this pass.
            this.draggableFrameLayout.setDragStarted(itemIsDragStarted);
            this.draggableFrameLayout.setDragging(itemIsCurrentDragging);
            // The remove button hides for as long as a drag has started.
            this.removeItem.setVisibility(itemIsDragStartedViewGONEViewVISIBLE);
            this.showcaseCard.setVisibility(showcaseCardVisibility);
        }
    }

    /**
     * Sets the variable value for the variable named {@code item} in the
     * layout {@code new_product_remake_showcase_item}.
     * @param item
     *            The variable value to set. May be {@code null}
     */
    @Override
    public void setItem(@Nullable NewProductRemakeShowcaseItem.Item item) {
        // Views change on the next executeBindings, not here; id 20 is the one setVariable
        // matches.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (20 == variableId) {
            setItem((NewProductRemakeShowcaseItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
