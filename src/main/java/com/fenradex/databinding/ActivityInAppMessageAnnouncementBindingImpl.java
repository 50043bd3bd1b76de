/*
 * Fills the announcement layout's views from an InAppMessageAnnouncementViewModel: the background
 * image URL and, for each of two buttons, its text, visibility and style, plus the second button's
 * top margin. Changes are kept as bits in mDirtyFlags, where 0x1 marks a new view model and 0x2 a
 * full invalidate. setViewModel and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the mask and writes values into the views. The model is read once per
 * pass and not observed, so changes inside it reach the screen only after setViewModel or
 * invalidateAll runs again.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ActivityInAppMessageAnnouncementBindingImpl extends ActivityInAppMessageAnnouncementBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 4 to 7 of the array mapBindings
     * fills; slots 0 to 3 hold the root, the image and the two buttons, which are found by their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarGuideline, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(R.id.divider2, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until a pass clears it, and the
     * constructor's invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityInAppMessageAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the number of binding slots, indices 0 through 7, that mapBindings fills while
        // walking the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInAppMessageAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.fenradex.library.components.announcementButton.AnnouncementButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.library.components.announcementButton.AnnouncementButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the tags that mapBindings used to find these four views, and setRootTag stores
        // this binding on the root view.
        this.backgroundImage.setTag(null);
        this.primaryBtn.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryBtn.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the views are filled even if setViewModel is never
        // called; with a null model they get the defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the mask rather than or-ing into it is enough, because 0x2 alone already makes
        // executeBindings refresh every view.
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
        // Only id 39 is routed to setViewModel; any other id returns false and leaves all state
        // untouched.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before this bit is set, so any pass that consumes 0x1 under the
            // lock reads the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 39 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(39);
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
        // Copies and clears the mask under the lock, so a setViewModel call arriving mid-pass sets
        // a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AnnouncementButtonItem viewModelSecondaryButton = null;
        java.lang.String viewModelPrimaryButtonText2 = null;
        com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementViewModel viewModel = mViewModel;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AnnouncementButtonItem viewModelPrimaryButton2 = null;
        java.lang.String viewModelBackgroundImageUrl = null;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.InAppMessageItem.AnnouncementItem viewModelAnnouncementItem = null;
        boolean viewModelSecondaryButtonStyleShouldHaveMarginTop = false;
        float secondaryBtnViewDimenViewModelSecondaryButtonStyleShouldHaveMarginTopDimenDp00Dp16 = 0;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AnnouncementButtonStyleItem viewModelSecondaryButtonStyle = null;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AnnouncementButtonStyleItem viewModelPrimaryButtonStyle = null;
        boolean viewModelSecondaryButton2 = false;
        boolean viewModelPrimaryButton3 = false;
        java.lang.String viewModelSecondaryButtonText2 = null;

        // Either bit, new model or full invalidate, recomputes every value, since all of them come
        // from the one model.
        long dirtyFlags3 = dirtyFlags & 0x3L;
        if (dirtyFlags3 != 0) {



                // Each level of the chain is read only when the level above is non-null; a missing
                // level leaves the locals below it at the defaults declared above: null text and
                // style, and false flags.
                if (viewModel != null) {
                    // read viewModel.announcementItem
                    viewModelAnnouncementItem = viewModel.getAnnouncementItem();
                }


                if (viewModelAnnouncementItem != null) {
                    // read viewModel.announcementItem.imageUrl
                    viewModelBackgroundImageUrl = viewModelAnnouncementItem.getImageUrl();
                    // read viewModel.announcementItem.primaryButton
                    viewModelPrimaryButton2 = viewModelAnnouncementItem.getPrimaryButton();
                    // read viewModel.announcementItem.secondaryButton
                    viewModelSecondaryButton = viewModelAnnouncementItem.getSecondaryButton();
                }


                if (viewModelPrimaryButton2 != null) {
                    // read viewModel.announcementItem.primaryButton.style
                    viewModelPrimaryButtonStyle = viewModelPrimaryButton2.getStyle();
                    // read viewModel.announcementItem.primaryButton.text
                    viewModelPrimaryButtonText2 = viewModelPrimaryButton2.getText();
                }


                // read viewModel.announcementItem.primaryButton != null
                viewModelPrimaryButton3 = viewModelPrimaryButton2 != null;
                // read viewModel.announcementItem.secondaryButton != null
                viewModelSecondaryButton2 = viewModelSecondaryButton != null;


                if (viewModelSecondaryButton != null) {
                    // read viewModel.announcementItem.secondaryButton.style
                    viewModelSecondaryButtonStyle = viewModelSecondaryButton.getStyle();
                    // read viewModel.announcementItem.secondaryButton.text
                    viewModelSecondaryButtonText2 = viewModelSecondaryButton.getText();
                }


                // A null model, item, secondary button or style leaves shouldHaveMarginTop false,
                // which picks dp16 below; only an explicit true picks dp0.
                if (viewModelSecondaryButtonStyle != null) {
                    // read viewModel.announcementItem.secondaryButton.style.shouldHaveMarginTop
                    viewModelSecondaryButtonStyleShouldHaveMarginTop = viewModelSecondaryButtonStyle.getShouldHaveMarginTop();
                }
            if((dirtyFlags3 & 0x3L) != 0) {
                if(viewModelSecondaryButtonStyleShouldHaveMarginTop) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.announcementItem.secondaryButton.style.shouldHaveMarginTop ? @dimen/dp0 : @dimen/dp16
                secondaryBtnViewDimenViewModelSecondaryButtonStyleShouldHaveMarginTopDimenDp00Dp16 = ((viewModelSecondaryButtonStyleShouldHaveMarginTop) ? (secondaryBtn.getResources().getDimension(R.dimen.dp0)) : (secondaryBtn.getResources().getDimension(R.dimen.dp16)));
        }

        // Worked case: an item with a primary button and no secondary one gives primaryBtn its
        // text, true and its style, while secondaryBtn gets null text, false, a null style and the
        // dp16 margin in pixels from getDimension.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL is supplied, and it is null when there is no model or item; the six
            // further loadImage arguments are passed as null.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.backgroundImage, viewModelBackgroundImageUrl, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, viewModelPrimaryButtonText2);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.primaryBtn, viewModelPrimaryButton3);
            this.primaryBtn.applyStyle(viewModelPrimaryButtonStyle);
            com.fenradex.util.binding.MarginLayoutBindingAdapter.setMarginTop(this.secondaryBtn, secondaryBtnViewDimenViewModelSecondaryButtonStyleShouldHaveMarginTopDimenDp00Dp16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, viewModelSecondaryButtonText2);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.secondaryBtn, viewModelSecondaryButton2);
            this.secondaryBtn.applyStyle(viewModelSecondaryButtonStyle);
        }
    }
}
