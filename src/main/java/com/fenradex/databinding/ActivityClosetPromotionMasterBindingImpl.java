/*
 * Binds the promotion master layout from one Status value. setStatus and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings checks whether the status equals
 * ACTIVE_PROMOTION or PACKAGES and derives from that the visibility of the title, one frame and
 * the divider, the toolbar background colour and the fragment holder's top margin. The local field
 * count is 0, so no flow or observable is watched, and only setter calls and invalidateAll cause
 * updates.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityClosetPromotionMasterBindingImpl extends ActivityClosetPromotionMasterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // backBtn and iconImg have no expressions and are found by id at indices 6 and 7. Indices
        // 0 to 5 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.iconImg, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView5;

    public ActivityClosetPromotionMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one more than the highest index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClosetPromotionMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the base constructor: backBtn, fragmentHolder,
        // iconImg, main, toolbar, toolbarTitleTV.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            );
        // Only views that carry binding expressions have their tags cleared. backBtn and iconImg
        // keep theirs.
        this.fragmentHolder.setTag(null);
        this.main.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.divider.MaterialDivider) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarTitleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and setStatus sets 0x1. executeBindings() checks both with the
                // mask 0x3.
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
        // 34 is the only id accepted. It routes to setStatus, and any other id returns false.
        if (34 == variableId) {
            setStatus((com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so every field change is ignored and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float FragmentHolderViewAndroidDimenDp0 = 0f;
        // The status is read once into a local, so every value derived in this pass comes from the
        // same status.
        com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.Status status = mStatus;
        // Both flags default to false, so a null status binds like any status other than the two
        // named ones.
        boolean statusACTIVE_PROMOTIONViewVISIBLEViewGONE = false;
        boolean statusPACKAGESViewVISIBLEViewGONE = false;
        int viewGone8 = 0;
        int statusACTIVE_PROMOTIONViewVISIBLEViewGONE2 = 0;
        int androidColorTransparentAndroidColorWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                if (status != null) {
                    // read status == ACTIVE_PROMOTION
                    statusACTIVE_PROMOTIONViewVISIBLEViewGONE = status.equals(com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.Status.ACTIVE_PROMOTION);
                }
                if (status != null) {
                    // read status == PACKAGES
                    statusPACKAGESViewVISIBLEViewGONE = status.equals(com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.Status.PACKAGES);
                }
            // Example: for PACKAGES the active flag is false and the packages flag is true, so
            // mboundView3 and the title are GONE, the toolbar is transparent, the margin is dp0
            // and the divider is GONE. For ACTIVE_PROMOTION, or any other status, the toolbar is
            // white, the margin is dp60 and the divider is VISIBLE. The title and mboundView3 are
            // VISIBLE only for ACTIVE_PROMOTION.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusACTIVE_PROMOTIONViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusPACKAGESViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read statusACTIVE_PROMOTION ? View.VISIBLE : View.GONE
                statusACTIVE_PROMOTIONViewVISIBLEViewGONE2 = ((statusACTIVE_PROMOTIONViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
                // read statusPACKAGES ? @color/transparent : @color/white
                androidColorTransparentAndroidColorWhite = ((statusPACKAGESViewVISIBLEViewGONE) ? (ViewDataBinding.getColorFromResource(toolbar,R.color.transparent)) : (ViewDataBinding.getColorFromResource(toolbar,R.color.white)));
                // read statusPACKAGES ? @dimen/dp0 : @dimen/dp60
                FragmentHolderViewAndroidDimenDp0 = ((statusPACKAGESViewVISIBLEViewGONE) ? (fragmentHolder.getResources().getDimension(R.dimen.dp0)) : (fragmentHolder.getResources().getDimension(R.dimen.dp60)));
                // read statusPACKAGES ? View.GONE : View.VISIBLE
                viewGone8 = ((statusPACKAGESViewVISIBLEViewGONE) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x3 covers both setStatus (0x1) and invalidateAll (0x2), so either one rewrites all
        // five view properties.
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension already returns a pixel value scaled for the screen density, and that
            // value is passed on as the top margin.
            com.fenradex.util.binding.MarginLayoutBindingAdapter.setMarginTop(this.fragmentHolder, FragmentHolderViewAndroidDimenDp0);
            this.mboundView3.setVisibility(statusACTIVE_PROMOTIONViewVISIBLEViewGONE2);
            this.mboundView5.setVisibility(viewGone8);
            android.view.View Toolbar = this.toolbar;
            // setBackground takes a drawable, so the resolved colour int is wrapped in a
            // ColorDrawable first.
            android.graphics.drawable.Drawable ToolbarAndroidColorTransparentAndroidColorWhite = androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorTransparentAndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(Toolbar, ToolbarAndroidColorTransparentAndroidColorWhite);
            // The title uses the same visibility value as mboundView3, so the two always show and
            // hide together.
            this.toolbarTitleTV.setVisibility(statusACTIVE_PROMOTIONViewVISIBLEViewGONE2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
