/*
 * Concrete binding for the edit-bio bottom sheet layout. The view tree is walked once into a
 * ten-slot array, and those slots are handed to the parent's typed fields. A dirty flag records
 * whether a rebind is pending. The layout has no variables and no observable fields, so each
 * binding pass only clears that flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileRemakeEditBioBottomSheetBindingImpl extends ProfileRemakeEditBioBottomSheetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the array that mapBindings fills; slot 0 holds the root FrameLayout, so
    // nine ids plus the root give the count of 10 used below.
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.textViewInterSemibold2, 3);
    sViewsWithIds.put(R.id.bioPlaceholderTV, 4);
    sViewsWithIds.put(R.id.bioInputLayout, 5);
    sViewsWithIds.put(R.id.bioET, 6);
    sViewsWithIds.put(R.id.saveCard, 7);
    sViewsWithIds.put(R.id.saveBtn, 8);
    sViewsWithIds.put(R.id.lottieLoadingAnimationView, 9);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1L, with every bit set, and the constructor's invalidateAll then sets it to 0x1L.
   */
  private long mDirtyFlags = -1L;
  public ProfileRemakeEditBioBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ProfileRemakeEditBioBottomSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: bioET is slot 6 but comes
    // first, and view is slot 1 but comes last. Swapping slots 8 and 3 would still pass the casts,
    // because both are TextViewInterSemibold, but saveBtn would then point at
    // textViewInterSemibold2's view.
    super(bindingComponent, root, 0
        , (EditTextInterRegular) bindings[6]
        , (TextInputLayout) bindings[5]
        , (TextViewInterRegular) bindings[4]
        , (LottieAnimationView) bindings[9]
        , (TextViewInterSemibold) bindings[8]
        , (MaterialCardView) bindings[7]
        , (NestedScrollView) bindings[2]
        , (TextViewInterSemibold) bindings[3]
        , (View) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so the binding can later be found from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a binding pass rather than running it now, so hasPendingBindings
    // stays true until executeBindings runs.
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
    // Every variable id is reported as set and nothing is stored, since the layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag to 0 is all a binding pass does here, which makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
