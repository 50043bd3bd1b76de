/*
 * Keeps a vacation-mode switch in step with a settings view model in both directions. The view
 * model's two boolean StateFlows are observed in registration slots 0 and 1. A change in either
 * one sets a dirty bit in mDirtyFlags and requests a rebind. executeBindings then reads the set
 * bits, re-registers the flows and pushes their values into the switch's checked and enabled
 * state. In the other direction, toggling the switch reaches _internalCallbackOnCheckedChanged
 * through mCallback27 and is passed on to updateVacationMode, while every dirty-bit read and write
 * is synchronized on the binding itself.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Acts as its own checked-change listener: the callback object built in the constructor carries
 * source id 1 and calls back into _internalCallbackOnCheckedChanged.
 */
public class FragmentSettingsPassivateAccountVacationModeBindingImpl extends FragmentSettingsPassivateAccountVacationModeBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by resource id and placed in binding slots 2 to
        // 6; the root and the switch, which carry expressions, fill slots 0 and 1 through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.switchBtnWrapper, 5);
        sViewsWithIds.put(R.id.switchTitleTV, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;

    public FragmentSettingsPassivateAccountVacationModeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots cover the root, the switch and the five id-mapped views, and the resulting
        // array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPassivateAccountVacationModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 sizes the table of observed fields, matching the two StateFlow
        // registration slots used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located the bound views during mapping are cleared, so the views keep no
        // binding tag afterwards.
        this.mboundView0.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks everything dirty so the first executeBindings pass reads both flows and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone is enough to run every block in
                // executeBindings, because each mask tested there (0xd, 0xe, 0x8) contains that
                // bit.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; any other id leaves state untouched and
        // returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both flows from the new view model, which also
            // moves the observers off the old model's flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object viewModelFlowComponent, int flowBRID)  {
        switch (localFieldId) {
            case 0: {
                // The slot numbers match the second argument of updateStateFlowRegistration: slot
                // 0 is the enabled flow and slot 1 the vacation-mode flow.
                return onChangeViewModelIsVacationModeSwitchEnabled((StateFlow<Boolean>) viewModelFlowComponent, flowBRID);
            }
            case 1: {
                return onChangeViewModelVacationMode((StateFlow<Boolean>) viewModelFlowComponent, flowBRID);
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsVacationModeSwitchEnabled(StateFlow<Boolean> viewModelFlow, int localFieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true lets ViewDataBinding
        // schedule a rebind.
        if (localFieldId == com.fenradex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVacationMode(StateFlow<Boolean> viewModelFlow, int localFieldId) {
        if (localFieldId == com.fenradex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the toggle is dropped and the switch keeps the user's state
        // until the next bind.
        if (viewModelJavaLangObjectNull) {
            viewModel.updateVacationMode(callbackArg_1);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        SettingsPassivateAccountViewModel viewModel = this.mViewModel;
        // viewModel.vacationMode.getValue()
        boolean viewModelVacationModeGetValue = false;
        // viewModel.isVacationModeSwitchEnabled.getValue()
        boolean viewModelIsVacationModeSwitchEnabledGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is bits 0x1, 0x4 and 0x8: the enabled flow emitted, the view model was
            // replaced, or a full rebind was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.isVacationModeSwitchEnabled
                StateFlow<Boolean> viewModelIsVacationModeSwitchEnabled = null;
                if (viewModel != null) {
                    viewModelIsVacationModeSwitchEnabled = viewModel.isVacationModeSwitchEnabled();
                }
                // Re-registering binds slot 0 to the current flow; when the view model is null the
                // flow is null and the slot stops observing.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsVacationModeSwitchEnabled);
                // safeUnbox turns a missing flow or a null value into false, which leaves the
                // switch disabled.
                viewModelIsVacationModeSwitchEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsVacationModeSwitchEnabled != null ? viewModelIsVacationModeSwitchEnabled.getValue() : null);
            }
            // Mask 0xe is bits 0x2, 0x4 and 0x8, the vacation-mode counterpart of the check above.
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.vacationMode
                StateFlow<Boolean> viewModelVacationMode = null;
                if (viewModel != null) {
                    viewModelVacationMode = viewModel.getVacationMode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVacationMode);
                viewModelVacationModeGetValue = ViewDataBinding.safeUnbox(viewModelVacationMode != null ? viewModelVacationMode.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The androidx adapter calls setChecked only when the state differs, so writing back
            // the value the user just chose does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(this.switchBtn, viewModelVacationModeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.switchBtn.setEnabled(viewModelIsVacationModeSwitchEnabledGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind (bit 0x8), so the listener is set once after
            // construction or invalidateAll rather than on every value change.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.switchBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback27);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVacationModeSwitchEnabled
        flag 1 (0x2L): viewModel.vacationMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag mapping end*/
}
