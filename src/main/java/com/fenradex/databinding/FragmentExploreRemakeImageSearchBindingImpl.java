/*
 * Connects the image-search layout to its view model. It keeps the gallery list, shimmer, title,
 * bottom container and count label in step with six StateFlow values and one plain property read
 * from the view model, and it forwards back-button clicks to the view model. The view model
 * setter, the flow callbacks and invalidateAll share one long, mDirtyFlags, guarded by the
 * object's lock. Bits 0x1 to 0x20 stand for the six flow slots, 0x40 for the view model and 0x80
 * for a full invalidation. Writers set bits and request a rebind; executeBindings later takes and
 * clears the bits, reads only the inputs those bits require, re-registers the flows it read and
 * then writes the affected views.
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
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheetViewModel;
import com.fenradex.controller.exploreRemake.search.imageSearch.GalleryType;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing the callback Listener lets the single OnClickListener built in the constructor call
 * back into _internalCallbackOnClick with its source id.
 */
public class FragmentExploreRemakeImageSearchBindingImpl extends FragmentExploreRemakeImageSearchBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expressions. The number stored for each one is its index
     * in the bindings array that mapBindings fills, and the constructor casts those entries into
     * the typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.continueButton, 10);
        sViewsWithIds.put(R.id.selectedImagesRV, 11);
        sViewsWithIds.put(R.id.blurView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Built once in the constructor with source id 1 and attached to backBtn only on a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener backButtonClickListener;
    // every binding is dirty until the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into a 13-slot array. Index 0 is the root, 1 to 6 are
     * the tagged views that take expressions, and 7 to 12 are the id-only views listed above.
     */
    public FragmentExploreRemakeImageSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExploreRemakeImageSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base class is the number of observable slots; these match the
        // registration slots 0 to 5 used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Each tag is cleared once its view has been mapped, and setRootTag then links the root
        // view back to this binding.
        this.backBtn.setTag(null);
        this.bottomImageContainer.setTag(null);
        this.galleryRecyclerView.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.selectedImagesFieldTitle.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        this.backButtonClickListener = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // The constructor requests a first rebind here, so the views are filled even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough for a full pass, because each mask tested in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0 and 0x80) contains this bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use, so a bit set from another thread
        // is seen.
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
        // Variable id 39 is the only one this layout accepts. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheetViewModel ViewModel) {
        // Bit 0x40 makes every expression that reads from the view model recompute on the next
        // pass. requestRebind only schedules executeBindings and does not run it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration: 0 gallery type, 1
        // interaction flag, 2 selected album, 3 any-selected flag, 4 fetching flag, 5 count text.
        // An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGalleryType((StateFlow<GalleryType>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserInteractionEnable((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedAlbum((StateFlow<ExploreImageSearchItem.GalleryAlbumItem>) object, fieldId);
            case 3 :
                return onChangeViewModelHasAnySelectedImage((StateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFetching((StateFlow<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedImageCountText((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot n sets bit 1 << n in each handler below, so slot 4 sets 0x10. A handler returns true,
     * which makes the base class request a rebind, only for field id 0; any other field id is
     * ignored.
     */
    private boolean onChangeViewModelGalleryType(StateFlow<GalleryType> ViewModelGalleryType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserInteractionEnable(StateFlow<Boolean> ViewModelIsUserInteractionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAlbum(StateFlow<ExploreImageSearchItem.GalleryAlbumItem> ViewModelSelectedAlbum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAnySelectedImage(StateFlow<Boolean> ViewModelHasAnySelectedImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedImageCountText(StateFlow<String> ViewModelSelectedImageCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A flow change that arrives while the
        // views are being written sets a new bit and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the view model or one of its flows is null:
        // booleans become false, texts become null, and the gallery type counts as not ALBUM.
        java.lang.String viewModelSelectedAlbumName = null;
        StateFlow<GalleryType> viewModelGalleryType = null;
        StateFlow<Boolean> viewModelIsUserInteractionEnable = null;
        StateFlow<ExploreImageSearchItem.GalleryAlbumItem> viewModelSelectedAlbum = null;
        Drawable viewModelGalleryTypeViewModelGalleryTypeAlbumTitleTVAndroidDrawableArrowUpIconTitleTVAndroidDrawableArrowDownIcon = null;
        Drawable viewModelGalleryTypeAlbumShimmerLayoutAndroidDrawableNewProductImageSearchAlbumShimmerShimmerLayoutAndroidDrawableNewProductImageSearchPictureShimmer = null;
        GalleryType viewModelGalleryTypeValue = null;
        boolean hasMultipleSelection = false;
        java.lang.Boolean viewModelHasAnySelectedImageValue = null;
        StateFlow<Boolean> viewModelHasAnySelectedImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingValue = false;
        int viewModelIsFetchingValueViewVISIBLEViewModelIsFetchingValueViewGONE = 0;
        java.lang.Boolean viewModelIsFetchingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasAnySelectedImageValue = false;
        StateFlow<Boolean> viewModelIsFetching = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserInteractionEnableValue = false;
        boolean hasSelectedAlbum = false;
        java.lang.Boolean viewModelIsUserInteractionEnableValue = null;
        java.lang.String viewModelSelectedImageCountTextValue = null;
        int viewModelIsFetchingValueViewGONEViewModelIsFetchingValueViewVISIBLE = 0;
        StateFlow<String> viewModelSelectedImageCountText = null;
        ExploreImageSearchItem.GalleryAlbumItem viewModelSelectedAlbumValue = null;
        boolean viewModelGalleryTypeAlbum = false;
        boolean viewModelHasMultipleSelectionViewModelHasAnySelectedImageBooleanFalse = false;
        int viewModelHasMultipleSelectionViewModelHasAnySelectedImageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedAlbumELSETITLETXT = null;
        ExploreRemakeImageSearchBottomSheetViewModel viewModel = mViewModel;

        // 0xff covers the six slots, the view model and full invalidation. Bits above 0xff are set
        // only on the local copy below, to record which side of a conditional was taken.
        if ((dirtyFlags & 0xffL) != 0) {


            // hasMultipleSelection is a plain property, not a flow. It is read again whenever the
            // view model changes (0x40), on a full pass (0x80) or when hasAnySelectedImage emits
            // (0x8).
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasMultipleSelection
                        hasMultipleSelection = viewModel.getHasMultipleSelection();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(hasMultipleSelection) {
                            // 0x80000 marks the true side, the only case in which
                            // hasAnySelectedImage is read and registered further down. On the
                            // false side (0x40000) that flow is left untouched.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGalleryType()
                        viewModelGalleryType = viewModel.getGalleryType();
                    }
                    // Registering the current flow under slot 0 makes its later emissions arrive
                    // in onFieldChange as local id 0. The flow is registered again on each pass
                    // that reads it.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGalleryType);


                    if (viewModelGalleryType != null) {
                        // read viewModel.getGalleryType().getValue()
                        viewModelGalleryTypeValue = viewModelGalleryType.getValue();
                    }


                    // read (viewModel.getGalleryType().getValue()) == (GalleryType.ALBUM)
                    viewModelGalleryTypeAlbum = (viewModelGalleryTypeValue) == (GalleryType.ALBUM);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelGalleryTypeAlbum) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ... == GalleryType.ALBUM ? @drawable/arrow_up_icon : @drawable/arrow_down_icon
                    viewModelGalleryTypeViewModelGalleryTypeAlbumTitleTVAndroidDrawableArrowUpIconTitleTVAndroidDrawableArrowDownIcon = AppCompatResources.getDrawable(titleTV.getContext(), ((viewModelGalleryTypeAlbum) ? (R.drawable.arrow_up_icon) : (R.drawable.arrow_down_icon)));

                    // read ... == GalleryType.ALBUM ? @drawable/new_product_image_search_album_shimmer : @drawable/new_product_image_search_picture_shimmer
                    viewModelGalleryTypeAlbumShimmerLayoutAndroidDrawableNewProductImageSearchAlbumShimmerShimmerLayoutAndroidDrawableNewProductImageSearchPictureShimmer = AppCompatResources.getDrawable(shimmerLayout.getContext(), ((viewModelGalleryTypeAlbum) ? (R.drawable.new_product_image_search_album_shimmer) : (R.drawable.new_product_image_search_picture_shimmer)));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserInteractionEnable
                        viewModelIsUserInteractionEnable = viewModel.isUserInteractionEnable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsUserInteractionEnable);


                    if (viewModelIsUserInteractionEnable != null) {
                        // read viewModel.isUserInteractionEnable.getValue()
                        viewModelIsUserInteractionEnableValue = viewModelIsUserInteractionEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserInteractionEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserInteractionEnableValue = ViewDataBinding.safeUnbox(viewModelIsUserInteractionEnableValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAlbum
                        viewModelSelectedAlbum = viewModel.getSelectedAlbum();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedAlbum);


                    if (viewModelSelectedAlbum != null) {
                        // read viewModel.selectedAlbum.getValue()
                        viewModelSelectedAlbumValue = viewModelSelectedAlbum.getValue();
                    }


                    // read viewModel.selectedAlbum.getValue() != null
                    hasSelectedAlbum = (viewModelSelectedAlbumValue) != (null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(hasSelectedAlbum) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsFetching);


                    if (viewModelIsFetching != null) {
                        // read viewModel.isFetching.getValue()
                        viewModelIsFetchingValue = viewModelIsFetching.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingValue = ViewDataBinding.safeUnbox(viewModelIsFetchingValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsFetchingValueViewVISIBLEViewModelIsFetchingValueViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingValue) ? (View.VISIBLE) : (View.GONE));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsFetchingValueViewGONEViewModelIsFetchingValueViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedImageCountText
                        viewModelSelectedImageCountText = viewModel.getSelectedImageCountText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSelectedImageCountText);


                    // The count text is passed through unchanged and stays null when the flow or
                    // the view model is missing.
                    if (viewModelSelectedImageCountText != null) {
                        // read viewModel.selectedImageCountText.getValue()
                        viewModelSelectedImageCountTextValue = viewModelSelectedImageCountText.getValue();
                    }
            }
        }
        // The name is read only on the non-null album branch, so getName is never called on a null
        // album.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModelSelectedAlbumValue != null) {
                    // read viewModel.selectedAlbum.getValue().getName()
                    viewModelSelectedAlbumName = viewModelSelectedAlbumValue.getName();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasAnySelectedImage
                    viewModelHasAnySelectedImage = viewModel.getHasAnySelectedImage();
                }
                // Slot 3 is registered only on the multiple-selection path, so hasAnySelectedImage
                // triggers rebinds only while that path is taken.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelHasAnySelectedImage);


                if (viewModelHasAnySelectedImage != null) {
                    // read viewModel.hasAnySelectedImage.getValue()
                    viewModelHasAnySelectedImageValue = viewModelHasAnySelectedImage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasAnySelectedImage.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasAnySelectedImageValue = ViewDataBinding.safeUnbox(viewModelHasAnySelectedImageValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.selectedAlbum.getValue() != null ? viewModel.selectedAlbum.getValue().getName() : "Tüm fotoğraflar"
                viewModelSelectedAlbumELSETITLETXT = ((hasSelectedAlbum) ? (viewModelSelectedAlbumName) : (ELSETITLETXT));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.hasMultipleSelection ? viewModel.hasAnySelectedImage.getValue() : false
                viewModelHasMultipleSelectionViewModelHasAnySelectedImageBooleanFalse = ((hasMultipleSelection) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelHasAnySelectedImageValue) : (false));
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelHasMultipleSelectionViewModelHasAnySelectedImageBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ... ? View.VISIBLE : View.GONE
                viewModelHasMultipleSelectionViewModelHasAnySelectedImageViewVISIBLEViewGONE = ((viewModelHasMultipleSelectionViewModelHasAnySelectedImageBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener object never changes, so it is attached only on a full pass and not when
        // the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backBtn.setOnClickListener(backButtonClickListener);
        }
        // Each view is written under the same mask its inputs were read under, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.bottomImageContainer.setVisibility(viewModelHasMultipleSelectionViewModelHasAnySelectedImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.galleryRecyclerView.setVisibility(viewModelIsFetchingValueViewGONEViewModelIsFetchingValueViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsFetchingValueViewVISIBLEViewModelIsFetchingValueViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedImagesFieldTitle, viewModelSelectedImageCountTextValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.shimmerLayout.setImageDrawable(viewModelGalleryTypeAlbumShimmerLayoutAndroidDrawableNewProductImageSearchAlbumShimmerShimmerLayoutAndroidDrawableNewProductImageSearchPictureShimmer);
            // setDrawableEnd puts the up or down arrow at the end side of the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleTV, viewModelGalleryTypeViewModelGalleryTypeAlbumTitleTVAndroidDrawableArrowUpIconTitleTVAndroidDrawableArrowDownIcon);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The title stays clickable only while the interaction flag holds true.
            this.titleTV.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsUserInteractionEnableValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, viewModelSelectedAlbumELSETITLETXT);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheetViewModel viewModel = mViewModel;

        // sourceId is not checked because the back button's listener, id 1, is the only callback
        // here. The view model is read once into a local, so it cannot turn null between the check
        // and the call. With no view model the click does nothing.
        if (viewModel != null) {
            // viewModel.backButtonClick()
            viewModel.backButtonClick();
        }
    }
    /**
     * This fallback title is shown when no album is selected, and it is also what a full pass with
     * no view model leaves in titleTV.
     */
    private static final java.lang.String ELSETITLETXT = "Tüm fotoğraflar";
}
