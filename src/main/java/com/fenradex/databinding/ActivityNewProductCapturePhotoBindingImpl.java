/*
 * Concrete binding for the capture-photo layout: the constructor maps nineteen views into an
 * array, passes each to the base by slot, clears the root's tag and registers itself on the root.
 * No data is bound and nothing is observed. The dirty-flag word therefore only records whether a
 * rebind was requested, and executeBindings just clears it.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityNewProductCapturePhotoBindingImpl extends ActivityNewProductCapturePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the eighteen views found by id take slots 1 to 18, and
        // the root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerCamera, 1);
        sViewsWithIds.put(R.id.cameraBlackView, 2);
        sViewsWithIds.put(R.id.imagePreview, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.actionButtons, 5);
        sViewsWithIds.put(R.id.changeFlashStatusButton, 6);
        sViewsWithIds.put(R.id.changeFlashStatusButtonImage, 7);
        sViewsWithIds.put(R.id.changeCameraButton, 8);
        sViewsWithIds.put(R.id.changeCameraButtonImage, 9);
        sViewsWithIds.put(R.id.rotateImageButton, 10);
        sViewsWithIds.put(R.id.doneButton, 11);
        sViewsWithIds.put(R.id.bottomView, 12);
        sViewsWithIds.put(R.id.imagesRecyclerView, 13);
        sViewsWithIds.put(R.id.galleryButton, 14);
        sViewsWithIds.put(R.id.captureButton, 15);
        sViewsWithIds.put(R.id.imageEditArea, 16);
        sViewsWithIds.put(R.id.setAsCoverButton, 17);
        sViewsWithIds.put(R.id.removeImageButton, 18);
    }

    public ActivityNewProductCapturePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of exactly 19 entries, covering the 0 to 18 range the slots
        // above use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductCapturePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is registered for observation, and onFieldChange below
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the layout's tag on the root view once it has served mapBindings.
        this.newProductView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any non-zero value reads as pending.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind consists only of clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
