/*
 * Binds the vacation-mode settings screen to a SettingsVacationModeViewModel and sends switch
 * toggles back to it. Changes reach the screen as bits in mDirtyFlags: setViewModel, invalidateAll
 * and the three StateFlow watchers (local fields 0 to 2, routed through onFieldChange) each set a
 * bit and ask for a rebind. executeBindings later takes all pending bits at once, re-subscribes to
 * whichever flows those bits cover, and updates only the matching views. The switch listener is
 * attached once, on the pass after invalidateAll. A user toggle comes back through
 * _internalCallbackOnCheckedChanged to the view model's updateVacationMode.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.controller.settingsRemake.vacation.SettingsVacationModeViewModel;
import com.fenradex.generated.callback.OnCheckedChangeListener;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySettingsVacationModeBindingImpl extends ActivitySettingsVacationModeBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback55;
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        sIncludes = null;

        // Maps each view id to its index in the array built by mapBindings, so the toolbar, back
        // button, wrapper and text views land at indices 4 to 9. Indices 0 to 3 are the root,
        // constLayout, switchBtn and shimmerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.toolbar, 4);
        sViewsWithIds.put(com.fenradex.R.id.backButton, 5);
        sViewsWithIds.put(com.fenradex.R.id.titleTV, 6);
        sViewsWithIds.put(com.fenradex.R.id.switchBtnWrapper, 7);
        sViewsWithIds.put(com.fenradex.R.id.switchTitleTV, 8);
        sViewsWithIds.put(com.fenradex.R.id.descriptionTV, 9);
    }

    public ActivitySettingsVacationModeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsVacationModeBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 3
        , (android.widget.FrameLayout) objects[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) objects[1]
        , (com.fenradex.library.fontView.TextViewInterRegular) objects[9]
        , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) objects[3]
        , (com.google.android.material.materialswitch.MaterialSwitch) objects[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) objects[7]
        , (com.fenradex.library.fontView.TextViewInterSemibold) objects[8]
        , (com.fenradex.library.fontView.TextViewInterSemibold) objects[6]
        , (androidx.appcompat.widget.Toolbar) objects[4]
        );
        this.constLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) objects[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId to _internalCallbackOnCheckedChanged. The
        // listener is not attached here: executeBindings installs it when bit 0x10 is set.
        this.mCallback55 = new OnCheckedChangeListener(this, 1);
        // Replaces the initial all-ones flag value with just 0x10, which still covers every mask
        // in executeBindings. The first pass therefore binds all views and installs the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // left unset and reported as false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.vacation.SettingsVacationModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.vacation.SettingsVacationModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks (0x19, 0x1a, 0x1c), so a new view model re-reads
            // and re-subscribes all three flows on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateStateFlowRegistration: 0 is isFetching, 1
        // is vacationMode, 2 is isSwitchEnabled. Unknown ids return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVacationMode((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSwitchEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only fieldId 0 marks bit 0x1. For any other fieldId it returns false, which leaves the
        // views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVacationMode(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelVacationMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwitchEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSwitchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsVacationModeViewModel viewModel = mViewModel;
        int constLayoutVisibility = 0;
        int shimmerLayoutVisibility = 0;
        boolean vacationModeChecked = false;
        boolean switchEnabled = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                StateFlow<Boolean> viewModelIsFetching = null;
                if (viewModel != null) {
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Moves watcher slot 0 to the current flow, or to none when the view model is
                // null. Later emissions from that flow then come back through onFieldChange with
                // id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);
                // safeUnbox turns a null flow or null value into false. So with no view model, the
                // content stays visible, the shimmer is gone, and the switch is unchecked and
                // disabled.
                boolean isFetching = ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= isFetching ? 0x140L : 0xa0L;
                }
                // while fetching, the content is hidden and the shimmer is shown
                constLayoutVisibility = isFetching ? View.INVISIBLE : View.VISIBLE;
                // GONE removes the shimmer from layout entirely, while INVISIBLE keeps the
                // content's space reserved during loading.
                shimmerLayoutVisibility = isFetching ? View.VISIBLE : View.GONE;
            }
            // Example: a vacationMode emission sets only 0x2, so 0x2 & 0x1a runs this block and
            // the setChecked call below. The visibility and enabled blocks are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow<Boolean> viewModelVacationMode = null;
                if (viewModel != null) {
                    viewModelVacationMode = viewModel.getVacationMode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVacationMode);
                vacationModeChecked = ViewDataBinding.safeUnbox(viewModelVacationMode != null ? viewModelVacationMode.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                StateFlow<Boolean> viewModelIsSwitchEnabled = null;
                if (viewModel != null) {
                    viewModelIsSwitchEnabled = viewModel.isSwitchEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsSwitchEnabled);
                switchEnabled = ViewDataBinding.safeUnbox(viewModelIsSwitchEnabled != null ? viewModelIsSwitchEnabled.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.constLayout.setVisibility(constLayoutVisibility);
            this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, (vacationModeChecked));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.switchBtn.setEnabled((switchEnabled));
        }
        // Only invalidateAll sets 0x10, so the listener is installed on the first pass and is not
        // re-applied when just the view model or a flow changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.switchBtn, mCallback55);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.fenradex.controller.settingsRemake.vacation.SettingsVacationModeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the toggle is dropped, although the switch itself has already changed
        // state on screen.
        if (viewModelJavaLangObjectNull) {
            viewModel.updateVacationMode(callbackArg_1);
        }
    }
}
