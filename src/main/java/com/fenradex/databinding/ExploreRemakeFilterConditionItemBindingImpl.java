/*
 * Keeps one condition filter row in step with its item and forwards checkbox toggles to the
 * adapter callbacks. Setters set bits in mDirtyFlags (0x1 callbacks, 0x2 item, 0x4 full rebind)
 * and request a rebind; executeBindings takes the bits under the lock and updates the views. The
 * checkbox listener mCallback83 is created once in the constructor and installed only on a full
 * rebind. On each toggle it reads the current item and callbacks, so replacing the callbacks later
 * needs no view update.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.generated.callback.OnCheckedChangeListener;
import com.fenradex.model.exploreRemake.filter.condition.ExploreRemakeFilterConditionAdapter;
import com.fenradex.model.exploreRemake.filter.condition.ExploreRemakeFilterConditionItem;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;
import com.fenradex.util.binding.CompoundButtonBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ExploreRemakeFilterConditionItemBindingImpl extends ExploreRemakeFilterConditionItemBinding implements OnCheckedChangeListener.Listener {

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
  @Nullable
  private final CompoundButton.OnCheckedChangeListener mCallback83;

  public ExploreRemakeFilterConditionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views come back from mapBindings: 0 the root, 1 the checkbox, 2 the title, 3 the
    // description.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ExploreRemakeFilterConditionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
      , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
      , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
      );
    this.checkBox.setTag(null);
    this.descriptionTV.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleTV.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first binding pass has a listener to install; the 1 is
    // the source id handed back on each toggle.
    mCallback83 = new OnCheckedChangeListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full rebind bit, the only bit that installs the checkbox listener.
        mDirtyFlags = 0x4L;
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
    // Id 8 goes to setCallbacks and id 20 to setItem; any other id is rejected with false.
    if (8 == variableId) {
        setCallbacks((com.fenradex.model.exploreRemake.filter.condition.ExploreRemakeFilterConditionAdapter.Callbacks) variable);
    }
    else if (20 == variableId) {
        setItem((com.fenradex.model.exploreRemake.filter.condition.ExploreRemakeFilterConditionItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallbacks(@Nullable ExploreRemakeFilterConditionAdapter.Callbacks callbacks) {
    this.mCallbacks = callbacks;
    synchronized(this) {
        // A callbacks change sets only 0x1, which no view update in executeBindings tests, because
        // the callbacks are read at toggle time instead.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable ExploreRemakeFilterConditionItem item) {
    this.mItem = item;
    synchronized(this) {
        // ORed in so a pending callbacks bit or full rebind bit stays set.
        mDirtyFlags |= 0x2L;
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
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock means a setter running during this pass leaves its bit for the
        // next pass.
        mDirtyFlags = 0;
    }
    boolean itemIsSelected = false;
    ExploreRemakeFilterConditionItem item = mItem;
    java.lang.String itemDisplayName = null;
    java.lang.String itemDescription = null;
    ExploreRemakeSearchFiltersResponseModel.ConditionItem conditionItem = null;

    // Mask 0x6 is item or full rebind; e.g. after setCallbacks alone the flags are 0x1, 0x1 & 0x6
    // is 0, and the views are left as they are.
    if ((dirtyFlags & 0x6L) != 0) {

            // A null item or null condition leaves the checkbox unchecked and both texts null.
            if (item != null) {
                itemIsSelected = item.isSelected();
                conditionItem = item.getItem();
            }

            if (conditionItem != null) {
                itemDisplayName = conditionItem.getDisplayName();
                itemDescription = conditionItem.getDescription();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.checkBox, itemIsSelected);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, itemDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemDisplayName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only on full rebind: after setItem the flags are 0x2, 0x2 & 0x4 is 0, so the listener
        // already on the checkbox is kept.
        CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback83);
    }
  }

  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean isChecked) {
    // Item and callbacks are read when the toggle happens, so the callback gets whatever item is
    // bound at that moment, which may be null.
    ExploreRemakeFilterConditionItem item = mItem;
    ExploreRemakeFilterConditionAdapter.Callbacks callbacks = mCallbacks;
    // Missing callbacks or a missing toggle function make the toggle do nothing; sourceId is not
    // checked since this row has a single listener.
    if (callbacks != null) {
        Function2<ExploreRemakeFilterConditionItem, Boolean, Unit> onConditionSelectionToggle = callbacks.getOnConditionSelectionToggle();
        if (onConditionSelectionToggle != null) {
            onConditionSelectionToggle.invoke(item, isChecked);
        }
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
