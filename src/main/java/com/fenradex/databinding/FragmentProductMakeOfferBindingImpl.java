/*
 * Fills the typed view fields of FragmentProductMakeOfferBinding from the inflated layout and
 * binds nothing else. The layout has no variables or expressions, so executeBindings only clears
 * the dirty flags and onFieldChange always returns false. The flags still drive
 * hasPendingBindings, which reports true from construction until the first pass runs.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentProductMakeOfferBindingImpl extends FragmentProductMakeOfferBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.offerCloseButton, 1);
    sViewsWithIds.put(R.id.offerTopInfoView, 2);
    sViewsWithIds.put(R.id.offerAmount, 3);
    sViewsWithIds.put(R.id.offerBottomInfoView, 4);
    sViewsWithIds.put(R.id.makeOfferSubmitButton, 5);
    sViewsWithIds.put(R.id.makeOfferSubmitButtonText, 6);
    sViewsWithIds.put(R.id.makeOfferSubmitButtonProgress, 7);
  }

  public FragmentProductMakeOfferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 8 slots, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentProductMakeOfferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No fields are observed, so the local field count is 0. bindings[0], the root, becomes
    // makeOfferView.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[7]
        , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.EditText) bindings[3]
        , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
        );
    this.makeOfferView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until the next executeBindings pass.
        mDirtyFlags = 0x1L;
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

  /**
   * No variables exist, so nothing is stored and the method reports true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a pass only resets the flags, and hasPendingBindings then returns
    // false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
