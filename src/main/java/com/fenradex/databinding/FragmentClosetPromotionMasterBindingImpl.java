/*
 * Drives two views from a ClosetPromotionMasterViewModel's isFetching StateFlow: while the flow
 * holds true, the fragment holder is GONE and the Lottie animation is VISIBLE, and otherwise the
 * reverse. The setters and change callbacks only set bits in mDirtyFlags under a lock and ask for
 * a rebind. executeBindings later takes and clears those bits, re-registers the flow observer,
 * reads the flow's value and writes both visibilities. The constructor calls invalidateAll, so the
 * views get a visibility on the first pass even if no view model is ever set.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentClosetPromotionMasterBindingImpl extends FragmentClosetPromotionMasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts or id-only views to resolve and
        // fills the array from the layout's tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentClosetPromotionMasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, which the private constructor reads as 0 for the root
        // ConstraintLayout, 1 for the Lottie view and 2 for the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentClosetPromotionMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings uses for the
        // isFetching flow.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (LottieAnimationView) bindings[1]
            );
        // Tags used to locate views during mapping are cleared so they don't stay on the views
        // once the binding holds direct references.
        this.fragmentHolder.setTag(null);
        this.lottieTypingAnimationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with only
                // the invalidate-all bit, 0x4, which still passes the 0x7 mask in executeBindings.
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
        // Only this one variable id is accepted; other ids return false so the caller knows the
        // layout doesn't declare that variable, and a non-view-model object under this id fails
        // the cast.
        if (39 == variableId) {
            setViewModel((ClosetPromotionMasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClosetPromotionMasterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next pass swaps the flow registration to the
            // new model's isFetching.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; returning true tells the base class that a
                // rebind is needed.
                return onChangeViewModelIsFetching((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        // fieldId 0 is the case this method treats as a change of the flow's value; it sets bit
        // 0x1 so the next pass rereads it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while the
            // views are updated sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClosetPromotionMasterViewModel viewModel = this.viewModel;
        Boolean viewModelIsFetchingJavaLangObjectNull = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetViewGONEVISIBLE = 0;
        StateFlow<Boolean> viewModelIsFetching = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetViewVISIBLEGONE = 0;

        // The 0x7 mask covers the flow-change, view-model and invalidate-all bits, so any of the
        // three recomputes the visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // This runs even when viewModel is null; a null flow removes the observer on any
                // earlier flow, and a new flow replaces it in slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);


                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingJavaLangObjectNull = viewModelIsFetching.getValue();
                }


                // A missing view model, a missing flow and a null value all unbox to false, giving
                // the not-fetching state: holder VISIBLE, animation GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching = ViewDataBinding.safeUnbox(viewModelIsFetchingJavaLangObjectNull);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetViewGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.fragmentHolder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetViewGONEVISIBLE);
            this.lottieTypingAnimationView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFetching
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flags 3 to 6 (0x8L to 0x40L): branches of the two visibility expressions
    flag mapping end*/
}
