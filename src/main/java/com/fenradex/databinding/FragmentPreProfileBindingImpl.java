/*
 * Keeps the basket badge's visibility in step with the wishlist count that MainActivityViewModel
 * exposes as a StateFlow. setMainViewModel, changes from the observed flow and invalidateAll each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the object lock and does the work. On each pass with a bit in 0x7 set, it re-reads the
 * flow from the current model and re-registers it as local field 0, so later emissions come back
 * through onFieldChange. It then shows the badge only when the count is above zero.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.MainActivityViewModel;
import com.fenradex.R;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentPreProfileBindingImpl extends FragmentPreProfileBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots in the bindings array. Slots 0 and 1, the root and the badge, are
   * not in this table, but the constructor reads them from the same array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.mainLogo, 3);
    sViewsWithIds.put(R.id.favoritesIconBtn, 4);
    sViewsWithIds.put(R.id.basketIconBtn, 5);
    sViewsWithIds.put(R.id.shimmerLayout, 6);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
    sViewsWithIds.put(R.id.preProfileRV, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks the hierarchy and fills an array of 9 slots, indices 0 to 8, which the
   * private constructor casts into the typed fields.
   */
  public FragmentPreProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentPreProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved for observing the wishlist count flow. Arguments follow the
    // superclass order, so bindings[1] becomes basketBadgeIV and bindings[5] becomes
    // basketIconBtn.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        );
    // Clears the tags on the two views this binding writes or keeps, the badge and the root
    // layout.
    this.basketBadgeIV.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets only 0x4, so the first pass through executeBindings() always binds the badge.
    invalidateAll();
  }

  /**
   * Only fieldId 0 marks the count dirty (0x1) and returns true so that a rebind follows. Any
   * other field id is ignored and returns false.
   */
  private boolean onChangeMainViewModelWishlistCount(StateFlow<Integer> state, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field and matches the registration made in executeBindings.
    // Every other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeMainViewModelWishlistCount((StateFlow<Integer>) object, fieldId);
    }
    return false;
  }

  /**
   * Assigns 0x4 instead of OR-ing it in, so any pending bits are overwritten. 0x4 is still inside
   * the 0x7 mask, so the next pass recomputes the badge.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set, including the all-ones starting value of mDirtyFlags.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 21 is accepted, and it is routed to setMainViewModel. Any other id stores
    // nothing and returns false. An object under id 21 that is not a MainActivityViewModel fails
    // the cast.
    if (21 == variableId) {
      setMainViewModel((MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMainViewModel(@Nullable MainActivityViewModel MainViewModel) {
    // The field is written before the dirty bit, so the next pass through executeBindings() reads the new model.
    this.mMainViewModel = MainViewModel;
    // Bit 0x2 marks the model itself as replaced, which forces the count flow to be read again
    // from the new model.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners of id 21 and then schedules executeBindings.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a change that arrives during the pass
    // sets fresh bits. That change then schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCount1 = 0;
    MainActivityViewModel mainViewModel = mMainViewModel;
    StateFlow<Integer> mainViewModelWishlistCount = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCountInt0Integer1 = false;

    // Any of the three bits means the count must be read again: count changed (0x1), model
    // replaced (0x2) or full invalidation (0x4).
    if ((dirtyFlags & 0x7L) != 0) {

          if (mainViewModel != null) {
            // read mainViewModel.wishlistCount
            mainViewModelWishlistCount = mainViewModel.getWishlistCount();
          }
        // Replaces whatever is registered in slot 0 with the current flow, or with null when the
        // model is null, so that only the live model's flow drives callbacks.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mainViewModelWishlistCount);
        Integer androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCount1JavaLangIntegerNull = null;

        // A null model, a null flow or a null value all leave the Integer null. safeUnbox turns
        // that null into 0, so the badge is hidden in all three cases.
        if (mainViewModelWishlistCount != null) {
          // read mainViewModel.wishlistCount.getValue()
          androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCount1JavaLangIntegerNull = mainViewModelWishlistCount.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.wishlistCount.getValue())
        androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCount1 = safeUnbox(androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCount1JavaLangIntegerNull);

          // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.wishlistCount.getValue()) > 0
        androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCountInt0Integer1 = (androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCount1) > (0);

        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCountInt0Integer1) {
                  dirtyFlags |= 0x10L;
              }
          else {
                  dirtyFlags |= 0x8L;
              }
        }
    }
    // Example: a count of 3 gives 3 > 0 and so VISIBLE; a count of 0, or a null value, gives GONE.
    int basketBadgeIVVisibilityAndroidVISIBLEAndroidGONE = 0;
    if ((dirtyFlags & 0x7L) != 0) {

          // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.wishlistCount.getValue()) > 0
          basketBadgeIVVisibilityAndroidVISIBLEAndroidGONE = ((androidxDatabindingViewDataBindingSafeUnboxMainViewModelWishlistCountInt0Integer1) ? (View.VISIBLE) : (View.GONE));
    }
    // The badge visibility is written only on passes where a bit in 0x7 was set, and other passes
    // leave it unchanged.
    if ((dirtyFlags & 0x7L) != 0) {

      this.basketBadgeIV.setVisibility(basketBadgeIVVisibilityAndroidVISIBLEAndroidGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mainViewModel.wishlistCount
      flag 1 (0x2L): mainViewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.wishlistCount.getValue()) > 0 ? View.VISIBLE : View.GONE
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.wishlistCount.getValue()) > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
