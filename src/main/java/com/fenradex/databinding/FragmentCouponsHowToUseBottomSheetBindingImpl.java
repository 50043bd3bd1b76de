/*
 * Binds the how-to-use bottom sheet layout to a CouponsHowToUseViewModel and keeps the text of
 * primaryBtn and secondaryBtn in step with the view model's primaryButton and secondaryButton
 * StateFlows. Setting the view model, or an emission from either flow, sets a bit in mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the texts whose inputs changed. Each pass also re-registers both flows at
 * local slots 0 and 1, and that registration is what routes later emissions back through
 * onFieldChange.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class FragmentCouponsHowToUseBottomSheetBindingImpl extends FragmentCouponsHowToUseBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the view with each listed id into the bindings array at the given
        // index. Index 0 holds the root, and indexes 1 and 2 are not mapped by id here.
        sViewsWithIds.put(R.id.closeBtn, 3);
        sViewsWithIds.put(R.id.phoneContainer, 4);
        sViewsWithIds.put(R.id.marqueeRV, 5);
        sViewsWithIds.put(R.id.infoRV, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentCouponsHowToUseBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to mapBindings is the array size, one slot for each index from 0 to 7 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCouponsHowToUseBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two StateFlows that
        // executeBindings registers at slots 0 and 1.
        super(bindingComponent, root, 2
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenradex.library.customViews.NonTouchableRecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and both bound text views frees the tag that mapping used
        // to find them. setRootTag then links this binding to the root, and invalidateAll queues
        // the first full bind.
        this.rootLayout.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone is enough, because both text
                // branches in executeBindings test masks that include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.coupons.presentation.howToUse.CouponsHowToUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.coupons.presentation.howToUse.CouponsHowToUseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both masks 0xd and 0xe, so a new view model refreshes both button
            // texts and re-registers both flows.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that variable 39 changed before the rebind is queued.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for primaryButton and 1
        // for secondaryButton. Returning true asks for a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryButton((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.HowToUseButton>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryButton((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.HowToUseButton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryButton(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.HowToUseButton> ViewModelPrimaryButton, int fieldId) {
        // Only a fieldId of 0 dirties the primary text. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryButton(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.HowToUseButton> ViewModelSecondaryButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives while this
            // pass runs therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrimaryButtonText = null;
        com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.HowToUseButton viewModelPrimaryButtonValue = null;
        java.lang.String viewModelSecondaryButtonText = null;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.HowToUseButton> viewModelPrimaryButton = null;
        com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.HowToUseButton viewModelSecondaryButtonValue = null;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.HowToUseButton> viewModelSecondaryButton = null;
        com.fenradex.controller.coupons.presentation.howToUse.CouponsHowToUseViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8: the primary flow emitted, the view model changed, or
                // everything was invalidated. For example, flags of 0x2 from a secondary-only
                // emission give 0x2 & 0xd = 0, so the primary text is neither re-read nor set.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.primaryButton
                            viewModelPrimaryButton = viewModel.getPrimaryButton();
                        }
                        // Registers the current flow at slot 0, or null when there is no view
                        // model, so emissions from a newly supplied flow reach onFieldChange as
                        // localFieldId 0.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPrimaryButton);


                        if (viewModelPrimaryButton != null) {
                            // read viewModel.primaryButton.getValue()
                            viewModelPrimaryButtonValue = viewModelPrimaryButton.getValue();
                        }


                        // A null view model, flow or value leaves the text null, and that null is
                        // still passed to setText below.
                        if (viewModelPrimaryButtonValue != null) {
                            // read viewModel.primaryButton.getValue().text
                            viewModelPrimaryButtonText = viewModelPrimaryButtonValue.getText();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, the same test applied to the secondary flow, a view
                // model change and full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.secondaryButton
                            viewModelSecondaryButton = viewModel.getSecondaryButton();
                        }
                        // Same registration as for the primary flow, at slot 1, so secondary
                        // emissions arrive as localFieldId 1.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSecondaryButton);


                        if (viewModelSecondaryButton != null) {
                            // read viewModel.secondaryButton.getValue()
                            viewModelSecondaryButtonValue = viewModelSecondaryButton.getValue();
                        }


                        if (viewModelSecondaryButtonValue != null) {
                            // read viewModel.secondaryButton.getValue().text
                            viewModelSecondaryButtonText = viewModelSecondaryButtonValue.getText();
                        }
                }
        }
        // Repeats the 0xd test outside the block, so setText runs exactly when the primary text
        // was recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, viewModelPrimaryButtonText);
        }
        // Mirrors the primary case: the secondary text is written only on passes where the 0xe
        // mask matched.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, viewModelSecondaryButtonText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryButton
        flag 1 (0x2L): viewModel.secondaryButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
