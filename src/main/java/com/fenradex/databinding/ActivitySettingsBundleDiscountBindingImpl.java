/*
 * Binds the bundle discount settings screen to its view model. It watches six StateFlows of the
 * model and turns their values into text, visibility and enabled state on the views. It also sends
 * the switch's checked changes back to the model. A flow change, a new model or invalidateAll ORs
 * a bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose mask contains a set bit. Bits 0x1 to 0x20
 * stand for the flows with local field ids 0 to 5, 0x40 for a new model and 0x80 for a full
 * rebind.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

/**
 * Implements the generated callback Listener so that the switch's checked changes arrive in
 * _internalCallbackOnCheckedChanged. The view fields assigned below are inherited from the
 * superclass.
 */
public class ActivitySettingsBundleDiscountBindingImpl extends ActivitySettingsBundleDiscountBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 19 of the 20-slot bindings array. These views are looked up by
     * id and cast in the constructor, but no expression in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.backButton, 12);
        sViewsWithIds.put(R.id.titleTV, 13);
        sViewsWithIds.put(R.id.switchBtnWrapper, 14);
        sViewsWithIds.put(R.id.switchTitleTV, 15);
        sViewsWithIds.put(R.id.openInfoTV, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.textView2, 18);
        sViewsWithIds.put(R.id.textView3, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback61;

    /**
     * mapBindings fills a 20-element array from the view tree, using sIncludes and sViewsWithIds.
     * The private constructor below then casts each slot.
     */
    public ActivitySettingsBundleDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBundleDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching local field ids 0 to 5 in onFieldChange
        // and updateStateFlowRegistration. The slots are cast in the superclass constructor's
        // parameter order; for example, slot 1 is the switch and slot 10 the shimmer layout.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[7]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[16]
            , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[3]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[2]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[10]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[17]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[18]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[19]
            , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[5]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the tags on the views that executeBindings writes to. setRootTag then tags the
        // root with this binding.
        this.allItemsExceptDiscountGroup.setTag(null);
        this.discountGroup.setTag(null);
        this.fifthProductDiscountET.setTag(null);
        this.fifthProductDiscountInputLayout.setTag(null);
        // The root coordinator is kept only here, because it is not one of the views passed to the
        // superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondProductDiscountET.setTag(null);
        this.secondProductDiscountInputLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.switchBtn.setTag(null);
        this.thirdProductDiscountET.setTag(null);
        this.thirdProductDiscountInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after mCallback61 exists, so the first pass can attach it to the switch under the
        // 0x80 bit set here. The views stay unchanged until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x80 is in every mask executeBindings tests, so this one bit forces
     * a full pass. It is also the only bit that reattaches the switch listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. It stays true from any change until
     * executeBindings clears the flags.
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
     * Accepts only variable id 39, which it routes to setViewModel. Any other id, for example 5,
     * leaves the binding unchanged and returns false. A value that is not a
     * SettingsBundleDiscountViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x40, which every text, visibility and enabled mask contains. It does not set
            // 0x80, so the switch listener is not reattached. The callback reads this.mViewModel
            // when it fires, so it needs no reattaching.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index that executeBindings passed to updateStateFlowRegistration (0
     * to 5). Each slot ORs one bit, 0x1 to 0x20, into mDirtyFlags. An unknown slot returns false
     * and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondProductDiscountValue((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFormEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscountMode((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFifthProductDiscountValue((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelThirdProductDiscountValue((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1, feeds the second product text through mask 0xc1. Only fieldId 0 counts as a
     * change; any other fieldId returns false without marking the binding dirty.
     */
    private boolean onChangeViewModelSecondProductDiscountValue(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSecondProductDiscountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, feeds the enabled state of the three input layouts and the switch through
     * mask 0xc2.
     */
    private boolean onChangeViewModelIsFormEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, feeds the switch's checked state (mask 0xc4) and the discount group's
     * visibility (mask 0xd4).
     */
    private boolean onChangeViewModelDiscountMode(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDiscountMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, feeds the fifth product text through mask 0xc8.
     */
    private boolean onChangeViewModelFifthProductDiscountValue(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelFifthProductDiscountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, feeds the shimmer, the main group (mask 0xd0) and the discount group (mask
     * 0xd4).
     */
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, feeds the third product text through mask 0xe0.
     */
    private boolean onChangeViewModelThirdProductDiscountValue(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelThirdProductDiscountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes each value whose mask meets the dirty bits, then writes only the matching views.
     * Flows read here are re-registered, so their later emissions come back through onFieldChange.
     */
    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them in one locked step. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works with one instance even if setViewModel
        // runs meanwhile.
        com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountViewModel viewModel = this.mViewModel;
        java.lang.String viewModelSecondProductDiscountValueGetValue = null;
        boolean viewModelSecondProductDiscountValueIsNull = false;
        boolean viewModelIsFormEnabledGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDiscountMode = null;
        java.lang.Boolean viewModelDiscountModeGetValue = null;
        boolean viewModelDiscountModeChecked = false;
        java.lang.String viewModelFifthProductDiscountValueGetValue = null;
        boolean viewModelFifthProductDiscountValueIsNull = false;
        boolean viewModelIsNotFetching = false;
        int allItemsExceptDiscountGroupVisibility = 0;
        int shimmerLayoutVisibility = 0;
        java.lang.String viewModelThirdProductDiscountValueGetValue = null;
        boolean viewModelThirdProductDiscountValueIsNull = false;
        java.lang.String secondProductDiscountText = null;
        java.lang.String thirdProductDiscountText = null;
        java.lang.String fifthProductDiscountText = null;
        int discountGroupVisibility = 0;

        // 0xff covers every source bit, 0x1 through 0x80.
        if (((dirtyFlags & 0xffL) != 0)) {

            // 0xc1 is 0x80, 0x40 and 0x1: a full rebind, a new model, or a change in the second
            // product flow.
            if ((dirtyFlags & 0xc1L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSecondProductDiscountValue = null;
                    if (viewModel != null) {
                        // read viewModel.secondProductDiscountValue
                        viewModelSecondProductDiscountValue = viewModel.getSecondProductDiscountValue();
                    }
                    // Observes the current flow at slot 0, so its next value comes back as
                    // localFieldId 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSecondProductDiscountValue);

                    if (viewModelSecondProductDiscountValue != null) {
                        // read viewModel.secondProductDiscountValue.getValue()
                        viewModelSecondProductDiscountValueGetValue = viewModelSecondProductDiscountValue.getValue();
                    }

                    // Records the branch in the local copy: 0x200 for a null value, which later
                    // clears the field, or 0x100 for a value that gets the "%" prefix.
                    viewModelSecondProductDiscountValueIsNull = viewModelSecondProductDiscountValueGetValue == null;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelSecondProductDiscountValueIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFormEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isFormEnabled
                        viewModelIsFormEnabled = viewModel.isFormEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFormEnabled);

                    // safeUnbox turns a null Boolean into false, so a missing flow or value
                    // disables the inputs and the switch.
                    viewModelIsFormEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormEnabled != null ? viewModelIsFormEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.discountMode
                        viewModelDiscountMode = viewModel.getDiscountMode();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDiscountMode);

                    if (viewModelDiscountMode != null) {
                        // read viewModel.discountMode.getValue()
                        viewModelDiscountModeGetValue = viewModelDiscountMode.getValue();
                    }

                    // A null discount mode also unboxes to false and leaves the switch unchecked.
                    viewModelDiscountModeChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountModeGetValue);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelFifthProductDiscountValue = null;
                    if (viewModel != null) {
                        // read viewModel.fifthProductDiscountValue
                        viewModelFifthProductDiscountValue = viewModel.getFifthProductDiscountValue();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFifthProductDiscountValue);

                    if (viewModelFifthProductDiscountValue != null) {
                        // read viewModel.fifthProductDiscountValue.getValue()
                        viewModelFifthProductDiscountValueGetValue = viewModelFifthProductDiscountValue.getValue();
                    }

                    viewModelFifthProductDiscountValueIsNull = viewModelFifthProductDiscountValueGetValue == null;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelFifthProductDiscountValueIsNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }

            // 0xd4 also contains the discount mode bit 0x4. The discount group depends on both
            // flows, so isFetching is read here even when only the mode changed.
            if ((dirtyFlags & 0xd4L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsFetching);

                    boolean viewModelIsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                // 0xd0 leaves out 0x4, so the shimmer and main group are recomputed only for
                // fetching, model or full changes.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsFetchingGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // When not fetching, bit 0x200000 is set below. It makes the step after this
                    // block read discountMode.
                    viewModelIsNotFetching = !viewModelIsFetchingGetValue;
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelIsNotFetching) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                        // while fetching the shimmer is shown and the form is hidden
                        shimmerLayoutVisibility = viewModelIsFetchingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                        // INVISIBLE rather than GONE keeps the main group's space in the layout
                        // while the shimmer shows.
                        allItemsExceptDiscountGroupVisibility = viewModelIsFetchingGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelThirdProductDiscountValue = null;
                    if (viewModel != null) {
                        // read viewModel.thirdProductDiscountValue
                        viewModelThirdProductDiscountValue = viewModel.getThirdProductDiscountValue();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelThirdProductDiscountValue);

                    if (viewModelThirdProductDiscountValue != null) {
                        // read viewModel.thirdProductDiscountValue.getValue()
                        viewModelThirdProductDiscountValueGetValue = viewModelThirdProductDiscountValue.getValue();
                    }

                    viewModelThirdProductDiscountValueIsNull = viewModelThirdProductDiscountValueGetValue == null;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelThirdProductDiscountValueIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Covers passes where only isFetching changed (dirty 0x10). The 0xc4 block did not run, so
        // the mode would stay false. For example, if fetching turns false while the mode is true,
        // this read makes the discount group visible.
        if((dirtyFlags & 0x200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountMode
                        viewModelDiscountMode = viewModel.getDiscountMode();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDiscountMode);

                    if (viewModelDiscountMode != null) {
                        // read viewModel.discountMode.getValue()
                        viewModelDiscountModeGetValue = viewModelDiscountMode.getValue();
                    }

                    viewModelDiscountModeChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDiscountModeGetValue);
        }

        // For example, a value of "15" gives the text "%15".
        if ((dirtyFlags & 0x100L) != 0) {
            secondProductDiscountText = "%" + viewModelSecondProductDiscountValueGetValue;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            thirdProductDiscountText = "%" + viewModelThirdProductDiscountValueGetValue;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            fifthProductDiscountText = "%" + viewModelFifthProductDiscountValueGetValue;
        }
        // a missing value clears the field instead of showing a bare "%"
        if ((dirtyFlags & 0xc1L) == 0 || viewModelSecondProductDiscountValueIsNull) {
            secondProductDiscountText = null;
        }
        if ((dirtyFlags & 0xe0L) == 0 || viewModelThirdProductDiscountValueIsNull) {
            thirdProductDiscountText = null;
        }
        if ((dirtyFlags & 0xc8L) == 0 || viewModelFifthProductDiscountValueIsNull) {
            fifthProductDiscountText = null;
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // the discount inputs are shown only when not fetching and the discount mode is on
            boolean showDiscountGroup = viewModelIsNotFetching ? viewModelDiscountModeChecked : false;
            // For example, not fetching with the mode on gives VISIBLE. Fetching, whatever the
            // mode, gives GONE.
            if (showDiscountGroup) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            discountGroupVisibility = showDiscountGroup ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each write below runs only when its own mask meets the dirty bits, so an unrelated flow
        // change leaves these views untouched.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.allItemsExceptDiscountGroup.setVisibility(allItemsExceptDiscountGroupVisibility);
            this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.discountGroup.setVisibility(discountGroupVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthProductDiscountET, fifthProductDiscountText);
        }
        // One flag enables or disables all three input layouts and the switch together.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.fifthProductDiscountInputLayout.setEnabled(viewModelIsFormEnabledGetValue);
            this.secondProductDiscountInputLayout.setEnabled(viewModelIsFormEnabledGetValue);
            this.switchBtn.setEnabled(viewModelIsFormEnabledGetValue);
            this.thirdProductDiscountInputLayout.setEnabled(viewModelIsFormEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondProductDiscountET, secondProductDiscountText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, viewModelDiscountModeChecked);
        }
        // Set only by invalidateAll, including the call in the constructor, so the listener is
        // attached on the first full pass. setViewModel does not reattach it.
        if ((dirtyFlags & 0x80L) != 0) {
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.switchBtn, mCallback61);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdProductDiscountET, thirdProductDiscountText);
        }
    }

    /**
     * Called through mCallback61, the only callback (source id 1), so sourceId is not checked.
     * callbackArg_1 is the switch's new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.fenradex.controller.settingsRemake.bundleDiscount.SettingsBundleDiscountViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If the switch is toggled before a model is set, the change is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reports the new state to the model. The switch is updated from the model again only
            // when discountMode emits and field 2 marks the binding dirty.
            viewModel.updateDiscountMode(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
