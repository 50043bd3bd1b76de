/*
 * Concrete binding for the gardops_snackbar layout. It maps the layout's views into an array once,
 * hands them to the parent's typed fields, and keeps a dirty flag for the library's rebind cycle.
 * The layout has no variables or observables, so a binding pass only clears the flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public class GardopsSnackbarBindingImpl extends GardopsSnackbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the array that mapBindings fills; slot 0 holds the root ConstraintLayout,
    // which is why the count passed below is 4.
    sViewsWithIds.put(R.id.iconImg, 1);
    sViewsWithIds.put(R.id.titleTV, 2);
    sViewsWithIds.put(R.id.messageTV, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1L, with every bit set, and the constructor's invalidateAll then sets it to 0x1L.
   */
  private long mDirtyFlags = -1L;
  public GardopsSnackbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GardopsSnackbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes iconImg, messageTV, titleTV in that order, so the slots go in as 1, 3, 2;
    // swapping 3 and 2 would still pass the casts but would mix up the title and message views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextViewInterRegular) bindings[3]
        , (TextViewInterRegular) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll asks for a rebind, so hasPendingBindings returns true until executeBindings
    // clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // There are no variables, so every id is reported as set and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass, since no expressions update any views.
      mDirtyFlags = 0;
    }
  }
}
