/*
 * Binds an EstimatorCircularCategoryItem to a layout whose root FrameLayout holds one ImageView,
 * and loads the item's icon URL into that image. Changes are tracked in mDirtyFlags: setItem sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes the flags and clears them under
 * the object lock, then reads the item outside the lock. Setters only mark bits and call
 * requestRebind, so the view work happens in a later executeBindings pass rather than inside the
 * setter.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEstimatorCircularCategoryBindingImpl extends ItemEstimatorCircularCategoryBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the first executeBindings after construction always passes the
   * 0x3 check.
   */
  private long mDirtyFlags = -1L;

  @NonNull private final FrameLayout mboundView0;

  public ItemEstimatorCircularCategoryBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
    // ImageView handed to the parent constructor.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemEstimatorCircularCategoryBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
     , (ImageView) bindings[1]
    );
    this.image.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them in; 2 & 0x3 = 2, so the next pass reloads the
      // image even when no item was ever set, and in that case itemIconUrl stays null.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only this id is accepted; any other id returns false and stores nothing, and an object of
      // the wrong type for this id fails the cast.
      if (20 == variableId) {
        setItem((com.fenradex.controller.estimator.averageselling.presentation.EstimatorCircularCategoryItem) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenradex.controller.estimator.averageselling.presentation.EstimatorCircularCategoryItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORing keeps a pending invalidateAll bit, so after invalidateAll then setItem the flags are
      // 2 | 1 = 3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset together under the lock, so a setItem that races with this
      // pass sets its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenradex.controller.estimator.averageselling.presentation.EstimatorCircularCategoryItem item = this.mItem;
    java.lang.String itemIconUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves itemIconUrl null, and that null is still passed to loadImage below.
        if (item != null) {
          // read item.iconUrl
          itemIconUrl = item.getIconUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The six trailing nulls fill the adapter's remaining parameters with no value.
      com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.image, itemIconUrl, null, null, null, null, null, null);
    }
  }
}
