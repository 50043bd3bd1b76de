/*
 * Binds the color filter screen to its view model through one observed flow, isAnyColorSelected.
 * When that flow is true the underlined label of selectAllOrClearBtn is "Temizle"; when it is
 * false or missing the label is "Tümünü seç". Clicks on that button call selectAllOrClearColors.
 * Flow changes and setViewModel set bits in mDirtyFlags and request a rebind, and executeBindings
 * takes and clears those bits, re-registers the flow and rewrites the label. The click listener is
 * attached only on the full pass that invalidateAll schedules.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

/**
 * Receives clicks from its single click wrapper through _internalCallbackOnClick.
 */
public class ActivityExploreRemakeFilterColorBindingImpl extends ActivityExploreRemakeFilterColorBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings array slots 2 to 7; slot 0 is the root and slot 1 the bound
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.colorRV, 5);
        sViewsWithIds.put(R.id.buttonWrapper, 6);
        sViewsWithIds.put(R.id.applyBtn, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAnyColorSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Fills an 8-slot array, indexes 0 to 7, from the inflated tree.
     */
    public ActivityExploreRemakeFilterColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * One observed slot, number 0 for isAnyColorSelected, matching the single case in
     * onFieldChange.
     */
    private ActivityExploreRemakeFilterColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Tags on the two bound views served only to locate them during mapping, so they are
        // cleared once the references are held.
        this.main.setTag(null);
        this.selectAllOrClearBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Runs after the click wrapper exists, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks used by executeBindings, so the next pass rewrites the label and
     * attaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 39 is accepted, with a cast that throws ClassCastException for another
     * type; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.filter.color.ExploreRemakeFilterColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in mask 0x7, so the next pass rereads isAnyColorSelected from the new model and
     * re-registers it under slot 0.
     */
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.color.ExploreRemakeFilterColorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only one observed; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnyColorSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; other ids are ignored.
     */
    private boolean onChangeViewModelIsAnyColorSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAnyColorSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, so a change arriving mid-pass sets fresh bits for
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnyColorSelected().getValue())
        boolean safeUnboxViewModelIsAnyColorSelectedValue = false;
        // viewModel.isAnyColorSelected().getValue()
        java.lang.Boolean viewModelIsAnyColorSelectedValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnyColorSelected().getValue()) ? "Temizle" : "Tümünü seç"
        java.lang.String selectAllOrClearBtnText = null;
        // viewModel
        com.fenradex.controller.exploreRemake.filter.color.ExploreRemakeFilterColorViewModel viewModel = mViewModel;
        // viewModel.isAnyColorSelected()
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAnyColorSelected = null;

        // Mask 0x7 covers a selection change, a new model and the full pass. The flow is
        // re-registered under slot 0 before its value is read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAnyColorSelected()
                    viewModelIsAnyColorSelected = viewModel.isAnyColorSelected();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsAnyColorSelected);


                // A null model or flow leaves the value null, which safeUnbox turns into false and
                // so the "Tümünü seç" label.
                if (viewModelIsAnyColorSelected != null) {
                    // read viewModel.isAnyColorSelected().getValue()
                    viewModelIsAnyColorSelectedValue = viewModelIsAnyColorSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnyColorSelected().getValue())
                safeUnboxViewModelIsAnyColorSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnyColorSelectedValue);
            // The branch is noted as 0x10 or 0x8 in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelIsAnyColorSelectedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAnyColorSelected().getValue()) ? "Temizle" : "Tümünü seç"
            selectAllOrClearBtnText = ((safeUnboxViewModelIsAnyColorSelectedValue) ? ("Temizle") : ("Tümünü seç"));
        }

        // The listener is attached only on the full pass; model or selection changes leave it in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.selectAllOrClearBtn.setOnClickListener(mCallback22);
        }
        // The label is rewritten on every pass that reaches here, since each mask bit can change
        // its text.
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.selectAllOrClearBtn, selectAllOrClearBtnText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.exploreRemake.filter.color.ExploreRemakeFilterColorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a single wrapper sourceId is not checked; every click goes to
        // selectAllOrClearColors and is dropped if no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.selectAllOrClearColors()
            viewModel.selectAllOrClearColors();
        }
    }
}
