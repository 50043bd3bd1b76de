/*
 * Fills a user search result row from the wrapped list item: the avatar from its image URL, the
 * name text from its username, and a badge image shown only when the user is verified. setItem
 * stores the wrapper, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags, unwraps the item through two null checks,
 * derives the badge visibility and pushes all three values to the views in one step. With
 * sViewsWithIds null, mapBindings locates all four slots by layout tag.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserListResponseModel;
import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserResultItem;

public class ExploreRemakeSuggestionUserResultItemBindingImpl extends ExploreRemakeSuggestionUserResultItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ExploreRemakeSuggestionUserResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeSuggestionUserResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the badge image, which has no public field and is reached only through this
        // reference.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.userAvatarImg.setTag(null);
        this.userNameTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable mItem
        ExploreRemakeSuggestionUserResultItem.Item item = mItem;
        // read mItem.item.imageUrl
        java.lang.String itemItemImageUrl = null;
        // read mItem.item.username
        java.lang.String itemItemUsername = null;
        // visibility of the verified badge
        int itemShowBlueBadge = 0;
        // Example: a fresh binding holds 0x2, setItem adds 0x1 to give 0x3, so the wrapper is
        // read; with no dirty bits nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // read (mItem != null) ? mItem.getItem() : null
            ExploreRemakeSuggestionUserListResponseModel.Item itemItem = null;
            // read mItem.item.isVerified
            boolean itemItemIsVerified = false;

            // The wrapper and its inner item are checked separately; if either is null, isVerified
            // stays false and the URL and username stay null.
            if (item != null) {
                itemItem = item.getItem();
            }
            if (itemItem != null) {
                itemItemIsVerified = itemItem.isVerified();
                itemItemImageUrl = itemItem.getImageUrl();
                itemItemUsername = itemItem.getUsername();
            }
            // Marks the local flag copy with 0x8 for verified or 0x4 otherwise, as in the flag
            // mapping; mDirtyFlags itself is not changed here.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemIsVerified) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read mItem.item.isVerified ? VISIBLE : GONE
            itemShowBlueBadge = ((itemItemIsVerified) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(itemShowBlueBadge);
            // Only the view and the URL are passed here; every other adapter argument is null,
            // unlike the popular item, which passes Boolean true as the fourth argument.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.userAvatarImg, itemItemImageUrl, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTV, itemItemUsername);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }


    @Override
    public void setItem(@Nullable ExploreRemakeSuggestionUserResultItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the id of the item variable
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the item variable id; a value that is not an
        // ExploreRemakeSuggestionUserResultItem.Item fails the cast, and any other id returns
        // false.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserResultItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): not verified
        flag 3 (0x8L): verified
    flag mapping end*/
}
