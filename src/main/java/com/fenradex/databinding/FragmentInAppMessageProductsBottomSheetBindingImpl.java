/*
 * Binds a ProductListItem to a bottom sheet rooted in a ConstraintLayout: title, subtitle, a small
 * product image and the title's top margin. Construction maps seven slots, hands the typed views
 * to the parent and schedules a full refresh. setItem, or setVariable with id 20, stores the item
 * and sets bit 0x1. executeBindings clears the bits, reads title, cardImageUrl and subtitle, and
 * derives both the image visibility and the title margin from whether cardImageUrl is null. Unlike
 * the listing and offer bindings, this class does not bind the subtitle's visibility.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentInAppMessageProductsBottomSheetBindingImpl extends FragmentInAppMessageProductsBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only closeBtn, divider and productsRV are looked up by id, in slots 4 to 6. Slot 1 holds
        // productSmallImg, slot 2 titleTV, slot 3 subTitleTV and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.productsRV, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInAppMessageProductsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInAppMessageProductsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image's tag is cleared along with the root's and the text views' tags before
        // setRootTag links the binding to the root.
        this.productSmallImg.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-refresh bit 0x2, replacing the all-ones starting value or
                // any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has consumed every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the only id handled; any other id returns false. A value that is not a
        // ProductListItem throws at the cast.
        if (20 == variableId) {
            setItem((com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.ProductListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.ProductListItem Item) {
        // Null is allowed. The next pass then treats cardImageUrl as null, which hides the image
        // and picks the dp20 margin.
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
            // Copies and clears the flags under the lock, so an update during this pass triggers a
            // new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.ProductListItem item = this.mItem;
        java.lang.String itemTitle = null;
        float titleTVAndroidDimenDp20titleTV = 0;
        java.lang.String itemCardImageUrl = null;
        java.lang.String itemSubTitle = null;
        boolean productSmallImgAndroidStringNulls = false;
        boolean productSmallImgAndroidStringNull1s = false;

        // Runs for bit 0x1 or 0x2. A null item leaves title, cardImageUrl and subtitle all null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.cardImageUrl
                    itemCardImageUrl = item.getCardImageUrl();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }


                // read (item.cardImageUrl == null)
                productSmallImgAndroidStringNulls = (itemCardImageUrl) == (null);
                // read (null != item.cardImageUrl)
                productSmallImgAndroidStringNull1s = (itemCardImageUrl) != (null);
            // Records in the local copy which side of the margin choice applies: 0x8 when
            // cardImageUrl is null, 0x4 otherwise. Only mDirtyFlags, not this copy, carries over
            // to later passes.
            if((dirtyFlags & 0x3L) != 0) {
                if(productSmallImgAndroidStringNulls) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.cardImageUrl == null) ? @dimen/dp20 : @dimen/dp8
                titleTVAndroidDimenDp20titleTV = titleTV.getResources().getDimension((productSmallImgAndroidStringNulls) ? (R.dimen.dp20) : (R.dimen.dp8));
        }
        // Image and margin change together. A non-null cardImageUrl shows the image and uses
        // R.dimen.dp8. A null one hides the image and uses R.dimen.dp20. getDimension returns
        // either value in pixels as a float.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.productSmallImg, productSmallImgAndroidStringNull1s);
            // loadImage receives the URL even when it is null, right after the visibility has been
            // set from that same null test.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.productSmallImg, itemCardImageUrl, null, null, java.lang.Boolean.TRUE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, itemSubTitle);
            // The margin and the text come from the same flag snapshot, so a single pass never
            // mixes values from two different items.
            com.fenradex.util.binding.MarginLayoutBindingAdapter.setMarginTop(this.titleTV, titleTVAndroidDimenDp20titleTV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
