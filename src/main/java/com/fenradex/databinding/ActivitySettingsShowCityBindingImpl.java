/*
 * Drives the show-city settings screen from four StateFlows on the view model and sends switch
 * toggles back to it. Emissions from showCityMode, isFetching, selectedCity and isSwitchEnabled
 * are registered as local fields 0 to 3 and set bits 0x1, 0x2, 0x4 and 0x8; setViewModel sets 0x10
 * and invalidateAll sets 0x20. executeBindings snapshots the bits and reads only the flows whose
 * masks match. It then updates each view whose inputs changed: content and shimmer visibility,
 * dropdown text, input-layout and switch enabled state, switch checked state and, on a full
 * invalidation only, the switch listener.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.showCity.SettingsShowCityViewModel;
import com.fenradex.generated.callback.OnCheckedChangeListener;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.settingsRemake.showCity.ShowCityResponseModel;
import com.google.android.material.materialswitch.MaterialSwitch;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySettingsShowCityBindingImpl extends ActivitySettingsShowCityBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven id-bearing views take slots 6 to 12; slots 0 to 5 (root, content container,
        // switch, input layout, dropdown, shimmer) are found by mapBindings through their tags.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.titleTV, 8);
        sViewsWithIds.put(R.id.switchBtnWrapper, 9);
        sViewsWithIds.put(R.id.switchTitleTV, 10);
        sViewsWithIds.put(R.id.descriptionTV, 11);
        sViewsWithIds.put(R.id.textView, 12);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Content container, shown while not fetching and made INVISIBLE while fetching.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback26;

    public ActivitySettingsShowCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsShowCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one observed field per StateFlow registration id, 0 to 3.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[7]
            , (TextViewInterRegular) bindings[11]
            , (FenradexShimmerLayout) bindings[5]
            , (FenradexDropdownTextView) bindings[4]
            , (FenradexInputLayout) bindings[3]
            , (MaterialSwitch) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (TextViewInterSemibold) bindings[10]
            , (TextViewInterRegular) bindings[12]
            , (TextViewInterSemibold) bindings[8]
            , (Toolbar) bindings[6]
            );
        // Clears the tags on the tag-found views once mapBindings has used them.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerLayout.setTag(null);
        this.showCityDropdown.setTag(null);
        this.showCityInputLayout.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // Built once with this binding and the id 1, and attached to switchBtn only on the
        // full-invalidation pass, so replacing the view model does not re-attach it.
        mCallback26 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask in executeBindings includes, so the next
                // pass refreshes every view and attaches the listener.
                mDirtyFlags = 0x20L;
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
        // Only variable id 39 is accepted; any other id returns false.
        if (39 == variableId) {
            setViewModel((SettingsShowCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsShowCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask (0x39, 0x32, 0x34, 0x38, 0x31) but not in the 0x20
            // listener check, so a new model re-reads all four flows without touching the
            // listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id used in executeBindings: 0 showCityMode, 1
        // isFetching, 2 selectedCity, 3 isSwitchEnabled; each handler sets its bit only when
        // fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCityMode((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetching((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCity((StateFlow<ShowCityResponseModel.City>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSwitchEnabled((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCityMode(StateFlow<Boolean> ViewModelShowCityMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCity(StateFlow<ShowCityResponseModel.City> ViewModelSelectedCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwitchEnabled(StateFlow<Boolean> ViewModelIsSwitchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so an emission during the pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsSwitchEnabledGetValue = null;
        // Holds the unboxed isSwitchEnabled value used for both enabled states; it stays false
        // unless the 0x38 or 0x200 block runs.
        boolean viewModelIsSwitchEnabledGetValueJavaLangObjectNull = false;
        StateFlow<ShowCityResponseModel.City> ViewModelSelectedCity = null;
        StateFlow<Boolean> ViewModelIsSwitchEnabled = null;
        boolean viewModelShowCityModeGetValue = false;
        Boolean viewModelIsFetchingGetValueJavaLangObjectNull = null;
        Boolean viewModelShowCityModeGetValueJavaLangObjectNull = null;
        SettingsShowCityViewModel viewModel = mViewModel;
        StateFlow<Boolean> ViewModelShowCityMode = null;
        String viewModelSelectedCityGetValueCityGetName = null;
        StateFlow<Boolean> ViewModelIsFetching = null;
        ShowCityResponseModel.City viewModelSelectedCityGetValue = null;
        boolean viewModelIsFetchingGetValue = false;
        int contentVisibility = 0;
        int shimmerVisibility = 0;
        boolean inputLayoutEnabled = false;

        // Mask 0x39 includes isSwitchEnabled's bit 0x8 as well as 0x1, because inputLayoutEnabled
        // depends on both flows and needs showCityMode whenever either changes.
        if ((dirtyFlags & 0x39L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showCityMode
                    ViewModelShowCityMode = viewModel.getShowCityMode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelShowCityMode);


                if (ViewModelShowCityMode != null) {
                    // read viewModel.showCityMode.getValue()
                    viewModelShowCityModeGetValueJavaLangObjectNull = ViewModelShowCityMode.getValue();
                }

            // safeUnbox gives false for a missing model or value, so the switch then shows
            // unchecked and the input layout disabled.
            viewModelShowCityModeGetValue = ViewDataBinding.safeUnbox(viewModelShowCityModeGetValueJavaLangObjectNull);
        if((dirtyFlags & 0x39L) != 0) {
            if(viewModelShowCityModeGetValue) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFetching
                    ViewModelIsFetching = viewModel.isFetching();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelIsFetching);


                if (ViewModelIsFetching != null) {
                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGetValueJavaLangObjectNull = ViewModelIsFetching.getValue();
                }

            // Example: isFetching emits true, and bit 0x2 passes mask 0x32, so the content
            // container goes INVISIBLE (keeping its layout space) and the shimmer VISIBLE; false
            // gives VISIBLE content and a GONE shimmer.
            viewModelIsFetchingGetValue = ViewDataBinding.safeUnbox(viewModelIsFetchingGetValueJavaLangObjectNull);
        if((dirtyFlags & 0x32L) != 0) {
            if(viewModelIsFetchingGetValue) {
                    dirtyFlags |= 0x880L;
            }
            else {
                    dirtyFlags |= 0x440L;
            }
        }

                // fetching ? View.INVISIBLE : View.VISIBLE
                contentVisibility = ((viewModelIsFetchingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
                // fetching ? View.VISIBLE : View.GONE
                shimmerVisibility = ((viewModelIsFetchingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x34 covers selectedCity's bit 0x4; the name stays null when the model, the flow or
        // its current city is null, and setText then receives that null.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedCity
                    ViewModelSelectedCity = viewModel.getSelectedCity();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelSelectedCity);


                if (ViewModelSelectedCity != null) {
                    // read viewModel.selectedCity.getValue()
                    viewModelSelectedCityGetValue = ViewModelSelectedCity.getValue();
                }


                if (viewModelSelectedCityGetValue != null) {
                    // read viewModel.selectedCity.getValue().name
                    viewModelSelectedCityGetValueCityGetName = viewModelSelectedCityGetValue.getName();
                }
        }
        // Mask 0x38 covers isSwitchEnabled's bit 0x8; the unboxed value feeds both switchBtn's
        // enabled state and inputLayoutEnabled.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSwitchEnabled
                    ViewModelIsSwitchEnabled = viewModel.isSwitchEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelIsSwitchEnabled);


                if (ViewModelIsSwitchEnabled != null) {
                    // read viewModel.isSwitchEnabled.getValue()
                    viewModelIsSwitchEnabledGetValue = ViewModelIsSwitchEnabled.getValue();
                }

            viewModelIsSwitchEnabledGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsSwitchEnabledGetValue);
        }
        // the switch state is only needed for the input layout while the city is shown
        if ((dirtyFlags & 0x200L) != 0) {



                // Example: only showCityMode emits true, so dirtyFlags is 0x1 plus 0x200; the 0x38
                // block was skipped and left the switch value false, and this re-read supplies the
                // real isSwitchEnabled value for inputLayoutEnabled.
                if (viewModel != null) {
                    // read viewModel.isSwitchEnabled
                    ViewModelIsSwitchEnabled = viewModel.isSwitchEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelIsSwitchEnabled);


                if (ViewModelIsSwitchEnabled != null) {
                    // read viewModel.isSwitchEnabled.getValue()
                    viewModelIsSwitchEnabledGetValue = ViewModelIsSwitchEnabled.getValue();
                }

            viewModelIsSwitchEnabledGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelIsSwitchEnabledGetValue);
        }
        // showCityMode true with isSwitchEnabled false gives a disabled input layout, and
        // showCityMode false disables it whatever the switch state is.
        if ((dirtyFlags & 0x39L) != 0) {
                // showCityMode ? isSwitchEnabled : false
                inputLayoutEnabled = ((viewModelShowCityModeGetValue) ? (viewModelIsSwitchEnabledGetValueJavaLangObjectNull) : (false));
        }

        // Each view update below is guarded by a mask no wider than the one that computed its
        // value, so an unrelated emission never overwrites a view with a default.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.showCityDropdown, viewModelSelectedCityGetValueCityGetName);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.showCityInputLayout.setEnabled(inputLayoutEnabled);
        }
        // Uses 0x31 rather than 0x39, so a change to isSwitchEnabled alone leaves the checked
        // state untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchBtn, viewModelShowCityModeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.switchBtn.setEnabled(viewModelIsSwitchEnabledGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callback goes to the project's own setListeners adapter, not to the androidx
            // CompoundButtonBindingAdapter used above.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.switchBtn, mCallback26);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        SettingsShowCityViewModel viewModel = mViewModel;
        // mViewModel is read once into a local, so the null check and the call see the same model
        // even if setViewModel runs meanwhile; with no model the toggle is dropped, sourceId is
        // not examined because this binding creates one callback, and the new checked state is
        // passed to updateShowCityMode.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.updateShowCityMode(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
