/*
 * Builds the concrete binding for activity_finance, where the root view is itself the fragment
 * container. No id table is needed: mapBindings fills only slot 0 with the root, and the
 * constructor passes that up as fragmentContainerView.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFinanceBindingImpl extends ActivityFinanceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because the single bound view is found as the root, not by id.
    sViewsWithIds = null;
  }

  /**
   * All bits set, so bindings stay pending until executeBindings() zeroes the flags.
   */
  private long mDirtyFlags = -1L;

  public ActivityFinanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, index 0, for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityFinanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.fragment.app.FragmentContainerView) bindings[0]
        );
    // Clears the root's binding-lookup tag. setRootTag then records this binding on that same
    // view.
    this.fragmentContainerView.setTag(null);
    setRootTag(root);
    // Requests the first rebind. The library later calls executeBindings, which here only resets
    // the flag.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
	}

  @Override
  public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    // No observed objects exist, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, but nothing is stored.
    return true;
  }

}
