/*
 * Binds the report bottom sheet's two dynamic views. It writes a fixed underlined label on the
 * cancel button and enables or disables the submit button from shouldButtonEnabled. invalidateAll
 * sets bit 0x2 and setShouldButtonEnabled sets bit 0x1. executeBindings takes and clears both bits
 * under the lock and updates only the views whose bits require it.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentProfileRemakeReviewReportBottomSheetBindingImpl extends FragmentProfileRemakeReviewReportBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 3 to 5 are found by view id. Slots 0, 1 and 2 (root, cancel button and submit button)
   * are read from the same bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTV, 3);
    sViewsWithIds.put(R.id.backBtn, 4);
    sViewsWithIds.put(R.id.reportListRV, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentProfileRemakeReviewReportBottomSheetBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 6 slots, indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentProfileRemakeReviewReportBottomSheetBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.fenradex.library.components.progressButton.ProgressButton) bindings[2]
        , (com.fenradex.library.fontView.TextViewInterBold) bindings[3]
        );
    // Clears the tags on the cancel button, the root and the submit button, the views this binding
    // writes or keeps.
    this.cancelBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Assigns 0x2 instead of OR-ing it in. 0x2 passes both masks tested in executeBindings, so the
   * next pass writes both the label and the enabled state.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 31 is accepted. A null value there fails when the Boolean is unboxed, and any other
    // id returns false.
    if (31 == variableId) {
      setShouldButtonEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value before setting bit 0x1, so the pass scheduled by requestRebind reads the new
   * value.
   */
  public void setShouldButtonEnabled(boolean ShouldButtonEnabled) {
    this.mShouldButtonEnabled = ShouldButtonEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean shouldButtonEnabled = mShouldButtonEnabled;
    // Only a full invalidation rewrites the cancel label, so later setShouldButtonEnabled calls
    // leave it untouched.
    if ((dirtyFlags & 0x2L) != 0) {

      com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.cancelBtn, "Vazge\u00e7");
    }
    // Either bit updates the enabled state. For example, setShouldButtonEnabled(false) sets 0x1,
    // and 0x1 & 0x3 is 0x1, so submitBtn.setEnabled(false) runs.
    if ((dirtyFlags & 0x3L) != 0) {

      this.submitBtn.setEnabled(shouldButtonEnabled);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shouldButtonEnabled
      flag 1 (0x2L): null
    flag mapping end*/
}
