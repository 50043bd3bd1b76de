/*
 * Implements the binding for the closet-promotion screen. It finds the layout's views once and
 * keeps one text view in step with the selected package. The constructor has mapBindings collect
 * the views into a 12-slot array, passes the slots to the base constructor, and then marks
 * everything dirty. setSelectedPackage and setVariable set a dirty bit and request a rebind.
 * executeBindings later takes and clears the dirty bits, and when bit 1 or bit 2 is set it
 * rebuilds the subtitle sentence from the package's units. mDirtyFlags is the state shared between
 * the setter and the binding pass, and each method that changes or tests it does so under the
 * object lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentPaymentSuccessClosetPromotionBindingImpl extends FragmentPaymentSuccessClosetPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. For example, R.id.titleTV goes to
        // slot 3, which the constructor casts to titleTV. Slots 0 and 1 have no ID entry here;
        // they hold the root LinearLayout and subTitleTV.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.lottieAnimationView, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.iconImg, 7);
        sViewsWithIds.put(R.id.bannerTitleTV, 8);
        sViewsWithIds.put(R.id.bannerSubTitleTV, 9);
        sViewsWithIds.put(R.id.imageView22, 10);
        sViewsWithIds.put(R.id.navigateBtn, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentSuccessClosetPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must match the highest slot index plus one, which is 11 plus 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessClosetPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, because this layout observes no fields. That is also
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 are the views with no ID entry. Their tags are cleared once they have been
        // collected.
        this.mboundView0.setTag(null);
        this.subTitleTV.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so the subtitle is filled even if no package is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough to force a full pass, because executeBindings tests the
                // mask 0x3.
                mDirtyFlags = 2;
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
        // Only variable id 29 is accepted; any other id returns false, and the value is ignored.
        // The setter below reports its change under the same id 29.
        if (29 == variableId) {
            setSelectedPackage((com.fenradex.model.boostRemake.main.BoostRemakePackageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedPackage(@Nullable com.fenradex.model.boostRemake.main.BoostRemakePackageItem SelectedPackage) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit sees
        // the new package.
        this.mSelectedPackage = SelectedPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.boostRemake.main.BoostRemakePackageItem selectedPackage = mSelectedPackage;
        boolean androidXBindUtilsIsEmptyInt0 = false;

        // Runs when bit 1 (package set) or bit 2 (invalidateAll) is set. The initial all-ones
        // value also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {

            // read selectedPackage == null
            androidXBindUtilsIsEmptyInt0 = (selectedPackage == null);
            // read selectedPackage.units
            java.lang.String subTitleText = null;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXBindUtilsIsEmptyInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // The text is built by string concatenation, so units are inserted as they
                    // are. For example, units of 7 gives "...*7 gün boyunca*..." and a null
                    // package gives "...*birkaç gün boyunca*...".
                    subTitleText = ("Closetia’un *"+(androidXBindUtilsIsEmptyInt0 ? "birkaç" : selectedPackage.getUnits())+" gün boyunca* ana sayfada ve arama sonuçlarında en üst sıralarda yer alacak.");
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // Handed to the app's own styled-text adapter, with null and false as its two
                // extra arguments, rather than set as plain text.
                com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.subTitleTV, subTitleText, null, false);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
