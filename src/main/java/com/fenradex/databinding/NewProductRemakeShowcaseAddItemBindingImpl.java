/*
 * Concrete add-item binding for a layout whose only mapped view is the root card. It observes
 * nothing and writes nothing to any view, so a binding pass just clears the dirty state and
 * hasPendingBindings turns false.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class NewProductRemakeShowcaseAddItemBindingImpl extends NewProductRemakeShowcaseAddItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no view other than the root is looked up by id.
    sViewsWithIds = null;
  }

  @NonNull
  private final MaterialCardView mboundView0;
  private long mDirtyFlags = -1L;

  public NewProductRemakeShowcaseAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, index 0, which holds the root card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private NewProductRemakeShowcaseAddItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no observable slots, so onFieldChange never reports a change.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit stands for a full refresh; all bits start set until this call narrows them.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to write, clearing the flags is the whole pass; until it runs,
    // hasPendingBindings stays true.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
