/*
 * Implements the size-screen binding: it tracks the view model and its isLifted StateFlow and
 * toggles two id-less views so that exactly one is visible. setViewModel and StateFlow emissions
 * only set dirty bits and request a rebind. executeBindings then re-registers the flow, reads its
 * current Boolean and applies opposite visibilities to the card and the image. Slot 0 is the one
 * observed field, so flow changes arrive through onFieldChange and onChangeViewModelIsLifted
 * before the next pass.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentNewProductRemakeSizeBindingImpl extends FragmentNewProductRemakeSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 8; slots 0 to 2 hold the id-less root, card and image that
        // executeBindings updates.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.main, 7);
        sViewsWithIds.put(R.id.sizeRV, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentNewProductRemakeSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has 9 entries, covering indices 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductRemakeSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the slot that observes viewModel.isLifted().
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first pass applies visibility even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 39: viewModel variable id
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself; any of the three bits makes executeBindings
            // re-read the flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, so every other id falls through to false.
            case 0 :
                return onChangeViewModelIsLifted((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLifted(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLifted, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Marking 0x1 and returning true tells the base class that a rebind is needed.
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
            // The flag copy and reset happen together under the lock, so changes arriving mid-pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeViewModel viewModel = mViewModel;
        // Both visibility ints start at 0, which equals View.VISIBLE, but the branch that sets
        // them runs under the same 0x7 test as the step that applies them, so the start values are
        // never used.
        int viewModelIsTrueViewVISIBLEViewGONE = 0;
        int viewModelIsTrueViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsLiftedGetValue = null;
        StateFlow<java.lang.Boolean> viewModelIsLifted = null;
        boolean viewModelIsTrue = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel != null ? viewModel.isLifted() : null
                viewModelIsLifted = ((viewModel != null) ? viewModel.isLifted() : null);

                // Registration is redone on each pass so slot 0 follows the flow of the current
                // view model; a null view model gives a null flow here. Emissions route back to
                // onFieldChange with id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLifted);
            }


            // A null flow or a null value unboxes to false, so the default is the not-lifted
            // state: card visible, image gone.
            if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.isLifted().getValue()
                viewModelIsLiftedGetValue = ((viewModelIsLifted != null) ? viewModelIsLifted.getValue() : null);
                // read safeUnbox(viewModel.isLifted().getValue())
                viewModelIsTrue = safeUnbox(viewModelIsLiftedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsTrue) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
                // read viewModel.isLifted().getValue() ? View.VISIBLE : View.GONE
                viewModelIsTrueViewVISIBLEViewGONE = ((viewModelIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLifted().getValue() ? View.GONE : View.VISIBLE
                viewModelIsTrueViewGONEViewVISIBLE = ((viewModelIsTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: when isLifted holds true, the card gets GONE and the image VISIBLE;
            // false gives the reverse, so the two views never show together.
            this.mboundView1.setVisibility(viewModelIsTrueViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsTrueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLifted()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
