/*
 * Fills the seller stat row from an EstimatorSellerRowItem: the username, the sold product count,
 * and the revenue as formatted by its Price. The constructor maps nine views into an array, clears
 * tags on the bound views and calls invalidateAll. setItem sets bit 0x1 of mDirtyFlags and
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the object lock, reads
 * the item once, and writes all three texts whenever either bit is set.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ItemEstimatorSellerStatBindingImpl extends ItemEstimatorSellerStatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives the five views that take no data fixed slots 4 to 8; slots 0 to 3, which are not in
    // this table, hold the root and the three text views that executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stars, 4);
    sViewsWithIds.put(R.id.divider1, 5);
    sViewsWithIds.put(R.id.soldProductCountText, 6);
    sViewsWithIds.put(R.id.divider2, 7);
    sViewsWithIds.put(R.id.revenueText, 8);
  }

  /**
   * Every bit starts set, so the first pass always writes the texts.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemEstimatorSellerStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight views handed to the parent constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemEstimatorSellerStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow the parent constructor's parameters, so each slot number
    // matches the view its cast names; for example divider1 is 5, stars is 4 and username is 1.
    super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared only on the root and on the three text views that executeBindings writes.
    this.revenue.setTag(null);
    this.soldProductCount.setTag(null);
    this.username.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with 0x2; 0x2 & 0x3 is nonzero, so the next pass rewrites all three
      // texts from whatever item is current.
      mDirtyFlags = 0x2L;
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
      // Any other id returns false and stores nothing.
      if (20 == variableId) {
        setItem((com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatItem.EstimatorSellerRowItem) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatItem.EstimatorSellerRowItem Item) {
    this.item = Item;
    synchronized(this) {
      // ORing keeps a pending invalidateAll bit, for example 0x2 | 0x1 = 0x3.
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
      // The flags are taken and reset together under the lock, so a setItem made during this pass
      // is left for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatItem.EstimatorSellerRowItem item = this.item;
    java.lang.String itemRevenueIntegerFormatted = null;
    com.fenradex.model.core.price.Price itemRevenue = null;
    java.lang.String itemSoldProductCount = null;
    java.lang.String itemUsername = null;

      if ((dirtyFlags & 0x3L) != 0) {

          // With a null item all three strings stay null and are still set below, so the views
          // receive null text.
          if (item != null) {
            // read item.revenue
            itemRevenue = item.getRevenue();
            // read item.soldProductCount
            itemSoldProductCount = item.getSoldProductCount();
            // read item.username
            itemUsername = item.getUsername();
          }

          // A non-null item can still carry a null revenue; the revenue text is then null while
          // the username and count are set normally.
          if (itemRevenue != null) {
            // read item.revenue.integerFormatted()
            itemRevenueIntegerFormatted = itemRevenue.integerFormatted();
          }
      }
      // Runs on either bit, so a new item and a full invalidation both write all three views.
      if ((dirtyFlags & 0x3L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revenue, itemRevenueIntegerFormatted);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldProductCount, itemSoldProductCount);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, itemUsername);
      }
  }
}
