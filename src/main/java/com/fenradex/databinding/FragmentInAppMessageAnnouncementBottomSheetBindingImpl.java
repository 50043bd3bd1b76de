/*
 * Concrete binding for the announcement bottom sheet: it reads the view model's announcement item
 * and pushes its title, subtitle, image URL and two optional buttons into the views. setViewModel
 * and invalidateAll raise bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * snapshots and clears the bits, walks the item with a null check at each step, then writes every
 * bound view at once. A missing view model, item or button leaves the matching locals at null or
 * false, which are written as they are.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentInAppMessageAnnouncementBottomSheetBindingImpl extends FragmentInAppMessageAnnouncementBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 come from these ids; slots 0 to 5 are the bound views, found through their
        // binding tags.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.closeBtn, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.divider2, 10);
    }
    // 0x1: view model changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * The LinearLayout root at slot 0; the parent class has no field for it, so it is kept here to
     * clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInAppMessageAnnouncementBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInAppMessageAnnouncementBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image, 2 the title, 3 the subtitle, 4 and 5 the primary and secondary
        // buttons; the 0 means no observable fields are tracked, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.fenradex.library.components.announcementButton.AnnouncementButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.fenradex.library.components.announcementButton.AnnouncementButton) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the binding tags used to find the tagged views, including the root in slot 0.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill the views even if setViewModel is never called.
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
        // 39 is the only id accepted and the one setViewModel passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementBottomSheetViewModel ViewModel) {
        // The field is written before the flag is raised, so the following rebind reads the new
        // view model.
        this.mAnnouncementViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setViewModel during the rebind raises a fresh
        // flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementBottomSheetViewModel viewModel = mAnnouncementViewModel;
        // These defaults are what the views get when the view model or its item is null, except
        // the secondary margin, which is still resolved below.
        java.lang.String viewModelAnnouncementItemSubTitle = null;
        java.lang.String viewModelAnnouncementItemImageUrl = null;
        boolean viewModelAnnouncementItemSecondaryButtonStyleShouldHaveMarginTop = false;
        float secondaryBtnViewGetDimensionSecondaryBtnAndroidStyleShouldHaveMarginTopDp0Dp16 = 0f;
        java.lang.String viewModelAnnouncementItemTitle = null;
        java.lang.String viewModelAnnouncementItemPrimaryButtonText = null;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AnnouncementButtonStyleItem viewModelAnnouncementItemPrimaryButtonStyle = null;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AnnouncementButtonStyleItem viewModelAnnouncementItemSecondaryButtonStyle = null;
        java.lang.String viewModelAnnouncementItemSecondaryButtonText = null;
        boolean viewModelAnnouncementItemPrimaryButtonNotNull = false;
        boolean viewModelAnnouncementItemSecondaryButtonNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when the one above is non-null; getAnnouncementItem runs
                // once per rebind.
                if (viewModel != null) {
                    // read viewModel.announcementItem
                    com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.AnnouncementItem viewModelAnnouncementItem = viewModel.getAnnouncementItem();


                    if (viewModelAnnouncementItem != null) {
                        // read viewModel.announcementItem.subTitle
                        viewModelAnnouncementItemSubTitle = viewModelAnnouncementItem.getSubTitle();
                        // read viewModel.announcementItem.imageUrl
                        viewModelAnnouncementItemImageUrl = viewModelAnnouncementItem.getImageUrl();
                        // read viewModel.announcementItem.title
                        viewModelAnnouncementItemTitle = viewModelAnnouncementItem.getTitle();
                        // read viewModel.announcementItem.primaryButton
                        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AnnouncementButtonItem viewModelAnnouncementItemPrimaryButton = viewModelAnnouncementItem.getPrimaryButton();
                        // read viewModel.announcementItem.secondaryButton
                        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AnnouncementButtonItem viewModelAnnouncementItemSecondaryButton = viewModelAnnouncementItem.getSecondaryButton();

                        // The visibility flags depend only on whether the button object exists,
                        // not on its text, so a present button with null text still gets true.
                        viewModelAnnouncementItemPrimaryButtonNotNull = viewModelAnnouncementItemPrimaryButton != null;
                        viewModelAnnouncementItemSecondaryButtonNotNull = viewModelAnnouncementItemSecondaryButton != null;

                        if (viewModelAnnouncementItemPrimaryButton != null) {
                            // read viewModel.announcementItem.primaryButton.text
                            viewModelAnnouncementItemPrimaryButtonText = viewModelAnnouncementItemPrimaryButton.getText();
                            // read viewModel.announcementItem.primaryButton.style
                            viewModelAnnouncementItemPrimaryButtonStyle = viewModelAnnouncementItemPrimaryButton.getStyle();
                        }
                        if (viewModelAnnouncementItemSecondaryButton != null) {
                            // read viewModel.announcementItem.secondaryButton.style
                            viewModelAnnouncementItemSecondaryButtonStyle = viewModelAnnouncementItemSecondaryButton.getStyle();
                            // read viewModel.announcementItem.secondaryButton.text
                            viewModelAnnouncementItemSecondaryButtonText = viewModelAnnouncementItemSecondaryButton.getText();
                        }


                        // Read only when the secondary button and its style both exist; otherwise
                        // the flag stays false.
                        if (viewModelAnnouncementItemSecondaryButtonStyle != null) {
                            // read viewModel.announcementItem.secondaryButton.style.shouldHaveMarginTop
                            viewModelAnnouncementItemSecondaryButtonStyleShouldHaveMarginTop = viewModelAnnouncementItemSecondaryButtonStyle.getShouldHaveMarginTop();
                        }
                    }
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelAnnouncementItemSecondaryButtonStyleShouldHaveMarginTop) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: shouldHaveMarginTop true gives R.dimen.dp0; a missing view model, item,
                // secondary button or style leaves it false and gives R.dimen.dp16. getDimension
                // returns the value in pixels for the current display.
                secondaryBtnViewGetDimensionSecondaryBtnAndroidStyleShouldHaveMarginTopDp0Dp16 = viewModelAnnouncementItemSecondaryButtonStyleShouldHaveMarginTop ? this.secondaryBtn.getResources().getDimension(R.dimen.dp0) : this.secondaryBtn.getResources().getDimension(R.dimen.dp16);
        }
        // Every bound view is written in one pass whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is the only value taken from the item; the other arguments are fixed.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.image, viewModelAnnouncementItemImageUrl, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, viewModelAnnouncementItemPrimaryButtonText);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.primaryBtn, viewModelAnnouncementItemPrimaryButtonNotNull);
            // applyStyle receives null when the primary button or its style is absent.
            this.primaryBtn.applyStyle(viewModelAnnouncementItemPrimaryButtonStyle);
            // Margin is set before text, visibility and style for the secondary button.
            com.fenradex.util.binding.MarginLayoutBindingAdapter.setMarginTop(this.secondaryBtn, secondaryBtnViewGetDimensionSecondaryBtnAndroidStyleShouldHaveMarginTopDp0Dp16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, viewModelAnnouncementItemSecondaryButtonText);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.secondaryBtn, viewModelAnnouncementItemSecondaryButtonNotNull);
            this.secondaryBtn.applyStyle(viewModelAnnouncementItemSecondaryButtonStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, viewModelAnnouncementItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, viewModelAnnouncementItemTitle);
        }
    }
}
