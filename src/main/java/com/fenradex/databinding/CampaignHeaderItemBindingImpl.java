/*
 * Concrete binding for a campaign header row that copies a CampaignsListItem.Header into its
 * views. setItem stores the header, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the bits. It reloads the cover image and
 * title when either bit is set, and applies the image's shape appearance only on a full
 * invalidation.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.campaigns.presentation.CampaignsListItem;

public class CampaignHeaderItemBindingImpl extends CampaignHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only badgeTV is found by id; the root, image and title carry binding tags, which mapBindings
    // uses to fill slots 0 to 2.
    sViewsWithIds.put(R.id.badgeTV, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a new item and 0x2 a full invalidation; starting at -1 keeps the binding pending
   * until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public CampaignHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CampaignHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
        );
    this.campaignHeadImageView.setTag(null);
    // The root layout is kept in its own field because the base class has no field for it; its tag
    // is cleared like the others.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleTV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 is the only variable accepted; any other id is ignored and reported back as false.
    if (20 == variableId) {
      setItem((com.fenradex.controller.campaigns.presentation.CampaignsListItem.Header) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CampaignsListItem.Header Item) {
    this.mCampaignHeaderItem = Item;
    synchronized(this) {
      // ORs rather than assigns so a pending full-invalidation bit 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 20 changed before the rebind is queued.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setItem arriving during this pass sets a
    // fresh bit and queues another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenradex.controller.campaigns.presentation.CampaignsListItem.Header item = mCampaignHeaderItem;
    java.lang.String itemHeaderItemCover = null;
    java.lang.String itemHeaderItemTitle = null;
    com.fenradex.others.model.entity.browse.CampaignHeadModel headerItem = null;

    // Mask 0x3 covers both bits. For example, after setItem on an already bound row the flags are
    // 0x1, and 0x1 & 0x3 is nonzero, so the header is read again. A null item or null header
    // leaves cover and title null.
    if ((dirtyFlags & 0x3L) != 0) {



          // read item.headerItem
          headerItem = (item != null) ? item.getHeaderItem() : null;


          if (headerItem != null) {
            // read item.headerItem.cover
            itemHeaderItemCover = headerItem.cover;
            // read item.headerItem.title
            itemHeaderItemTitle = headerItem.title;
          }
    }
    // Same mask as the read above, so image and title are always refreshed together, with nulls
    // passed through when there is no header.
    if ((dirtyFlags & 0x3L) != 0) {

      com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.campaignHeadImageView, itemHeaderItemCover, null, null, Boolean.TRUE, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemHeaderItemTitle);
    }
    // Only bit 0x2 reaches here, since the shape depends on a fixed dimen resource. With flags 0x1
    // it is skipped. The first pass, whose flags are 0x2, or 0x3 if setItem ran before it, applies
    // it.
    if ((dirtyFlags & 0x2L) != 0) {

      com.google.android.material.imageview.ShapeableImageView headImageView = this.campaignHeadImageView;
      // getDimension returns the dp24 resource already converted to pixels as a float.
      com.fenradex.util.binding.ImageViewBindingAdapter.setShapeAppearance(headImageView, null, headImageView.getResources().getDimension(R.dimen.dp24), null, null, null, null);
    }
  }
}
