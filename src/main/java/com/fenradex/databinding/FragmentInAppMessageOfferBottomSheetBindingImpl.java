/*
 * Binds an OfferListItem to the title and subtitle views of the offer bottom sheet. Construction
 * maps the view tree into seven slots, passes the typed views to the abstract parent and schedules
 * a first full refresh. setItem, or setVariable with id 20, records the item and sets dirty bit
 * 0x1. executeBindings later takes the bits under the same lock and writes the title, subtitle and
 * subtitle visibility. The close button, divider, list and container are only held as references
 * and receive no data in this class.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentInAppMessageOfferBottomSheetBindingImpl extends FragmentInAppMessageOfferBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource ids map to slots 3 to 6. The title (slot 1), the subtitle (slot 2) and the root
        // (slot 0) fill the rest of the seven-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.offersRV, 5);
        sViewsWithIds.put(R.id.offerFragmentContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInAppMessageOfferBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInAppMessageOfferBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes offerFragmentContainer before offersRV, so slot 6 is passed ahead of
        // slot 5. Swapping them would make the FrameLayout and RecyclerView casts throw.
        super(bindingComponent, root, 0
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared after mapping, and setRootTag then links this binding to the root.
        this.mboundView0.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value or any pending bits with 0x2, which the
                // 0x3 mask in executeBindings treats as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until an executeBindings pass has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled; other ids return false. A value that is not an OfferListItem
        // throws at the cast.
        if (20 == variableId) {
            setItem((com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.OfferListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.OfferListItem Item) {
        // A null item is allowed. The next pass then sets both texts to null and hides the
        // subtitle through setVisibility(false).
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
            // Copy-and-clear under the lock: bits set by a setItem during this pass stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.OfferListItem item = this.mItem;
        java.lang.String itemSubTitle = null;
        java.lang.String itemTitle = null;
        boolean subTitleTVAndroidStringNull = false;

        // Reached for bit 0x1 or 0x2. The item is read only when it is non-null, so a null item
        // leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }

            // read (null != item.subTitle)
            subTitleTVAndroidStringNull = null != itemSubTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, itemSubTitle);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.subTitleTV, subTitleTVAndroidStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
