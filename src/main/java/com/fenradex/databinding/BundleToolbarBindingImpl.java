/*
 * Concrete binding for the bundle toolbar that pulls its views out of an inflated tree and keeps a
 * pending-rebind flag. mapBindings fills four slots. The toolbar root goes in 0, and the id table
 * places the back button, title and create-bundle container in 1, 2 and 3. With no bound
 * expressions, executeBindings only resets the flags.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class BundleToolbarBindingImpl extends BundleToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each untagged view a slot: back button 1, title 2, create-bundle container 3; the size 4
   * passed to mapBindings must cover the highest slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.createBundle, 3);
  }

  /**
   * Every bit set initially keeps the binding pending until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;

  public BundleToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BundleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
    // Drops the locating tag from the root; setRootTag then records this binding on that view.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This binding uses only bit 0x1; requestRebind schedules executeBindings.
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
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No fields are observed, so this never requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
