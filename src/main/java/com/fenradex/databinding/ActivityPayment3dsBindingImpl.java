/*
 * Concrete binding for the 3DS payment screen that turns the isWaitingFirstLoad flag into the
 * visibility of a divider and a linear progress indicator. The constructor maps the inflated view
 * tree into seven slots, keeps the two views without ids itself, and schedules a first rebind.
 * Setting the flag marks a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the object lock and applies visibility only when bit 0x1 or 0x2 is set.
 * Dirty-bit reads and writes are synchronized on this, but the flag itself is written outside the
 * lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ActivityPayment3dsBindingImpl extends ActivityPayment3dsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 6 belong to views with ids. Slots 0 to 2 hold the root container, the divider and
    // the progress indicator, which are found through their binding tags and are read from
    // bindings[0], [1] and [2] in the constructor.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.backBtn, 4);
    sViewsWithIds.put(R.id.titleTV, 5);
    sViewsWithIds.put(R.id.webView, 6);
  }

  @NonNull
  private final MaterialDivider mboundView1;

  @NonNull
  private final LinearProgressIndicator mboundView2;

  /**
   * Bit 0x1 means the flag changed and bit 0x2 means everything was invalidated. The starting
   * value of -1 reports pending bindings until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityPayment3dsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count, one per bound view at indices 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityPayment3dsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[0]
        , (TextViewInterSemibold) bindings[5]
        , (Toolbar) bindings[3]
        , (WebView) bindings[6]
        );
    // Tags are cleared after mapping so the binding-time tags do not stay on the views; setRootTag
    // then links the root back to this binding.
    this.checkoutMain.setTag(null);
    this.mboundView1 = (MaterialDivider) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearProgressIndicator) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings apply visibility for the default false flag: divider shown,
    // progress hidden.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = -1L;
    // The snapshot and clear happen under the lock, so a change that arrives during execution sets
    // a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
      
    }
    boolean isWaitingFirstLoad = mIsWaitingFirstLoad;
    int isWaitingFirstLoadViewGONEViewVISIBLE = 0;
    int isWaitingFirstLoadViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (isWaitingFirstLoad != false) {
          dirtyFlags |= 0x28L;
        } else {
          dirtyFlags |= 0x14L;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Example: with isWaitingFirstLoad true the divider becomes GONE and the progress indicator
      // VISIBLE; with false it is the reverse, so exactly one of them is shown.
      isWaitingFirstLoadViewGONEViewVISIBLE = isWaitingFirstLoad ? View.GONE : View.VISIBLE;
      isWaitingFirstLoadViewVISIBLEViewGONE = isWaitingFirstLoad ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setVisibility(isWaitingFirstLoadViewGONEViewVISIBLE);
      this.mboundView2.setVisibility(isWaitingFirstLoadViewVISIBLEViewGONE);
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
        mDirtyFlags = 0x2L;
    }
    // Replaces the flags rather than ORing them, because 0x2 alone already makes executeBindings
    // update every bound view.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so there are no field changes
    // to react to.
    return false;
  }

  @Override
  public void setIsWaitingFirstLoad(boolean IsWaitingFirstLoad) {
    this.mIsWaitingFirstLoad = IsWaitingFirstLoad;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with the same id that setVariable accepts, then schedules
    // executeBindings.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      // The cast unboxes a Boolean, so a null or non-Boolean value throws an exception instead of
      // being ignored.
      setIsWaitingFirstLoad((boolean) variable);
    }
    else {
      variableSet = false;
    }
    // Returns false for any other id so the caller can tell that the variable does not belong to
    // this layout.
    return variableSet;
  }

}
