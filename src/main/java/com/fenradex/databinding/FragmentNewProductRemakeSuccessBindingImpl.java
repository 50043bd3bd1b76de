/*
 * Shows a NotificationListRemake-style success screen by binding a
 * NewProductRemakeSuccessViewModel to the layout. The view model's item supplies the title,
 * description, image URL, two button texts and boost eligibility, and its isFetching StateFlow
 * turns boostBtn on or off. setViewModel and StateFlow changes only set bits in mDirtyFlags under
 * the lock and request a rebind. executeBindings later takes and clears those bits and writes only
 * the views whose inputs changed. The constructor ends with invalidateAll, so the first pass
 * writes every view.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentNewProductRemakeSuccessBindingImpl extends FragmentNewProductRemakeSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no expression take slots 7 to 11 of the bindings array by layout id;
        // mapBindings fills slots 0 to 6 with the views this class writes to or clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.lottieAnimationView, 9);
        sViewsWithIds.put(R.id.linearLayout6, 10);
        sViewsWithIds.put(R.id.addMoreProductBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView5;

    public FragmentNewProductRemakeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indexes 0 to 11, which the private constructor below casts; an index
        // of 12 or more there would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductRemakeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the isFetching StateFlow that
        // executeBindings registers. The cast order must follow the superclass constructor's
        // parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        // Each bound view's tag is cleared once it has been mapped, and setRootTag then ties this
        // binding to the root view.
        this.boostBtn.setTag(null);
        this.descriptionTV.setTag(null);
        this.laterBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Requests the first pass. Without this call, the views keep their layout defaults until
        // something else requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. Since 0x4 lies inside both the 0x7 and 0x6
                // masks of executeBindings, one pass rewrites every view and re-registers the
                // StateFlow.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a set call or StateFlow change until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A wrong object type for id 39 fails the cast.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses. 0x2 selects both the
            // item block and the isFetching block, because a new view model can bring both a new
            // item and a new StateFlow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the same slot index passed to updateStateFlowRegistration for isFetching; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only property id 0 counts as a change. It sets 0x1, which is inside 0x7 but not 0x6, so
        // the next pass reruns only the isFetching read and boostBtn.setEnabled and leaves the
        // item texts alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change arriving during
            // this pass sets fresh bits for its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelItemSecondaryButtonText = null;
        com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse.SuccessItem viewModelItem = null;
        boolean viewModelItemIsEligibleForBoost = false;
        int booleanViewGONEViewVISIBLE = 0;
        java.lang.String viewModelItemPrimaryButtonText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        java.lang.String viewModelItemTitle = null;
        boolean viewModelIsFetchingBooleanNot = false;
        java.lang.String viewModelItemDescription = null;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        java.lang.String viewModelItemImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Item fields are read only for 0x2 or 0x4; a lone 0x1 from a StateFlow change skips
            // them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }

                // With a null view model or null item, every text stays null and
                // isEligibleForBoost stays false, so boostBtn gets View.GONE.
                if (viewModelItem != null) {
                    // read viewModel.item.secondaryButtonText
                    viewModelItemSecondaryButtonText = viewModelItem.getSecondaryButtonText();
                    // read viewModel.item.isEligibleForBoost
                    viewModelItemIsEligibleForBoost = viewModelItem.isEligibleForBoost();
                    // read viewModel.item.primaryButtonText
                    viewModelItemPrimaryButtonText = viewModelItem.getPrimaryButtonText();
                    // read viewModel.item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                    // read viewModel.item.description
                    viewModelItemDescription = viewModelItem.getDescription();
                    // read viewModel.item.imageUrl
                    viewModelItemImageUrl = viewModelItem.getImageUrl();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelItemIsEligibleForBoost) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read viewModel.item.isEligibleForBoost ? View.VISIBLE : View.GONE
            booleanViewGONEViewVISIBLE = ((viewModelItemIsEligibleForBoost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // This read sits outside the 0x6 check, so it runs for any bit in 0x7, including a
                // lone 0x1.
                if (viewModel != null) {
                    // read viewModel.isFetching()
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Registers the current StateFlow in local field slot 0 so its emissions reach
                // onFieldChange; passing null when there is no view model replaces the earlier
                // registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);


                // safeUnbox turns a null value into false. Example: isFetching true gives false
                // and disables boostBtn, while null or false leaves it enabled.
                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching().getValue()
                    viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                }
                // read !(viewModel.isFetching().getValue())
                viewModelIsFetchingBooleanNot = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue));
        }
        // The enabled state depends on both the view model and its StateFlow, so any bit in 0x7
        // rewrites it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.boostBtn.setEnabled(viewModelIsFetchingBooleanNot);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility, texts and image follow the item, so they are rewritten only for 0x2 or
            // 0x4.
            this.boostBtn.setVisibility(booleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, viewModelItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.laterBtn, viewModelItemSecondaryButtonText);
            // The six trailing nulls fill loadImage's remaining parameters; only the URL comes
            // from the item.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, viewModelItemImageUrl, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemPrimaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, viewModelItemTitle);
        }
    }
    // dirty flags: 0x1 viewModel.isFetching, 0x2 viewModel, 0x4 rebind all, 0x8/0x10 boost visibility branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
