/*
 * Binds a ListingAdvicesItem to the title and subtitle text views of a bottom sheet whose root is
 * a FrameLayout. The constructor maps the inflated view tree into a seven-slot array, hands the
 * typed views to the parent class and calls invalidateAll, which schedules the first rebind.
 * setItem, or setVariable with id 20, stores the item, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and writes the item's title, subtitle
 * and subtitle visibility. Every read or write of mDirtyFlags happens inside synchronized(this).
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentInAppMessageListingAdvicesBottomSheetBindingImpl extends FragmentInAppMessageListingAdvicesBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go to slots 3 to 6. The title, the subtitle and the root fill
        // slots 1, 2 and 0, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.listingAdvicesRV, 5);
        sViewsWithIds.put(R.id.offerFragmentContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInAppMessageListingAdvicesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInAppMessageListingAdvicesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's and both text views' tags are cleared once mapping is done, and setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore refreshes every bound view, even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever is pending, including the all-ones starting value, with the
                // full-refresh bit 0x2. executeBindings treats 0x2 and the item bit 0x1 alike
                // through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setItem or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted. Any other id leaves the binding untouched and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (20 == variableId) {
            setItem((com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.ListingAdvicesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.ListingAdvicesItem Item) {
        // Null is accepted: the next executeBindings then sets both texts to null and passes false
        // to setVisibility for the subtitle.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 20, the same id that setVariable routes here, and then asks for a
        // rebind. The views change only when executeBindings runs.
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
            // Copies and clears the flags under the lock. A setItem that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.ListingAdvicesItem item = this.mItem;
        java.lang.String itemSubTitle = null;
        java.lang.String itemTitle = null;
        boolean subTitleTVAndroidStringNullBoo = false;

        // Either bit 0x1 (item changed) or 0x2 (full refresh) means the item is read again. With a
        // null item both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }

            // read (null != item.subTitle)
            subTitleTVAndroidStringNullBoo = null != itemSubTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, itemSubTitle);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.subTitleTV, subTitleTVAndroidStringNullBoo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
