/*
 * Builds the concrete binding for activity_image_crop. A static table gives the cropper and both
 * buttons slots in the array that mapBindings fills. The constructor casts them into the parent's
 * fields and keeps the ConstraintLayout root privately. No variables or expressions exist, so the
 * binding cycle only sets and clears mDirtyFlags.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityImageCropBindingImpl extends ActivityImageCropBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so the three ids use slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageCropper, 1);
    sViewsWithIds.put(R.id.cancelBtn, 2);
    sViewsWithIds.put(R.id.saveBtn, 3);
  }

  /**
   * All bits set, so bindings count as pending until executeBindings() zeroes the flags.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityImageCropBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityImageCropBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order: cancelBtn comes from bindings[2], imageCropper from
    // bindings[1] and saveBtn from bindings[3].
    super(bindingComponent, root, 0
        , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
        , (com.fenradex.library.imagePicker.ImageCropper) bindings[1]
        , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
        );
    // The root ConstraintLayout is kept only here, since the parent declares no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's binding-lookup tag before setRootTag attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind requested; the library later calls executeBindings to clear the flag.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so zeroing the flag is the whole execution.
        mDirtyFlags = 0x0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending, and 1 is enough because there is a single dirty state.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
	}

  @Override
  public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    // Returning false tells the library that no observed change requires a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted, while storing nothing.
    return true;
  }

}
