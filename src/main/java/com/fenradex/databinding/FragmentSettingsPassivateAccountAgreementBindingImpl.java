/*
 * Two-way binds firstCheckBox and secondCheckBox to the firstCheckboxState and secondCheckboxState
 * MutableStateFlows of SettingsPassivateAccountViewModel. From flows to views, each flow is
 * observed as a local field (0 and 1), an emission sets its dirty bit, and executeBindings copies
 * the unboxed value into the matching checkbox. From views to flows, two inverse listeners,
 * installed only on a pass that includes flag 0x8, write isChecked back into the flows.
 * mDirtyFlags, guarded by the object lock, is the state shared by setViewModel, onFieldChange,
 * invalidateAll and executeBindings.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class FragmentSettingsPassivateAccountAgreementBindingImpl extends FragmentSettingsPassivateAccountAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id; the root and both checkboxes, in slots 0 to 2, are located
        // by tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checked state changes, once executeBindings has attached this listener.
        // Writing the value back can make the flow emit, which sets flag 0x1 and rebinds;
        // CompoundButtonBindingAdapter.setChecked only touches the view when the value differs, so
        // the round trip stops there.
        @Override
        public void onChange() {
            // Writes the checked state back to viewModel.firstCheckboxState
            boolean firstCheckBoxIsChecked = firstCheckBox.isChecked();
            // viewModel
            com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel viewModel = mViewModel;
            // viewModel.firstCheckboxState
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelFirstCheckboxState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read at event time, so a change made before setViewModel, or while the
            // flow is null, is dropped without updating anything.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelFirstCheckboxState = viewModel.getFirstCheckboxState();

                if (viewModelFirstCheckboxState != null) {
                    // read viewModel.firstCheckboxState
                    // read viewModel.firstCheckboxState.setValue(firstCheckBoxIsChecked)
                    viewModelFirstCheckboxState.setValue(firstCheckBoxIsChecked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener secondCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the first listener for secondCheckBox; its write-back raises flag 0x2, which
        // only rebinds the second checkbox.
        @Override
        public void onChange() {
            // Writes the checked state back to viewModel.secondCheckboxState
            boolean secondCheckBoxIsChecked = secondCheckBox.isChecked();
            // viewModel
            com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel viewModel = mViewModel;
            // viewModel.secondCheckboxState
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelSecondCheckboxState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSecondCheckboxState = viewModel.getSecondCheckboxState();

                if (viewModelSecondCheckboxState != null) {
                    // read viewModel.secondCheckboxState
                    // read viewModel.secondCheckboxState.setValue(secondCheckBoxIsChecked)
                    viewModelSecondCheckboxState.setValue(secondCheckBoxIsChecked);
                }
            }
        }
    };

    public FragmentSettingsPassivateAccountAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPassivateAccountAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 observes firstCheckboxState and index 1 observes
        // secondCheckboxState. The casts follow the superclass parameter order, so slot 3
        // (imageView) comes before slot 2 (secondCheckBox).
        super(bindingComponent, root, 2
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            );
        this.firstCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondCheckBox.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 and requests the first pass, which both fills the checkboxes and attaches
        // the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is inside both 0xd and 0xe, so the next pass
                // refreshes both checkboxes and reinstalls the listeners.
                mDirtyFlags = 0x8L;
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
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel) variable);
        }
        else {
            // Returning false reports that this layout has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel ViewModel) {
        // Flag 0x4 lies in 0xd and 0xe but not in the 0x8 check, so a new view model re-reads both
        // flows without reattaching listeners; the listeners already read mViewModel when they
        // fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is firstCheckboxState and 1 is secondCheckboxState, matching the indices
        // given to updateStateFlowRegistration; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstCheckboxState(((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelSecondCheckboxState(((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstCheckboxState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelFirstCheckboxState, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCheckboxState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelSecondCheckboxState, int fieldId) {
        // Same rule for the second flow, setting flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps changes that arrive during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidCheckedCompoundButton2 = false;
        boolean androidCheckedCompoundButton = false;
        com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelFirstCheckboxState = null;
        java.lang.Boolean viewModelFirstCheckboxStateGetValue = null;
        java.lang.Boolean viewModelSecondCheckboxStateGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelSecondCheckboxState = null;
        boolean viewModelFirstCheckboxStateJavaLangBooleanFalse = false;
        boolean viewModelSecondCheckboxStateJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0x1, 0x4 and 0x8; for example, dirtyFlags 0x2 (only the second flow
            // emitted) gives 0x2 & 0xd = 0, so the first checkbox is neither re-read nor reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstCheckboxState
                        viewModelFirstCheckboxState = viewModel.getFirstCheckboxState();
                    }
                    // Moves observer slot 0 to the current flow; with a null flow, the earlier one
                    // stops being observed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFirstCheckboxState);


                    if (viewModelFirstCheckboxState != null) {
                        // read viewModel.firstCheckboxState.getValue()
                        viewModelFirstCheckboxStateGetValue = viewModelFirstCheckboxState.getValue();
                    }


                    // read viewModel.firstCheckboxState.getValue()).booleanValue()
                    viewModelFirstCheckboxStateJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstCheckboxStateGetValue);
                // safeUnbox turns a null view model, flow or value into false, leaving the
                // checkbox unchecked.
                androidCheckedCompoundButton = viewModelFirstCheckboxStateJavaLangBooleanFalse;
            }
            // 0xe is flags 0x2, 0x4 and 0x8; with dirtyFlags 0x1 this block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondCheckboxState
                        viewModelSecondCheckboxState = viewModel.getSecondCheckboxState();
                    }
                    // Same registration for the second flow, at slot 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSecondCheckboxState);


                    if (viewModelSecondCheckboxState != null) {
                        // read viewModel.secondCheckboxState.getValue()
                        viewModelSecondCheckboxStateGetValue = viewModelSecondCheckboxState.getValue();
                    }


                    // read viewModel.secondCheckboxState.getValue()).booleanValue()
                    viewModelSecondCheckboxStateJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondCheckboxStateGetValue);
                androidCheckedCompoundButton2 = viewModelSecondCheckboxStateJavaLangBooleanFalse;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same 0xd mask that computed androidCheckedCompoundButton, so it never
            // applies the default false from a skipped block.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, androidCheckedCompoundButton);
        }
        // Only a pass that includes invalidateAll's 0x8 attaches listeners; null as the second
        // argument leaves no OnCheckedChangeListener, only the inverse listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, firstCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, secondCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Guarded by the 0xe mask that computed androidCheckedCompoundButton2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, androidCheckedCompoundButton2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstCheckboxState
        flag 1 (0x2L): viewModel.secondCheckboxState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
