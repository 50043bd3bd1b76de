/*
 * Builds the concrete binding for activity_favorite_products. A static id-to-slot table tells
 * mapBindings where to put each view it finds in the inflated tree, and the private constructor
 * hands those slots to the parent's final fields. The layout declares no variables or expressions,
 * so the binding cycle reduces to a dirty flag that invalidateAll sets and executeBindings clears.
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

public class ActivityFavoriteProductsBindingImpl extends ActivityFavoriteProductsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indexes into the array that mapBindings fills. Slot 0 is reserved for the
    // root, so the six ids take slots 1 through 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.backButton, 2);
    sViewsWithIds.put(R.id.toolbarTitle, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.productsRV, 5);
    sViewsWithIds.put(R.id.shimmerLayout, 6);
  }

  /**
   * -1L has every bit set, so hasPendingBindings() reports true from construction until executeBindings() clears
   * the flags.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFavoriteProductsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: the root at index 0 plus six ids. For example, R.id.productsRV lands in
    // bindings[5] and becomes the productsRV field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityFavoriteProductsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 here agrees with onFieldChange() always returning false, because no observable field is tracked.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
        );
    // The root ConstraintLayout is kept only here, because the parent declares no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried for binding lookup. setRootTag then attaches this binding to
    // the root, so a later lookup on that view finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Also requests a rebind, so the library runs executeBindings on its own schedule instead of
    // the caller having to.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, executing only resets the flag to zero.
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
        // Any nonzero value counts as pending. requestRebind then asks the library to run
        // executeBindings later rather than at once.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
	}

  @Override
  public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and returns true without storing the value.
    return true;
  }

}
