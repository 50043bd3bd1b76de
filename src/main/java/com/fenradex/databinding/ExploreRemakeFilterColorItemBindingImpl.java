/*
 * Keeps one colour filter row on screen in step with its item: the colour image, the display name,
 * and a tick when the item is selected. Setters and invalidateAll only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * the values into the views. Bit 0x1 means the item changed and 0x2 means everything must be
 * redone, which the constructor requests before the first pass.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.filter.color.ExploreRemakeFilterColorItem;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;
import com.fenradex.util.binding.ImageViewBindingAdapter;

public class ExploreRemakeFilterColorItemBindingImpl extends ExploreRemakeFilterColorItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextViewInterRegular mboundView3;

  public ExploreRemakeFilterColorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has four bound views, which mapBindings returns by index: 0 the root, 1 the
    // colour image, 2 the tick, 3 the name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ExploreRemakeFilterColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    // The bound views have their tags cleared, then setRootTag tags the root with this binding.
    this.colorImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[3];
    this.mboundView3.setTag(null);
    this.selectedColorTick.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the single full rebind bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left by a setter or invalidateAll means the views are behind the model.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 is the only variable this row accepts; any other id returns false so the caller knows
    // nothing was applied.
    if (20 == variableId) {
        setItem((com.fenradex.model.exploreRemake.filter.color.ExploreRemakeFilterColorItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ExploreRemakeFilterColorItem item) {
    this.mItem = item;
    synchronized(this) {
        // ORed in so a pending full rebind bit (0x2) set earlier is kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock lets a setter that runs during this pass set fresh
        // bits for the next pass instead of losing them.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemDisplayName = null;
    boolean itemIsSelected = false;
    ExploreRemakeFilterColorItem item = mItem;
    ExploreRemakeSearchFiltersResponseModel.ColorItem colorItem = null;
    java.lang.String itemColorUrl = null;
    int tickVisibility = 0;

    // Mask 0x3 covers both the item bit and the full rebind bit; e.g. after setItem alone the
    // flags are 0x1, 0x1 & 0x3 is nonzero, so the values are recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves colorItem null and itemIsSelected false, so the row ends up with
            // no image URL, no name and a hidden tick.
            if (item != null) {
                colorItem = item.getItem();
                itemIsSelected = item.isSelected();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsSelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            if (colorItem != null) {
                itemDisplayName = colorItem.getDisplayName();
                itemColorUrl = colorItem.getColorUrl();
            }

                // the tick is only shown for the selected color
                tickVisibility = ((itemIsSelected) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The colour URL may be null here when the item or its colour entry is missing.
        ImageViewBindingAdapter.loadImage(this.colorImg, itemColorUrl, null, null, Boolean.TRUE, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDisplayName);
        // GONE rather than INVISIBLE, so an unselected tick takes no space in the row.
        this.selectedColorTick.setVisibility(tickVisibility);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
