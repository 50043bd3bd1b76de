/*
 * Loads a preview image into the loading layout, using the image's large URL and its Uri.
 * setPreviewImage stores the image, sets bit 0x1 and requests a rebind. invalidateAll sets bit
 * 0x2, which the constructor uses to force a first full pass. executeBindings reads and clears the
 * bits under the object lock and makes one loadImage call when either bit is set. The card and
 * animation views are only exposed for other code; this class binds nothing to them.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenradex.R;

public class FragmentNewProductRemakeLoadingBindingImpl extends FragmentNewProductRemakeLoadingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // card and lottieFetchingAnimationView are found by id, in slots 2 and 3, because they
        // carry no binding expressions.
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.lottieFetchingAnimationView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    public FragmentNewProductRemakeLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root layout in 0, imageView in 1 and the two id-mapped
        // views in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductRemakeLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the two id-mapped views go to the base class; rootLayout and imageView are held by
        // this class alone.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        // Tags are cleared only on the two views mapBindings located through them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0x2 discards the initial all-ones value, and 0x2 still falls in
                // mask 0x3, so the first pass loads the image.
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
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setPreviewImage((com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewImage(@Nullable com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage PreviewImage) {
        this.mPreviewImage = PreviewImage;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so the next pass reloads the image from the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps a setPreviewImage call made during
            // binding for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.net.Uri previewImageUri = null;
        com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage previewImage = mPreviewImage;
        java.lang.String previewImageLargeUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null previewImage both the Uri and the URL stay null, and loadImage is
                // still called with those nulls.
                if (previewImage != null) {
                    // read previewImage.uri
                    previewImageUri = previewImage.getUri();
                    // read previewImage.largeUrl
                    previewImageLargeUrl = previewImage.getLargeUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The large URL and the Uri are passed together with true in the fifth position; the
            // other arguments are null.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.imageView, previewImageLargeUrl, null, null, true, null, null, previewImageUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewImage
        flag 1 (0x2L): null
    flag mapping end*/
}
