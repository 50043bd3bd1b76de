/*
 * Keeps a camera image-search screen's views in step with its view model. Five StateFlow
 * properties are watched, each change sets one bit in mDirtyFlags, and executeBindings later turns
 * the set bits into view updates. Bits 0x1 to 0x10 stand for showPermissionView,
 * isUserInteractionEnable, flashMode, firstGalleryPictureUri and hasCameraPermission, 0x20 for a
 * new view model and 0x40 for a full refresh. The constructor maps 18 views (ten by id, eight by
 * binding tag), creates three click callbacks and calls invalidateAll so the first pass updates
 * everything. Clicks come back through _internalCallbackOnClick, which forwards them to whatever
 * view model is current at click time.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the callback listener interface so each of the three OnClickListener objects can
 * report clicks back here with an integer source id.
 */
public class FragmentExploreRemakeImageSearchCameraBindingImpl extends FragmentExploreRemakeImageSearchCameraBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 17 of the bindings array; these views carry no binding
     * expressions and are found by id, while slots 0 to 7 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 8);
        sViewsWithIds.put(R.id.blurBg, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.allowBtn, 13);
        sViewsWithIds.put(R.id.topBar, 14);
        sViewsWithIds.put(R.id.backButtonIV, 15);
        sViewsWithIds.put(R.id.bottomBar, 16);
        sViewsWithIds.put(R.id.switchCameraButtonIV, 17);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x40, which
     * every mask in executeBindings contains, so the first pass still updates all views.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1, installed on mboundView2; mCallback44 is id 2 on mboundView3 and mCallback45 is
     * id 3 on capturePhotoButtonIV.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Receives the source-id-2 click (toggleFlashMode); it is enabled only when interaction and
     * camera permission are both true, and dimmed to 0.5 without permission.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentExploreRemakeImageSearchCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17, which matches the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentExploreRemakeImageSearchCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange; the
        // array slots are cast in the parameter order the superclass constructor expects.
        super(bindingComponent, root, 5
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the binding markers that mapBindings read from these tags, leaving the tags free
        // for other uses.
        this.capturePhotoButtonIV.setTag(null);
        this.flashButtonIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.openGalleryButtonIV.setTag(null);
        this.permissionViewGroup.setTag(null);
        this.switchCameraButton.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.fenradex.generated.callback.OnClickListener(this, 3);
        // Must follow the listener creation above, because the first executeBindings installs
        // these callbacks under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x40 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Schedules a pass of executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted and routed to setViewModel; any other id leaves state
        // untouched and returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraViewModel ViewModel) {
        // The field is written before the flag, so a pass that sees 0x20 reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every property mask, so all five flows are re-read from the new
            // model and their registrations moved to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings, 0 for
        // showPermissionView through 4 for hasCameraPermission; unknown slots return false and set
        // no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPermissionView((StateFlow<java.lang.Boolean>) object, (int) fieldId);
            case 1 :
                return onChangeViewModelIsUserInteractionEnable((StateFlow<java.lang.Boolean>) object, (int) fieldId);
            case 2 :
                return onChangeViewModelFlashMode((StateFlow<java.lang.Integer>) object, (int) fieldId);
            case 3 :
                return onChangeViewModelFirstGalleryPictureUri((StateFlow<android.net.Uri>) object, (int) fieldId);
            case 4 :
                return onChangeViewModelHasCameraPermission((StateFlow<java.lang.Boolean>) object, (int) fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers differs only in its bit (0x1, 0x2, 0x4, 0x8, 0x10); only fieldId 0
     * counts as a change, any other id returns false.
     */
    private boolean onChangeViewModelShowPermissionView(StateFlow<java.lang.Boolean> ViewModelShowPermissionView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserInteractionEnable(StateFlow<java.lang.Boolean> ViewModelIsUserInteractionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashMode(StateFlow<java.lang.Integer> ViewModelFlashMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstGalleryPictureUri(StateFlow<android.net.Uri> ViewModelFirstGalleryPictureUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCameraPermission(StateFlow<java.lang.Boolean> ViewModelHasCameraPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsUserInteractionEnableGetValue = null;
        int viewModelShowPermissionViewVisibility = 0;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableFlashButtonIVContextViewModelFlashModeValueInt110RDrawableIcFlashOnOrIcFlashOff = null;
        StateFlow<java.lang.Boolean> viewModelIsUserInteractionEnable = null;
        StateFlow<java.lang.Integer> viewModelFlashMode = null;
        java.lang.Integer viewModelFlashModeValue = null;
        int viewModelFlashModeValueInt1 = 0;
        StateFlow<java.lang.Boolean> viewModelHasCameraPermission = null;
        float viewModelHasCameraPermissionValueBooleanViewModelHasCameraPermissionValueBooleanTrue10f05f = 0;
        StateFlow<android.net.Uri> viewModelFirstGalleryPictureUri = null;
        boolean viewModelHasCameraPermissionValueBoolean = false;
        StateFlow<java.lang.Boolean> viewModelShowPermissionView = null;
        boolean viewModelShowPermissionViewValueBoolean = false;
        android.net.Uri viewModelFirstGalleryPictureUriValue = null;
        boolean viewModelIsUserInteractionEnableValueBoolean = false;
        java.lang.Boolean viewModelShowPermissionViewValue = null;
        java.lang.Boolean viewModelHasCameraPermissionValue = null;
        // Read once into a local so every step of this pass works against the same model even if
        // setViewModel runs meanwhile.
        com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraViewModel viewModel = mViewModel;

        // 0x7f covers every bit that callers outside this method can set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: full refresh, new view model, or a showPermissionView
            // change.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPermissionView
                        viewModelShowPermissionView = viewModel.getShowPermissionView();
                    }
                    // Points slot 0 at the flow just read, so later emissions arrive through
                    // onFieldChange with localFieldId 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowPermissionView);


                    if (viewModelShowPermissionView != null) {
                        // read viewModel.showPermissionView.getValue()
                        viewModelShowPermissionViewValue = viewModelShowPermissionView.getValue();
                    }


                    // safeUnbox turns a null value into false, so with no view model the
                    // permission group ends up GONE.
                    viewModelShowPermissionViewValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPermissionViewValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowPermissionViewValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    viewModelShowPermissionViewVisibility = viewModelShowPermissionViewValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x72 includes 0x10 as well as 0x2 because isEnable depends on both interaction and
            // permission.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserInteractionEnable
                        viewModelIsUserInteractionEnable = viewModel.isUserInteractionEnable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsUserInteractionEnable);


                    if (viewModelIsUserInteractionEnable != null) {
                        // read viewModel.isUserInteractionEnable.getValue()
                        viewModelIsUserInteractionEnableGetValue = viewModelIsUserInteractionEnable.getValue();
                    }


                    // A null flow or value unboxes to false, which disables every interactive
                    // control.
                    viewModelIsUserInteractionEnableValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserInteractionEnableGetValue);
                if((dirtyFlags & 0x72L) != 0) {
                    if(viewModelIsUserInteractionEnableValueBoolean) {
                            // camera permission is read below only while interaction is enabled
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x64 is full refresh, new view model, or a flashMode change.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashMode
                        viewModelFlashMode = viewModel.getFlashMode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFlashMode);


                    if (viewModelFlashMode != null) {
                        // read viewModel.flashMode.getValue()
                        viewModelFlashModeValue = viewModelFlashMode.getValue();
                    }


                    // A null value unboxes to 0; only exactly 1 selects ic_flash_on, so 0 or 2
                    // both show ic_flash_off.
                    viewModelFlashModeValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashModeValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelFlashModeValueInt1 == 1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // The drawable is resolved here with the flash button's own context, so the
                    // apply step below only has to set it.
                    androidxAppcompatResourcesGetDrawableFlashButtonIVContextViewModelFlashModeValueInt110RDrawableIcFlashOnOrIcFlashOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(flashButtonIV.getContext(), viewModelFlashModeValueInt1 == 1 ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
            }
            // 0x68 is full refresh, new view model, or a firstGalleryPictureUri change; the uri
            // stays null when there is no model or flow.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstGalleryPictureUri
                        viewModelFirstGalleryPictureUri = viewModel.getFirstGalleryPictureUri();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFirstGalleryPictureUri);


                    if (viewModelFirstGalleryPictureUri != null) {
                        // read viewModel.firstGalleryPictureUri.getValue()
                        viewModelFirstGalleryPictureUriValue = viewModelFirstGalleryPictureUri.getValue();
                    }
            }
            // 0x70 is full refresh, new view model, or a hasCameraPermission change.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCameraPermission
                        viewModelHasCameraPermission = viewModel.getHasCameraPermission();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelHasCameraPermission);


                    if (viewModelHasCameraPermission != null) {
                        // read viewModel.hasCameraPermission.getValue()
                        viewModelHasCameraPermissionValue = viewModelHasCameraPermission.getValue();
                    }


                    viewModelHasCameraPermissionValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCameraPermissionValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelHasCameraPermissionValueBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Permission true gives alpha 1.0f; false, or a null value, gives 0.5f.
                    if(viewModelHasCameraPermissionValueBoolean) {
                        viewModelHasCameraPermissionValueBooleanViewModelHasCameraPermissionValueBooleanTrue10f05f = 1.0f;
                    } else {
                        viewModelHasCameraPermissionValueBooleanViewModelHasCameraPermissionValueBooleanTrue10f05f = 0.5f;
                    }
            }
        }
        // 0x100 is set above only when interaction is enabled; if only 0x2 changed, the 0x70 block
        // was skipped, so permission must be read here or isEnable would use false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasCameraPermission
                    viewModelHasCameraPermission = viewModel.getHasCameraPermission();
                }
            // Keeps slot 4 registered on the current permission flow, as in the 0x70 block.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelHasCameraPermission);


                if (viewModelHasCameraPermission != null) {
                    // read viewModel.hasCameraPermission.getValue()
                    viewModelHasCameraPermissionValue = viewModelHasCameraPermission.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCameraPermission.getValue())
                viewModelHasCameraPermissionValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCameraPermissionValue);
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelHasCameraPermissionValueBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        boolean isEnable = false;
        // Example: interaction true and permission false gives false; interaction false gives
        // false without consulting permission.
        if((dirtyFlags & 0x72L) != 0) {
            // read viewModel.isUserInteractionEnable.getValue() ? viewModel.hasCameraPermission.getValue() : false
            isEnable = ((viewModelIsUserInteractionEnableValueBoolean) ? (viewModelHasCameraPermissionValueBoolean) : (false));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setAlpha is applied only on SDK 11 and later.
            if (getBuildSdkInt() >= 11) {

                this.capturePhotoButtonIV.setAlpha(viewModelHasCameraPermissionValueBooleanViewModelHasCameraPermissionValueBooleanTrue10f05f);
                this.mboundView3.setAlpha(viewModelHasCameraPermissionValueBooleanViewModelHasCameraPermissionValueBooleanTrue10f05f);
                this.switchCameraButton.setAlpha(viewModelHasCameraPermissionValueBooleanViewModelHasCameraPermissionValueBooleanTrue10f05f);
            }
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // These three controls need both flags, while mboundView2 and openGalleryButtonIV
            // below follow interaction alone.
            this.capturePhotoButtonIV.setEnabled(isEnable);
            this.mboundView3.setEnabled(isEnable);
            this.switchCameraButton.setEnabled(isEnable);
        }
        // Listeners are installed under 0x40 only, since they never change; a new view model needs
        // no reinstall because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.capturePhotoButtonIV.setOnClickListener(mCallback45);
            this.mboundView2.setOnClickListener(mCallback43);
            this.mboundView3.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Hands the drawable resolved earlier in this pass to the project's setSrc adapter.
            com.fenradex.util.binding.ImageViewBindingAdapter.setSrc(this.flashButtonIV, androidxAppcompatResourcesGetDrawableFlashButtonIVContextViewModelFlashModeValueInt110RDrawableIcFlashOnOrIcFlashOff);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setEnabled(viewModelIsUserInteractionEnableValueBoolean);
            this.openGalleryButtonIV.setEnabled(viewModelIsUserInteractionEnableValueBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the latest gallery uri, null when there is no model or flow, together with a
            // placeholder drawable resolved on each call.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.openGalleryButtonIV, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.openGalleryButtonIV.getContext(), R.drawable.gallery_first_item_icon_placeholder), java.lang.Boolean.TRUE, null, null, viewModelFirstGalleryPictureUriValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // VISIBLE when showPermissionView is true, otherwise GONE.
            this.permissionViewGroup.setVisibility(viewModelShowPermissionViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the integer given to each OnClickListener in the constructor: 1 back, 2
        // flash toggle, 3 take photo.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.backButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Only asks the model to switch; the icon updates once the flashMode flow
                    // emits and sets bit 0x4.
                    viewModel.toggleFlashMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Fired by capturePhotoButtonIV, which is disabled unless interaction and
                    // camera permission are both true.
                    viewModel.takePhoto();
                }
                break;
            }
        }
    }
}
