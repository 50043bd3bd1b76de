/*
 * Keeps the views of the image-search cropper screen in step with its view model. It watches three
 * StateFlows (user interaction enabled, UI status and crop mode active) and turns their values
 * into enabled states, visibilities and a crop icon. It also routes four click listeners to
 * view-model actions. Each change only sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Bits 0x1, 0x2 and 0x4 mark the three flows, 0x8 a new view model and 0x10
 * a full invalidation.
 */
package com.fenradex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.imageSearch.CropperUiStatus;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel;
import com.fenradex.util.binding.ImageViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentExploreRemakeImageSearchCropperBindingImpl extends FragmentExploreRemakeImageSearchCropperBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression; the numbers are their slots in the
        // bindings array, after the bound views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 8);
        sViewsWithIds.put(R.id.backButtonIV, 9);
        sViewsWithIds.put(R.id.bottomBar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The FrameLayout in slot 3 has no public field in the parent binding, so it is held here; it
     * receives click callback 1, which calls backButtonClick.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentExploreRemakeImageSearchCropperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into an array of 11 slots, one per bound or id-carrying view,
        // then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExploreRemakeImageSearchCropperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three StateFlow registrations
        // with ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (com.canhub.cropper.CropImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The layout's binding tags are cleared from each bound view once it is mapped, and
        // setRootTag then ties the root to this binding.
        this.changeTheImageTV.setTag(null);
        this.cropImageView.setTag(null);
        this.enableCropIV.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.searchProductButtonLottie.setTag(null);
        this.searchProductButtonTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id passed back to _internalCallbackOnClick, so these
        // numbers must match its switch cases.
        mCallback19 = new com.fenradex.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.fenradex.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x10 bit, so the first executeBindings reads all three flows and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; 0x10 alone passes every mask in
                // executeBindings because each mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a flow change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id that setViewModel reports through notifyPropertyChanged; any other id
        // leaves state unchanged and returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // 0x8 is part of all three flow masks, so a new view model makes the next pass reread
            // and re-register every flow.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration: 0 for the interaction flag, 1
     * for the UI status and 2 for crop mode. Returning true asks the base class to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserInteractionEnable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.exploreRemake.search.imageSearch.CropperUiStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCropModeActive((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers marks only its own bit, and only for fieldId 0; any other fieldId
     * is ignored and returns false.
     */
    private boolean onChangeViewModelIsUserInteractionEnable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsUserInteractionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.exploreRemake.search.imageSearch.CropperUiStatus> ViewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCropModeActive(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsCropModeActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during
        // binding sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block below uses the same view model even if
        // setViewModel runs meanwhile.
        ExploreRemakeImageSearchCropperViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model or a flow is null; for
        // example, a null view model leaves both the change-image text and the crop toggle
        // disabled.
        boolean userInteractionEnabled = false;
        boolean uiStatusIdle = false;
        int searchProductButtonLottieVisibility = 0;
        int cropImageViewVisibility = 0;
        int imageViewVisibility = 0;
        Drawable enableCropDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the interaction bit 0x1 plus the view-model bit 0x8 and the
            // full-invalidation bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlow<Boolean> viewModelIsUserInteractionEnable = null;
                if (viewModel != null) {
                    // read viewModel.isUserInteractionEnable
                    viewModelIsUserInteractionEnable = viewModel.isUserInteractionEnable();
                }
                // Registers the current flow in slot 0, so its later changes come back through
                // onFieldChange with localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsUserInteractionEnable);

                // safeUnbox turns a missing flow or a null value into false.
                userInteractionEnabled = ViewDataBinding.safeUnbox(viewModelIsUserInteractionEnable != null ? viewModelIsUserInteractionEnable.getValue() : null);
            }
            // 0x1a is the UI-status bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow<CropperUiStatus> viewModelUiStatus = null;
                if (viewModel != null) {
                    // read viewModel.uiStatus
                    viewModelUiStatus = viewModel.getUiStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiStatus);

                // read viewModel.uiStatus.getValue() == CropperUiStatus.IDLE
                uiStatusIdle = (viewModelUiStatus != null ? viewModelUiStatus.getValue() : null) == CropperUiStatus.IDLE;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (uiStatusIdle) {
                        dirtyFlags |= 0x4100L;
                    }
                    else {
                        dirtyFlags |= 0x2080L;
                    }
                }
                // For example, status IDLE makes uiStatusIdle true, which hides the Lottie
                // animation and, further down, enables the search button. Any other status, or no
                // flow, shows the animation and disables the button.
                searchProductButtonLottieVisibility = uiStatusIdle ? View.GONE : View.VISIBLE;
            }
            // 0x1c is the crop-mode bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                StateFlow<Boolean> viewModelIsCropModeActive = null;
                if (viewModel != null) {
                    // read viewModel.isCropModeActive
                    viewModelIsCropModeActive = viewModel.isCropModeActive();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsCropModeActive);

                boolean cropModeActive = ViewDataBinding.safeUnbox(viewModelIsCropModeActive != null ? viewModelIsCropModeActive.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (cropModeActive) {
                        dirtyFlags |= 0xa20L;
                    }
                    else {
                        dirtyFlags |= 0x1440L;
                    }
                }

                // With crop mode on, the CropImageView is shown, the plain ImageView is hidden and
                // the cancel icon is used. With it off, the reverse happens with the crop icon, so
                // exactly one of the two image views is visible.
                cropImageViewVisibility = cropModeActive ? View.VISIBLE : View.GONE;
                imageViewVisibility = cropModeActive ? View.GONE : View.VISIBLE;
                // The drawable is loaded from the toggle's own context on every crop-mode rebind.
                enableCropDrawable = AppCompatResources.getDrawable(enableCropIV.getContext(), cropModeActive ? R.drawable.ic_crop_cancel : R.drawable.ic_crop);
            }
        }
        // Both the change-image text and the crop toggle follow the same interaction flag.
        if ((dirtyFlags & 0x19L) != 0) {
            this.changeTheImageTV.setEnabled(userInteractionEnabled);
            this.enableCropIV.setEnabled(userInteractionEnabled);
        }
        // Listeners are set only on a full invalidation; a new view model does not need them
        // again, because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.changeTheImageTV.setOnClickListener(mCallback19);
            this.enableCropIV.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback17);
            this.searchProductButtonTV.setOnClickListener(mCallback20);
        }
        // For example, a change in only the crop-mode flow gives flags 0x4, which passes 0x1c but
        // not 0x19 or 0x1a, so only these three views are touched.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.cropImageView.setVisibility(cropImageViewVisibility);
            ImageViewBindingAdapter.setSrc(this.enableCropIV, enableCropDrawable);
            this.imageView.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.searchProductButtonLottie.setVisibility(searchProductButtonLottieVisibility);
            this.searchProductButtonTV.setEnabled(uiStatusIdle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __sourceId, android.view.View callbackArg_0) {
        // __sourceId is the id given to each OnClickListener in the constructor. Ids 1 (the frame
        // in slot 3) and 3 (the change-image text) both call backButtonClick, 2 (the crop toggle)
        // calls changeCropMode and 4 (the search text) calls searchProductClick.
        switch(__sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click while no view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeCropMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.searchProductClick();
                }
                break;
            }
        }
    }
    // callback listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Each field holds one click listener built in the constructor; the number in the name differs
     * from the source id it carries, for example mCallback17 carries 1.
     */
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
