/*
 * Concrete rate-layout binding whose only dynamic behavior is a click listener on rateBtn. The
 * listener is created once in the constructor with source id 1 and attached during the first
 * binding pass. A click comes back through _internalCallbackOnClick, which reads mViewModel at
 * that moment. No flows are observed, so replacing the model needs no view update.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.fontView.TextViewInterRegular;

public class NewProductRemakeRateBindingImpl extends NewProductRemakeRateBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions take indexes 2 to 5; index 1 is rateBtn, located through
    // its binding tag, and 0 is the root.
    sViewsWithIds.put(R.id.img, 2);
    sViewsWithIds.put(R.id.freeShippingTV, 3);
    sViewsWithIds.put(R.id.rateLayout, 4);
    sViewsWithIds.put(R.id.whatDoYouThinkTV, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback14;
  /**
   * Two bits: 0x1 marks a replaced view model and 0x2 a full refresh. All bits start set until the
   * constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;

  public NewProductRemakeRateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NewProductRemakeRateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable slots, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (TextViewInterRegular) bindings[3]
        , (ImageView) bindings[2]
        , (TextViewInterRegular) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (TextViewInterRegular) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rateBtn.setTag(null);
    setRootTag(root);
    // Built before the first pass is scheduled, so executeBindings always has a listener to
    // attach.
    mCallback14 = new OnClickListener(this, 1);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 39 is routed to the view model; other ids return false.
    if (39 == variableId) {
      setViewModel((NewProductRemakeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewProductRemakeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Sets 0x1, but executeBindings acts only on 0x2, so a new model rewrites no view; clicks
        // pick it up because the callback reads mViewModel when fired.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll; each full refresh reattaches the same listener instance.
    if ((dirtyFlags & 0x2L) != 0) {
        this.rateBtn.setOnClickListener(mCallback14);
    }
  }

  // Click on the rate button sends the feedback request
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is ignored because rateBtn is the only callback source; with no model set the click
    // has no effect.
    NewProductRemakeViewModel ViewModel = mViewModel;
    if (ViewModel != null) {
        ViewModel.sendFeedbackRequest();
    }
  }
}
