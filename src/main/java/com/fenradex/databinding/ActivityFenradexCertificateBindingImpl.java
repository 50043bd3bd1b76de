/*
 * Builds the concrete binding for the certificate layout. A static table assigns each of eleven
 * view ids a slot in the array that mapBindings fills, and the private constructor casts those
 * slots into the parent's fields. The layout defines no variables or expressions, so the only
 * state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * resets it, each under the instance lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityFenradexCertificateBindingImpl extends ActivityFenradexCertificateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is left for the root, so the ids take slots 1 through 11. R.id.progress_bar in slot 2
    // becomes the progressBar field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.certificateCardView, 3);
    sViewsWithIds.put(R.id.certificateView, 4);
    sViewsWithIds.put(R.id.userNameTextView, 5);
    sViewsWithIds.put(R.id.waterLabel, 6);
    sViewsWithIds.put(R.id.energyLabel, 7);
    sViewsWithIds.put(R.id.carbonLabel, 8);
    sViewsWithIds.put(R.id.actionArea, 9);
    sViewsWithIds.put(R.id.shareButton, 10);
    sViewsWithIds.put(R.id.emptyView, 11);
  }

  /**
   * All bits set, so hasPendingBindings() is true until executeBindings() clears the flags.
   */
  private long mDirtyFlags = -1L;

  public ActivityFenradexCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order differs from the parent's parameter order. For example, bindings[9] goes first as
   * actionArea, and bindings[0], the root LinearLayout, becomes the field view.
   */
  private ActivityFenradexCertificateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 local field count agrees with onFieldChange() always returning false.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (com.fenradex.library.fontView.TextViewInterBold) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (com.fenradex.library.fontView.TextViewInterBold) bindings[7]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (com.fenradex.library.fontView.TextViewInterBold) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (com.fenradex.library.fontView.TextViewInterBold) bindings[6]
        );
    // The root is the field view here, so its tag is cleared through that field before setRootTag
    // attaches this binding to the root.
    this.view.setTag(null);
    setRootTag(root);
    // Leaves a rebind scheduled with the library, which will later call executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The write happens under the same lock that hasPendingBindings reads with, which keeps
        // the flag consistent between threads.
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
    // No observable objects are registered, so no change notice ever marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing, so setting a variable has no effect on the
    // views.
    return true;
  }

}
