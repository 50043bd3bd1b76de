/*
 * Implements the publish-loading binding. The constructor maps the inflated views into slots, and
 * setPreviewImage records the image and marks a dirty bit. executeBindings later reads the image's
 * large URL and Uri and hands them to the image adapter for the id-less ImageView. A dirty-flag
 * word guarded by synchronized blocks carries pending changes from setters to the binding pass.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentNewProductRemakePublishLoadingBindingImpl extends FragmentNewProductRemakePublishLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed here; slots 2 and 3 get the card and animation view,
        // while slots 0 and 1 hold the id-less root and image view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.lottieFetchingAnimationView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentNewProductRemakePublishLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 slots, one per bound view, before the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductRemakePublishLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views have their tags cleared; setRootTag then attaches this binding to root so a
        // later bind call can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting flag 0x2 here forces the first executeBindings to call loadImage even if
        // setPreviewImage is never called.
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
        // 25: previewImage variable id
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
            // Flag 0x1 is ORed in under the lock, so it combines with a pending 0x2 from
            // invalidateAll; for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so field-change callbacks never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter called during the pass
            // sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage previewImage = mPreviewImage;
        java.lang.String previewImageLargeUrl = null;
        android.net.Uri previewImageUri = null;

        // 0x3 covers both the variable bit and the invalidate bit, so either one triggers the
        // load.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null image, both the URL and the Uri stay null, and loadImage still runs
                // with those nulls.
                if (previewImage != null) {
                    // read previewImage.uri
                    previewImageUri = previewImage.getUri();
                    // read previewImage.largeUrl
                    previewImageLargeUrl = previewImage.getLargeUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The large URL and the Uri go in separate argument positions; how the adapter picks
            // between them is decided inside loadImage.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, previewImageLargeUrl, null, null, java.lang.Boolean.TRUE, null, null, previewImageUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewImage
        flag 1 (0x2L): null
    flag mapping end*/
}
