/*
 * Binds a camera screen layout to NewProductRemakeCameraViewModel: thirteen StateFlows read from
 * the view model drive the visibility, enabled state, colors, text and images of the preview,
 * captured-image viewer, permission prompt, error panel and bottom controls, and seven click
 * listeners send taps back to view-model methods. A flow change or a new view model only sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, re-reads just the flows whose bits are set, derives view values, and writes only
 * the views those bits affect. Bit 0x4000 means rebind everything, bit 0x2000 means the view model
 * was replaced, and bits 0x1 through 0x1000 each stand for one observed flow slot.
 */
package com.fenradex.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel;
import com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState;
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.fenradex.util.binding.ImageViewBindingAdapter;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click Listener interface so that every OnClickListener created in the constructor
 * reports back through _internalCallbackOnClick with its own source id.
 */
public class FragmentNewProductRemakeCameraBindingImpl extends com.fenradex.databinding.FragmentNewProductRemakeCameraBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 23 to 41 of the
        // bindings array; the bound views in slots 0 to 22 are placed by mapBindings without this
        // table. The highest slot, 41, is why the constructor asks for an array of 42 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarGuideline, 23);
        sViewsWithIds.put(R.id.cameraBlinkView, 24);
        sViewsWithIds.put(R.id.errorBg, 25);
        sViewsWithIds.put(R.id.errorIcon, 26);
        sViewsWithIds.put(R.id.topTranslucentView, 27);
        sViewsWithIds.put(R.id.topBar, 28);
        sViewsWithIds.put(R.id.closeButtonIV, 29);
        sViewsWithIds.put(R.id.loadProductTitleTV, 30);
        sViewsWithIds.put(R.id.newProductPermissionIV, 31);
        sViewsWithIds.put(R.id.newProductPermissionTitleTV, 32);
        sViewsWithIds.put(R.id.newProductPermissionDetailTV, 33);
        sViewsWithIds.put(R.id.allowBtn, 34);
        sViewsWithIds.put(R.id.bottomLayout, 35);
        sViewsWithIds.put(R.id.bottomTranslucentView, 36);
        sViewsWithIds.put(R.id.switchCameraButtonIV, 37);
        sViewsWithIds.put(R.id.deleteIconIV, 38);
        sViewsWithIds.put(R.id.deleteTV, 39);
        sViewsWithIds.put(R.id.capturedPhotosRV, 40);
        sViewsWithIds.put(R.id.guidelineCenterVertical, 41);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs uploadNowButtonClick through mCallback8, and its visibility follows
     * isLoadNowButtonVisible (VISIBLE or INVISIBLE, never GONE).
     */
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView14;
    /**
     * Its visibility is always set to the same value as newProductPermissionCL, so the two appear
     * and disappear together.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Source id 4: forwards taps on mboundView14 to uploadNowButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 3: forwards taps on flashButtonIV to toggleFlashMode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 7: attached to showcaseSelectionContainer through setOnClick, together with the
     * isSetShowcaseBtnClickable flag; it then calls setShowcaseImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 2: forwards taps on addNewImageBtn to onAddNewImageClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 1: forwards taps on tryAgainBtn to onTryAgainBtnClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 6: attached to deleteContainer together with isUserInteractionEnable; it then
     * calls onClickDeleteButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Entry point from the inflated root: mapBindings walks the view tree once and returns an
     * array with one slot per view, indexed as the private constructor expects.
     */
    public FragmentNewProductRemakeCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 42 is the size of the array, covering slots 0 through 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes it to the superclass in the order of the
     * superclass fields. A slot index that is wrong here fails with a ClassCastException or binds
     * the wrong view.
     */
    private FragmentNewProductRemakeCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots, matching localFieldId 0 through 12 in
        // onFieldChange and the slot numbers passed to updateStateFlowRegistration.
        super(bindingComponent, root, 13
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.ImageView) bindings[38]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[39]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[30]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[7]
            );
        // Each bound view kept a tag that mapBindings used to find its slot. Clearing those tags
        // leaves the view tag free, and the id-only views were never tagged.
        this.addNewImageBtn.setTag(null);
        this.bottomBar.setTag(null);
        this.capturePhotoButtonIV.setTag(null);
        this.contentGroup.setTag(null);
        this.deleteContainer.setTag(null);
        this.errorGroup.setTag(null);
        this.errorSubtitle.setTag(null);
        this.errorTitle.setTag(null);
        this.flashButtonIV.setTag(null);
        this.imageViewerIV.setTag(null);
        // The root and slots 2 and 14 are bound but have no superclass field, so this class keeps
        // them in its own final fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.newProductHowToTV.setTag(null);
        this.newProductPermissionCL.setTag(null);
        this.openGalleryButtonIV.setTag(null);
        this.previewView.setTag(null);
        this.showcaseSelectionContainer.setTag(null);
        this.showcaseSelectionIV.setTag(null);
        this.showcaseSelectionTV.setTag(null);
        this.switchCameraButton.setTag(null);
        this.takeTheShowcasePhotoTitleTV.setTag(null);
        this.tryAgainBtn.setTag(null);
        // Tags the root with this binding so that later lookups from the root view find this same
        // object.
        setRootTag(root);
        // listeners
        mCallback9 = new com.fenradex.generated.callback.OnClickListener(this, 5);
        // The numbers 1 to 7 are the source ids that _internalCallbackOnClick switches on. The
        // field names do not follow these ids (mCallback5 is id 1), so the id is what matters when
        // tracing a click.
        mCallback8 = new com.fenradex.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.fenradex.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.fenradex.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.fenradex.generated.callback.OnClickListener(this, 6);
        // Sets the full-rebind bit so that the first executeBindings writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the same lock as the onChange handlers and executeBindings means a
                // bit set at the same moment is either kept in this value or picked up by the next
                // pass.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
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
        if (39 == variableId) {
            // A view model of any other type fails here with a ClassCastException rather than
            // being ignored.
            setViewModel((com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every mask except the listener block at 0x4000. Swapping the view
            // model therefore re-reads all thirteen flows, but leaves the click listeners as they
            // are; those keep working because the click handler reads mViewModel at tap time.
            mDirtyFlags |= 0x2000L;
        }
        // Uses the same id 39 that setVariable checks, so observers of this binding hear that the
        // view model changed.
        notifyPropertyChanged(39);
        // Queues a rebind. Nothing is written to the views until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match the flow types registered for each slot. If a slot number in
                // executeBindings were changed without changing it here, the cast would fail when
                // that flow emits.
                return onChangeViewModelIsUserInteractionEnable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsTakeShowcasePhotoTitleVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadNowButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelectedImageStateError((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorTexts((kotlinx.coroutines.flow.StateFlow<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSetShowcaseBtnClickable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTryAgainBtnVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSetShowcaseBtnText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFlashMode((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstGalleryPictureUri((kotlinx.coroutines.flow.StateFlow<android.net.Uri>) object, fieldId);
            case 10 :
                return onChangeViewModelHasCameraPermission((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelAreDeleteAndSetShowcaseBtnsVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSelectedImage((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers acts only when fieldId is 0, sets its single bit under the lock, and
     * returns true so the caller requests a rebind. Any other fieldId returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeViewModelIsUserInteractionEnable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsUserInteractionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 feeds cameraControlsEnabled and the clickable and enabled state of
                // deleteContainer, newProductHowToTV and openGalleryButtonIV.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTakeShowcasePhotoTitleVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsTakeShowcasePhotoTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadNowButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoadNowButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x4 affects only mboundView14 visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedImageStateError(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.presentation.model.ImageUploadState> ViewModelIsSelectedImageStateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 drives addNewImageBtn, errorGroup and errorSubtitle visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTexts(kotlinx.coroutines.flow.StateFlow<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelErrorTexts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSetShowcaseBtnClickable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSetShowcaseBtnClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x20 drives the colors and the clickability of the showcase selection
                // button.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTryAgainBtnVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTryAgainBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x40 drives tryAgainBtn visibility and the whole look of addNewImageBtn.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetShowcaseBtnText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSetShowcaseBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashMode(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelFlashMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstGalleryPictureUri(kotlinx.coroutines.flow.StateFlow<android.net.Uri> ViewModelFirstGalleryPictureUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCameraPermission(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasCameraPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x400 feeds alpha, enabled state and permission-view visibility, so it is
                // tested under three different masks in executeBindings.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreDeleteAndSetShowcaseBtnsVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelAreDeleteAndSetShowcaseBtnsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedImage(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage> ViewModelSelectedImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1000 drives the image viewer, the preview, the flash button and the bottom
                // bar, and also takes part in deciding whether the permission views are shown.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and resets the shared field in one locked step. A flow that
            // emits while the views are being written sets fresh bits and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every block in this pass sees the same view model, even
        // if setViewModel runs at the same time.
        NewProductRemakeCameraViewModel viewModel = mViewModel;
        boolean viewModelIsUserInteractionEnable = false;
        boolean viewModelIsTakeShowcasePhotoTitleVisible = false;
        int loadNowButtonVisibility = 0;
        int selectedImageStateErrorNullGone = 0;
        int errorGroupVisibility = 0;
        String viewModelErrorTextsFirst = null;
        String viewModelErrorTextsSecond = null;
        boolean viewModelIsSetShowcaseBtnClickable = false;
        int showcaseSelectionIVTintColor = 0;
        int showcaseSelectionTVTextColor = 0;
        int viewModelTryAgainBtnVisibility = 0;
        Drawable addNewImageBtnBackground = null;
        int addNewImageBtnTextColor = 0;
        float addNewImageBtnPaddingHorizontal = 0.0f;
        float addNewImageBtnPaddingVertical = 0.0f;
        String viewModelSetShowcaseBtnTextValue = null;
        Drawable flashButtonIVSrc = null;
        Uri viewModelFirstGalleryPictureUriValue = null;
        StateFlow<Boolean> viewModelHasCameraPermission = null;
        Boolean viewModelHasCameraPermissionValue = null;
        boolean hasCameraPermission = false;
        boolean noCameraPermission = false;
        float cameraControlsAlpha = 0.0f;
        int contentGroupVisibility = 0;
        StateFlow<NewProductRemakeImage> viewModelSelectedImage = null;
        NewProductRemakeImage viewModelSelectedImageValue = null;
        boolean viewModelSelectedImageNull = false;
        String viewModelSelectedImageLargeUrl = null;
        Uri viewModelSelectedImageUri = null;
        int imageViewerIVVisibility = 0;
        int bottomBarVisibility = 0;
        int cameraViewsVisibility = 0;
        int permissionViewsVisibility = 0;
        boolean cameraControlsEnabled = false;

        // 0x7fff covers all fifteen bits that can be stored in mDirtyFlags. Bits from 0x8000
        // upward are only ever set on the local copy, inside this method, to record which way a
        // condition went.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block mask combines its own field bit with 0x2000 and 0x4000, so a block runs
            // when its flow emitted, when the view model changed, or when everything is
            // invalidated.
            if ((dirtyFlags & 0x6401L) != 0) {
                StateFlow<Boolean> viewModelIsUserInteractionEnableFlow = null;
                if (viewModel != null) {
                    // read viewModel.isUserInteractionEnable
                    viewModelIsUserInteractionEnableFlow = viewModel.isUserInteractionEnable();
                }
                // Registers this binding as the observer of slot 0, replacing any flow held there
                // before. A null flow, when there is no view model, drops the observation for that
                // slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsUserInteractionEnableFlow);
                // safeUnbox turns a null flow or a null value into false, so a missing view model
                // leaves every dependent control disabled.
                viewModelIsUserInteractionEnable = ViewDataBinding.safeUnbox(viewModelIsUserInteractionEnableFlow != null ? viewModelIsUserInteractionEnableFlow.getValue() : null);
                if((dirtyFlags & 0x6401L) != 0) {
                    if(viewModelIsUserInteractionEnable) {
                            // This internal bit records that interaction is enabled. The block
                            // guarded by 0x400000000L then uses it to make sure
                            // hasCameraPermission has a value before cameraControlsEnabled is
                            // computed.
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                StateFlow<Boolean> viewModelIsTakeShowcasePhotoTitleVisibleFlow = null;
                if (viewModel != null) {
                    // read viewModel.isTakeShowcasePhotoTitleVisible
                    viewModelIsTakeShowcasePhotoTitleVisibleFlow = viewModel.isTakeShowcasePhotoTitleVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsTakeShowcasePhotoTitleVisibleFlow);
                viewModelIsTakeShowcasePhotoTitleVisible = ViewDataBinding.safeUnbox(viewModelIsTakeShowcasePhotoTitleVisibleFlow != null ? viewModelIsTakeShowcasePhotoTitleVisibleFlow.getValue() : null);
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                StateFlow<Boolean> viewModelIsLoadNowButtonVisibleFlow = null;
                if (viewModel != null) {
                    // read viewModel.isLoadNowButtonVisible
                    viewModelIsLoadNowButtonVisibleFlow = viewModel.isLoadNowButtonVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsLoadNowButtonVisibleFlow);
                boolean viewModelIsLoadNowButtonVisible = ViewDataBinding.safeUnbox(viewModelIsLoadNowButtonVisibleFlow != null ? viewModelIsLoadNowButtonVisibleFlow.getValue() : null);
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelIsLoadNowButtonVisible) {
                            dirtyFlags |= 65536L;
                    }
                    else {
                            dirtyFlags |= 32768L;
                    }
                }
                // INVISIBLE rather than GONE keeps the view's space in the layout, so the
                // constraints of nearby views do not shift when the button hides.
                loadNowButtonVisibility = ((viewModelIsLoadNowButtonVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                StateFlow<ImageUploadState> viewModelIsSelectedImageStateErrorFlow = null;
                if (viewModel != null) {
                    // read viewModel.isSelectedImageStateError
                    viewModelIsSelectedImageStateErrorFlow = viewModel.isSelectedImageStateError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsSelectedImageStateErrorFlow);
                ImageUploadState viewModelIsSelectedImageStateErrorValue = null;
                if (viewModelIsSelectedImageStateErrorFlow != null) {
                    viewModelIsSelectedImageStateErrorValue = viewModelIsSelectedImageStateErrorFlow.getValue();
                }
                // Only null versus non-null is tested; the actual ImageUploadState value is never
                // inspected. Any non-null value is treated as an error shown on screen.
                boolean viewModelIsSelectedImageStateErrorNull = (viewModelIsSelectedImageStateErrorValue) == (null);
                boolean viewModelIsSelectedImageStateErrorNotNull = (viewModelIsSelectedImageStateErrorValue) != (null);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelIsSelectedImageStateErrorNull) {
                            dirtyFlags |= 4398046511104L;
                    }
                    else {
                            dirtyFlags |= 2199023255552L;
                    }
                }
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelIsSelectedImageStateErrorNotNull) {
                            dirtyFlags |= 67108864L;
                    }
                    else {
                            dirtyFlags |= 33554432L;
                    }
                }
                // Example: with a null state, addNewImageBtn and errorSubtitle become GONE and
                // errorGroup becomes GONE; with any state set, all three become VISIBLE.
                selectedImageStateErrorNullGone = ((viewModelIsSelectedImageStateErrorNull) ? (View.GONE) : (View.VISIBLE));
                errorGroupVisibility = ((viewModelIsSelectedImageStateErrorNotNull) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                StateFlow<Pair<String, String>> viewModelErrorTexts = null;
                if (viewModel != null) {
                    // read viewModel.errorTexts
                    viewModelErrorTexts = viewModel.getErrorTexts();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelErrorTexts);
                Pair<String, String> viewModelErrorTextsValue = null;
                if (viewModelErrorTexts != null) {
                    viewModelErrorTextsValue = viewModelErrorTexts.getValue();
                }

                // With a null pair both strings stay null, and setText then shows nothing in
                // errorTitle and errorSubtitle.
                if (viewModelErrorTextsValue != null) {
                    // read viewModel.errorTexts.second
                    viewModelErrorTextsSecond = viewModelErrorTextsValue.getSecond();
                    // read viewModel.errorTexts.first
                    viewModelErrorTextsFirst = viewModelErrorTextsValue.getFirst();
                }
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                StateFlow<Boolean> viewModelIsSetShowcaseBtnClickableFlow = null;
                if (viewModel != null) {
                    // read viewModel.isSetShowcaseBtnClickable
                    viewModelIsSetShowcaseBtnClickableFlow = viewModel.isSetShowcaseBtnClickable();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsSetShowcaseBtnClickableFlow);
                viewModelIsSetShowcaseBtnClickable = ViewDataBinding.safeUnbox(viewModelIsSetShowcaseBtnClickableFlow != null ? viewModelIsSetShowcaseBtnClickableFlow.getValue() : null);
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelIsSetShowcaseBtnClickable) {
                            dirtyFlags |= 1100585369600L;
                    }
                    else {
                            dirtyFlags |= 550292684800L;
                    }
                }
                // Clickable gives full white on both icon tint and text; otherwise both use
                // transparent_white_50, so the button looks disabled while setOnClick also blocks
                // taps.
                showcaseSelectionIVTintColor = ViewDataBinding.getColorFromResource(this.showcaseSelectionIV, ((viewModelIsSetShowcaseBtnClickable) ? R.color.white : R.color.transparent_white_50));
                showcaseSelectionTVTextColor = ViewDataBinding.getColorFromResource(this.showcaseSelectionTV, ((viewModelIsSetShowcaseBtnClickable) ? R.color.white : R.color.transparent_white_50));
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                StateFlow<Integer> viewModelTryAgainBtnVisibilityFlow = null;
                if (viewModel != null) {
                    // read viewModel.tryAgainBtnVisibility
                    viewModelTryAgainBtnVisibilityFlow = viewModel.getTryAgainBtnVisibility();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelTryAgainBtnVisibilityFlow);
                // The integer goes straight to tryAgainBtn.setVisibility, so the flow must hold
                // View.VISIBLE, INVISIBLE or GONE. A null flow or value gives 0, which is VISIBLE.
                viewModelTryAgainBtnVisibility = ViewDataBinding.safeUnbox(viewModelTryAgainBtnVisibilityFlow != null ? viewModelTryAgainBtnVisibilityFlow.getValue() : null);
                // Comparing with 0 is comparing with View.VISIBLE, so the add-button style follows
                // whether the retry button is currently visible.
                boolean viewModelTryAgainBtnVisibilityInt0 = (viewModelTryAgainBtnVisibility) == (0);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelTryAgainBtnVisibilityInt0) {
                            dirtyFlags |= 1143835690270720L;
                    }
                    else {
                            dirtyFlags |= 571917845135360L;
                    }
                }
                // while the retry button is visible the add button is shown as plain text
                addNewImageBtnTextColor = ViewDataBinding.getColorFromResource(this.addNewImageBtn, ((viewModelTryAgainBtnVisibilityInt0) ? R.color.white : R.color.black));
                addNewImageBtnBackground = AppCompatResources.getDrawable(this.addNewImageBtn.getContext(), ((viewModelTryAgainBtnVisibilityInt0) ? R.drawable.bg_transparent : R.drawable.allow_button_bg));
                // Example: retry visible gives padding dp0 vertically and dp0 horizontally; retry
                // hidden gives dp12 vertically and dp24 horizontally with the allow_button_bg
                // background and black text.
                addNewImageBtnPaddingVertical = this.addNewImageBtn.getResources().getDimension(((viewModelTryAgainBtnVisibilityInt0) ? R.dimen.dp0 : R.dimen.dp12));
                addNewImageBtnPaddingHorizontal = this.addNewImageBtn.getResources().getDimension(((viewModelTryAgainBtnVisibilityInt0) ? R.dimen.dp0 : R.dimen.dp24));
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                StateFlow<String> viewModelSetShowcaseBtnText = null;
                if (viewModel != null) {
                    // read viewModel.setShowcaseBtnText
                    viewModelSetShowcaseBtnText = viewModel.getSetShowcaseBtnText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelSetShowcaseBtnText);
                if (viewModelSetShowcaseBtnText != null) {
                    viewModelSetShowcaseBtnTextValue = viewModelSetShowcaseBtnText.getValue();
                }
            }

            if ((dirtyFlags & 0x6100L) != 0) {
                StateFlow<Integer> viewModelFlashMode = null;
                if (viewModel != null) {
                    // read viewModel.flashMode
                    viewModelFlashMode = viewModel.getFlashMode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelFlashMode);
                // Only a flash mode value equal to 1 shows ic_flash_on. Every other value,
                // including a null flow, which safeUnbox turns into 0, shows ic_flash_off.
                boolean viewModelFlashModeInt1 = ViewDataBinding.safeUnbox(viewModelFlashMode != null ? viewModelFlashMode.getValue() : null) == 1;
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelFlashModeInt1) {
                            dirtyFlags |= 1048576L;
                    }
                    else {
                            dirtyFlags |= 524288L;
                    }
                }
                flashButtonIVSrc = AppCompatResources.getDrawable(this.flashButtonIV.getContext(), ((viewModelFlashModeInt1) ? R.drawable.ic_flash_on : R.drawable.ic_flash_off));
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                StateFlow<Uri> viewModelFirstGalleryPictureUri = null;
                if (viewModel != null) {
                    // read viewModel.firstGalleryPictureUri
                    viewModelFirstGalleryPictureUri = viewModel.getFirstGalleryPictureUri();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelFirstGalleryPictureUri);
                if (viewModelFirstGalleryPictureUri != null) {
                    viewModelFirstGalleryPictureUriValue = viewModelFirstGalleryPictureUri.getValue();
                }
            }

            // The mask 0x7400 also includes the selected-image bit, because permission-view
            // visibility needs noCameraPermission whenever the selected image changes, even if the
            // permission itself did not.
            if ((dirtyFlags & 0x7400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasCameraPermission
                    viewModelHasCameraPermission = viewModel.getHasCameraPermission();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelHasCameraPermission);
                if (viewModelHasCameraPermission != null) {
                    viewModelHasCameraPermissionValue = viewModelHasCameraPermission.getValue();
                }
                hasCameraPermission = ViewDataBinding.safeUnbox(viewModelHasCameraPermissionValue);
                // Alpha depends only on permission and the view model, so it uses the narrower
                // 0x6400 mask and stays untouched when only the selected image changed.
                if((dirtyFlags & 0x6400L) != 0) {
                    if(hasCameraPermission) {
                            dirtyFlags |= 16777216L;
                    }
                    else {
                            dirtyFlags |= 8388608L;
                    }
                }
                if((dirtyFlags & 0x6400L) != 0) {
                    // Example: without permission the capture, flash and switch-camera buttons are
                    // drawn at half opacity (0.5); with permission at full opacity (1.0).
                    cameraControlsAlpha = ((hasCameraPermission) ? (1.0f) : (0.5f));
                }
                noCameraPermission = !hasCameraPermission;
                if((dirtyFlags & 0x7400L) != 0) {
                    if(noCameraPermission) {
                            // This internal bit marks the no-permission case, so the block guarded
                            // by 0x400000L reads selectedImage only when the permission-view
                            // decision actually depends on it.
                            dirtyFlags |= 4194304L;
                    }
                    else {
                            dirtyFlags |= 2097152L;
                    }
                }
            }

            if ((dirtyFlags & 0x6800L) != 0) {
                StateFlow<Boolean> viewModelAreDeleteAndSetShowcaseBtnsVisible = null;
                if (viewModel != null) {
                    // read viewModel.areDeleteAndSetShowcaseBtnsVisible
                    viewModelAreDeleteAndSetShowcaseBtnsVisible = viewModel.getAreDeleteAndSetShowcaseBtnsVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelAreDeleteAndSetShowcaseBtnsVisible);
                boolean areDeleteAndSetShowcaseBtnsVisible = ViewDataBinding.safeUnbox(viewModelAreDeleteAndSetShowcaseBtnsVisible != null ? viewModelAreDeleteAndSetShowcaseBtnsVisible.getValue() : null);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(areDeleteAndSetShowcaseBtnsVisible) {
                            dirtyFlags |= 281474976710656L;
                    }
                    else {
                            dirtyFlags |= 140737488355328L;
                    }
                }
                // GONE removes contentGroup from the layout entirely, unlike the INVISIBLE used
                // for mboundView14.
                contentGroupVisibility = ((areDeleteAndSetShowcaseBtnsVisible) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x7000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedImage
                    viewModelSelectedImage = viewModel.getSelectedImage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelSelectedImage);
                if (viewModelSelectedImage != null) {
                    viewModelSelectedImageValue = viewModelSelectedImage.getValue();
                }
                // With no selected image, both uri and largeUrl stay null, and the image viewer is
                // hidden below anyway.
                if (viewModelSelectedImageValue != null) {
                    // read viewModel.selectedImage.uri
                    viewModelSelectedImageUri = viewModelSelectedImageValue.getUri();
                    // read viewModel.selectedImage.largeUrl
                    viewModelSelectedImageLargeUrl = viewModelSelectedImageValue.getLargeUrl();
                }
                viewModelSelectedImageNull = (viewModelSelectedImageValue) == (null);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelSelectedImageNull) {
                            dirtyFlags |= 70369012875264L;
                    }
                    else {
                            dirtyFlags |= 35184506437632L;
                    }
                }
                // Example: no selected image shows the live preview, the flash button and the
                // bottom bar, and hides the viewer; a selected image hides preview and flash,
                // makes the bottom bar INVISIBLE, and shows the viewer.
                imageViewerIVVisibility = ((viewModelSelectedImageNull) ? (View.GONE) : (View.VISIBLE));
                bottomBarVisibility = ((viewModelSelectedImageNull) ? (View.VISIBLE) : (View.INVISIBLE));
                cameraViewsVisibility = ((viewModelSelectedImageNull) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Reached when interaction is enabled. This covers a pass where only bit 0x1 is dirty, in
        // which the 0x7400 permission block did not run and hasCameraPermission would still hold
        // its default false.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Falls back to the flow read earlier when there is no view model; that flow is also
            // null then, so the value falls back to the earlier unboxed value.
            StateFlow<Boolean> viewModelHasCameraPermission1 = viewModel != null ? viewModel.getHasCameraPermission() : viewModelHasCameraPermission;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelHasCameraPermission1);
            hasCameraPermission = ViewDataBinding.safeUnbox(viewModelHasCameraPermission1 != null ? viewModelHasCameraPermission1.getValue() : viewModelHasCameraPermissionValue);
            if((dirtyFlags & 0x6400L) != 0) {
                if(hasCameraPermission) {
                        dirtyFlags |= 16777216L;
                }
                else {
                        dirtyFlags |= 8388608L;
                }
            }
        }

        // Reached only when there is no camera permission. It covers a pass where just the
        // permission bit changed, in which the 0x7000 block did not run and
        // viewModelSelectedImageNull would still be false.
        if ((dirtyFlags & 0x400000L) != 0) {
            StateFlow<NewProductRemakeImage> viewModelSelectedImage1 = viewModel != null ? viewModel.getSelectedImage() : viewModelSelectedImage;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelSelectedImage1);
            // Re-registers slot 12 so the selected-image flow stays observed even on passes where
            // the 0x7000 block was skipped.
            viewModelSelectedImageNull = (viewModelSelectedImage1 != null ? viewModelSelectedImage1.getValue() : viewModelSelectedImageValue) == (null);
            if((dirtyFlags & 0x7000L) != 0) {
                if(viewModelSelectedImageNull) {
                        dirtyFlags |= 70369012875264L;
                }
                else {
                        dirtyFlags |= 35184506437632L;
                }
            }
        }

        if ((dirtyFlags & 0x7400L) != 0) {
            // the permission views show only without camera permission and while no image is selected
            boolean permissionViewsShown = noCameraPermission ? viewModelSelectedImageNull : false;
            if((dirtyFlags & 0x7400L) != 0) {
                if(permissionViewsShown) {
                        dirtyFlags |= 4294967296L;
                }
                else {
                        dirtyFlags |= 2147483648L;
                }
            }
            // Example: no permission and no selected image shows both mboundView2 and
            // newProductPermissionCL. Gaining permission, or selecting an image, sets both to
            // GONE.
            permissionViewsVisibility = ((permissionViewsShown) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x6401L) != 0) {
            // Example: interaction enabled with permission enables the three camera buttons;
            // interaction enabled without permission, or interaction disabled, disables them.
            cameraControlsEnabled = viewModelIsUserInteractionEnable ? hasCameraPermission : false;
        }

        // All five addNewImageBtn properties and tryAgainBtn are written together, because they
        // all come from the same retry-visibility value.
        if ((dirtyFlags & 0x6040L) != 0) {
                ViewBindingAdapter.setBackground(this.addNewImageBtn, addNewImageBtnBackground);
                CommonViewBindingAdapter.setPaddingHorizontal(this.addNewImageBtn, addNewImageBtnPaddingHorizontal);
                CommonViewBindingAdapter.setPaddingVertical(this.addNewImageBtn, addNewImageBtnPaddingVertical);
                this.addNewImageBtn.setTextColor(addNewImageBtnTextColor);
                this.tryAgainBtn.setVisibility(viewModelTryAgainBtnVisibility);
        }
        // Listeners are attached only on a full invalidation, normally just the first pass. They
        // are never replaced afterwards because each one reads mViewModel at tap time.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.addNewImageBtn.setOnClickListener(mCallback6);
                this.capturePhotoButtonIV.setOnClickListener(mCallback9);
                this.flashButtonIV.setOnClickListener(mCallback7);
                this.mboundView14.setOnClickListener(mCallback8);
                this.tryAgainBtn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                this.addNewImageBtn.setVisibility(selectedImageStateErrorNullGone);
                this.errorGroup.setVisibility(errorGroupVisibility);
                this.errorSubtitle.setVisibility(selectedImageStateErrorNullGone);
        }
        // The viewer image is reloaded on every selected-image change, and also on a full rebind
        // or a view-model change, even when the image is the same.
        if ((dirtyFlags & 0x7000L) != 0) {
                this.bottomBar.setVisibility(bottomBarVisibility);
                this.flashButtonIV.setVisibility(cameraViewsVisibility);
                this.imageViewerIV.setVisibility(imageViewerIVVisibility);
                // Passes both largeUrl and uri of the selected image to the shared loadImage
                // adapter, with TRUE and 150 as its fixed options.
                ImageViewBindingAdapter.loadImage(this.imageViewerIV, viewModelSelectedImageLargeUrl, null, null, Boolean.TRUE, 150, null, viewModelSelectedImageUri);
                this.previewView.setVisibility(cameraViewsVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                // setAlpha needs API 11, so on older builds the half-opacity cue is skipped and
                // only the enabled state applies.
                if (getBuildSdkInt() >= 11) {

                        this.capturePhotoButtonIV.setAlpha(cameraControlsAlpha);
                        this.flashButtonIV.setAlpha(cameraControlsAlpha);
                        this.switchCameraButton.setAlpha(cameraControlsAlpha);
                }
        }
        // Enabled state uses 0x6401, combining interaction and permission, while alpha uses only
        // permission. A control can therefore look fully opaque yet be disabled while interaction
        // is off.
        if ((dirtyFlags & 0x6401L) != 0) {
                this.capturePhotoButtonIV.setEnabled(cameraControlsEnabled);
                this.flashButtonIV.setEnabled(cameraControlsEnabled);
                this.switchCameraButton.setEnabled(cameraControlsEnabled);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                this.contentGroup.setVisibility(contentGroupVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                // setOnClick attaches mCallback10 only when the flag is true, so deleteContainer
                // ignores taps while user interaction is disabled.
                ViewBindingAdapter.setOnClick(this.deleteContainer, mCallback10, viewModelIsUserInteractionEnable);
                this.newProductHowToTV.setClickable(viewModelIsUserInteractionEnable);
                // The gallery button is disabled by interaction alone; camera permission does not
                // affect it.
                this.openGalleryButtonIV.setEnabled(viewModelIsUserInteractionEnable);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                TextViewBindingAdapter.setText(this.errorSubtitle, viewModelErrorTextsSecond);
                TextViewBindingAdapter.setText(this.errorTitle, viewModelErrorTextsFirst);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                ImageViewBindingAdapter.setSrc(this.flashButtonIV, flashButtonIVSrc);
        }
        // Only mboundView14 visibility is written here; its click listener stays attached from the
        // first full pass.
        if ((dirtyFlags & 0x6004L) != 0) {
                this.mboundView14.setVisibility(loadNowButtonVisibility);
        }
        // Both permission views always receive the same visibility, computed in the 0x7400 block.
        if ((dirtyFlags & 0x7400L) != 0) {
                this.mboundView2.setVisibility(permissionViewsVisibility);
                this.newProductPermissionCL.setVisibility(permissionViewsVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                // new_product_gallery_item_icon is passed as the fallback drawable, so the button
                // shows it when the first gallery uri is null.
                ImageViewBindingAdapter.loadImage(this.openGalleryButtonIV, null, null, AppCompatResources.getDrawable(this.openGalleryButtonIV.getContext(), R.drawable.new_product_gallery_item_icon), Boolean.TRUE, null, null, viewModelFirstGalleryPictureUriValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                // The clickable flag that chose the colors also decides whether mCallback11 is
                // attached, so color and tappability always change together.
                ViewBindingAdapter.setOnClick(this.showcaseSelectionContainer, mCallback11, viewModelIsSetShowcaseBtnClickable);
                this.showcaseSelectionTV.setTextColor(showcaseSelectionTVTextColor);
                // setBackgroundTintList needs API 21, so below that the icon keeps its default
                // background while the text color still changes.
                if (getBuildSdkInt() >= 21) {

                        this.showcaseSelectionIV.setBackgroundTintList(Converters.convertColorToColorStateList(showcaseSelectionIVTintColor));
                }
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                TextViewBindingAdapter.setText(this.showcaseSelectionTV, viewModelSetShowcaseBtnTextValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                // A shared adapter takes the boolean directly and turns it into a visibility for
                // the title view.
                CommonViewBindingAdapter.setVisibility(this.takeTheShowcasePhotoTitleTV, viewModelIsTakeShowcasePhotoTitleVisible);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel viewModel = mViewModel;



                // The name is inverted: the flag is true when the view model is present, and only
                // then is the call made.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from tryAgainBtn (source id 1).
                    viewModel.onTryAgainBtnClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from addNewImageBtn (source id 2). This listener stays attached even
                    // while addNewImageBtn is GONE.
                    viewModel.onAddNewImageClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from flashButtonIV (source id 3). The flag only gates the flash icon
                    // change that comes back through the flashMode flow.
                    viewModel.toggleFlashMode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView14 (source id 4).
                    viewModel.uploadNowButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from capturePhotoButtonIV (source id 5). The button is disabled
                    // unless interaction is enabled and camera permission is granted.
                    viewModel.takePhoto();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from deleteContainer (source id 6). It arrives here only while user
                    // interaction was enabled at the last bind.
                    viewModel.onClickDeleteButton();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from showcaseSelectionContainer (source id 7). It arrives here only
                    // while isSetShowcaseBtnClickable was true at the last bind.
                    viewModel.setShowcaseImage();
                }
                break;
            }
        }
    }
}
