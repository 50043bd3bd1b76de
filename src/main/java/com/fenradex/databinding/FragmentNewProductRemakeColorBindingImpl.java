/*
 * Concrete binding that finds the color layout's views once, caches them, and drives the
 * visibility of a card and an image from the view model's isLifted StateFlow. mapBindings fills a
 * nine-slot array. Slots 0 to 2 are bound views without ids, and slots 3 to 8 are the id-bearing
 * views listed in sViewsWithIds. Shared state is the bit mask mDirtyFlags, guarded by
 * synchronized(this). setViewModel, flow emissions and invalidateAll set bits in it, and
 * executeBindings snapshots and clears the mask, then re-reads isLifted. The card is shown when
 * the value is not lifted, and the image when it is.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class FragmentNewProductRemakeColorBindingImpl extends FragmentNewProductRemakeColorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // casts in the private constructor, or a view lands in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.main, 7);
        sViewsWithIds.put(R.id.colorRV, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentNewProductRemakeColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the total slot count, indexes 0 through 8, covering three views without ids and
        // six with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductRemakeColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked: the isLifted StateFlow, registered at local id 0
        // during executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, leaving the view's tag free once
        // the view is cached.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the view model, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits. 0x4 alone falls inside the 0x7 test,
                // so it triggers a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1, 0x2 and 0x4 ever reach mDirtyFlags after construction, because the
            // branch bits are set only on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLifted flow registered in executeBindings, so an emission
                // from it lands here.
                return onChangeViewModelIsLifted((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLifted(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLifted, int fieldId) {
        // A fieldId of 0 is the whole-value change id. Returning true tells the base class to
        // schedule a rebind.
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
        int visibleIfBooleanIsLiftedVVisibleG = 0;
        int guardsVisibleIfBooleanIsLiftedVInvisible = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving while bindings run
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLiftedGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLifted = null;
        java.lang.Boolean viewModelIsLiftedGetValue = null;
        com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorViewModel viewModel = mViewModel;

        // 0x7 is the union of an isLifted change, a view model change and invalidate-all. Any one
        // of them recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLifted()
                    viewModelIsLifted = viewModel.isLifted();
                }
                // Re-registers the flow listener at local field 0 on every pass. With no view
                // model, null is passed, which drops the previous registration so an old model's
                // flow no longer triggers rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLifted);


                if (viewModelIsLifted != null) {
                    // read viewModel.isLifted().getValue()
                    viewModelIsLiftedGetValue = viewModelIsLifted.getValue();
                }
                // read safeUnbox(viewModel.isLifted().getValue())
                isLiftedGetValue = ViewDataBinding.safeUnbox(viewModelIsLiftedGetValue);
            // The branch bits 0x8 through 0x40 go only on the local copy and record which side of
            // each conditional was taken, as listed in the flag mapping.
            if((dirtyFlags & 0x7L) != 0) {
                if(isLiftedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLifted().getValue() ? View.VISIBLE : View.GONE
                visibleIfBooleanIsLiftedVVisibleG = ((isLiftedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x7L) != 0) {
                if(isLiftedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isLifted().getValue() ? View.GONE : View.VISIBLE
                guardsVisibleIfBooleanIsLiftedVInvisible = ((isLiftedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, if isLifted emits true, the card becomes GONE and the image becomes
            // VISIBLE. If it emits false, the reverse applies.
            this.mboundView1.setVisibility(guardsVisibleIfBooleanIsLiftedVInvisible);
            this.mboundView2.setVisibility(visibleIfBooleanIsLiftedVVisibleG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLifted()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLifted() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.isLifted() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isLifted() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLifted() ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read isLifted from the new model and move the
            // flow registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners under the same variable id 39 that setVariable matches.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is known to this layout. Any other id returns false, so generic callers can
        // tell that the variable was not applied.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
