/*
 * Keeps the feedback screen in step with three flows of the passivation view model, and writes the
 * chosen radio option back into one of them. setViewModel and each flow emission set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits, re-reads and
 * re-registers only the affected flows, and pushes text, enabled state, alpha, visibility and the
 * checked option to the views. The radio group's listener, installed on a full pass, runs the
 * reverse path by storing the selected reason into selectedPassivationReason. That flow's emission
 * then marks bit 0x4 and rebinds. Reads and updates of mDirtyFlags inside the methods hold this
 * object's lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.util.binding.RadioGroupBindingAdapter;

public class FragmentSettingsPassivateAccountFeedbackBindingImpl extends FragmentSettingsPassivateAccountFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the two views that no expression touches at slots 4 and 5 of the bindings array.
        // Slots 0 to 3 hold the root and the three views that are bound.
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.textView, 5);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared; nothing is written to it
     * during binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener radioGroupcheckedButtonTagAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPassivationReason.getValue()
            java.lang.Object viewModelSelectedPassivationReasonGetValue = RadioGroupBindingAdapter.getValue(radioGroup);
            // Reads mViewModel when the change fires, so a listener installed once keeps writing
            // into whichever model is current. With no model, or a null flow, the selection is
            // dropped.
            com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<com.fenradex.model.settingsRemake.passivateAccount.SettingsAccountPassivationResponseModel.PassivationReason> viewModelSelectedPassivationReason = viewModel.getSelectedPassivationReason();
                if (viewModelSelectedPassivationReason != null) {
                    // The adapter returns Object, so the value must be a PassivationReason or
                    // null, or this cast throws ClassCastException.
                    viewModelSelectedPassivationReason.setValue((com.fenradex.model.settingsRemake.passivateAccount.SettingsAccountPassivationResponseModel.PassivationReason) viewModelSelectedPassivationReasonGetValue);
                }
            }
        }
    };

    /**
     * Bit map of pending work: 0x1 isPassivating changed, 0x2 passivationComment changed, 0x4
     * selectedPassivationReason changed, 0x8 new view model, 0x10 full rebind. It starts with all
     * bits set, and the constructor's invalidateAll then narrows it to 0x10, which every mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsPassivateAccountFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array: the root at 0, radioGroup,
        // feedbackInputLayout and feedbackET at 1 to 3, and the id-only views at the slots listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPassivateAccountFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observation slot each for isPassivating, passivationComment and
        // selectedPassivationReason, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[3]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            );
        // Clears the layout tags on the bound views once they have been mapped.
        this.feedbackET.setTag(null);
        this.feedbackInputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which also installs the radio-group listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other pending bits. 0x10 alone is enough
                // because every mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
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
            // Any id other than the view model's is rejected with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel ViewModel) {
        // Bit 0x8 is part of all three masks in executeBindings, so a new model makes the next
        // pass re-read every flow and move each registration to the new model's flows. With a null
        // model all three registrations are cleared, and the views fall back to enabled controls,
        // alpha 1.0 and a GONE input layout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed flow emits. localFieldId is the slot given to
        // updateStateFlowRegistration, and returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPassivating((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPassivationComment((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedPassivationReason((kotlinx.coroutines.flow.MutableStateFlow<com.fenradex.model.settingsRemake.passivateAccount.SettingsAccountPassivationResponseModel.PassivationReason>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeViewModelIsPassivating(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPassivating, int fieldId) {
        // Bit 0x1 is read only by the 0x19 block, which drives enabled state and alpha.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassivationComment(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPassivationComment, int fieldId) {
        // Bit 0x2 is read only by the 0x1a block, which sets the text of feedbackET.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPassivationReason(kotlinx.coroutines.flow.MutableStateFlow<com.fenradex.model.settingsRemake.passivateAccount.SettingsAccountPassivationResponseModel.PassivationReason> ViewModelSelectedPassivationReason, int fieldId) {
        // Bit 0x4 is read only by the 0x1c block, which drives the input layout's visibility and
        // the checked radio option.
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
        // Takes and clears the pending bits in one locked step. Changes that arrive while views
        // are being updated set fresh bits and trigger another pass, so they are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPassivatingInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassivatingValue = false;
        com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassivatingInverse = false;
        int viewModelSelectedPassivationReasonValueNullViewGONEViewVISIBLE = 0;
        com.fenradex.model.settingsRemake.passivateAccount.SettingsAccountPassivationResponseModel.PassivationReason viewModelSelectedPassivationReasonValue = null;
        java.lang.Boolean viewModelIsPassivatingGetValue = null;
        float isPassivatingViewRadioGroupAndroidAttrAlphaViewIsPassivatingFloat05Float10 = 0f;
        java.lang.String viewModelPassivationCommentGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.fenradex.model.settingsRemake.passivateAccount.SettingsAccountPassivationResponseModel.PassivationReason> viewModelSelectedPassivationReason = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPassivating = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPassivationComment = null;

        // 0x1f covers all five input bits; when none is set, no flow is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means an isPassivating change, a new model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPassivating
                        viewModelIsPassivating = viewModel.isPassivating();
                    }
                    // Replaces the flow observed in slot 0 with this one; a null flow from a
                    // missing model stops observing that slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsPassivating);


                    // safeUnbox turns a null flow or null value into false, which leaves the
                    // controls enabled at alpha 1.0. Example: a value of true gives enabled false
                    // and alpha 0.5.
                    if (viewModelIsPassivating != null) {
                        // read viewModel.isPassivating.getValue()
                        viewModelIsPassivatingGetValue = viewModelIsPassivating.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPassivating.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassivatingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPassivatingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassivatingValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPassivating.getValue())
                    viewModelIsPassivatingInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassivatingValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPassivating.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassivatingInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPassivatingInverse);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPassivating.getValue()) ? 0.5f : 1.0f
                    isPassivatingViewRadioGroupAndroidAttrAlphaViewIsPassivatingFloat05Float10 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassivatingValue) ? (0.5f) : (1.0f));
            }

            // 0x1a means a comment change, a new model or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.passivationComment
                        viewModelPassivationComment = viewModel.getPassivationComment();
                    }
                    // Slot 1 follows the comment flow; its emissions reach onFieldChange as case
                    // 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPassivationComment);


                    if (viewModelPassivationComment != null) {
                        // read viewModel.passivationComment.getValue()
                        viewModelPassivationCommentGetValue = viewModelPassivationComment.getValue();
                    }
            }
            // 0x1c means a reason change, a new model or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.selectedPassivationReason
                        viewModelSelectedPassivationReason = viewModel.getSelectedPassivationReason();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedPassivationReason);


                    if (viewModelSelectedPassivationReason != null) {
                        // read viewModel.selectedPassivationReason.getValue()
                        viewModelSelectedPassivationReasonValue = viewModelSelectedPassivationReason.getValue();
                    }


                    // A null reason, including when the model or flow is absent, hides the input
                    // layout with GONE; any selected reason shows it. Example: the user checks an
                    // option, the inverse listener stores it, bit 0x4 is set and this pass yields
                    // VISIBLE.
                    boolean viewModelSelectedPassivationReasonNull = false;

                    // read viewModel.selectedPassivationReason.getValue() == null
                    viewModelSelectedPassivationReasonNull = (viewModelSelectedPassivationReasonValue) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSelectedPassivationReasonNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.selectedPassivationReason.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelSelectedPassivationReasonValueNullViewGONEViewVISIBLE = ((viewModelSelectedPassivationReasonNull) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // View writes come after all reads. Each is guarded by the same mask that computed its
        // value, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter skips the write when the field already shows equal text, so echoing back
            // a typed comment does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackET, viewModelPassivationCommentGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // While passivating, the input layout and the radio buttons are disabled together,
            // both from the inverted flag.
            this.feedbackInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassivatingInverse);
            com.fenradex.util.binding.RadioGroupBindingAdapter.setButtonsEnabled(this.radioGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPassivatingInverse);
            // setAlpha exists from API level 11; older platforms keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.radioGroup.setAlpha(isPassivatingViewRadioGroupAndroidAttrAlphaViewIsPassivatingFloat05Float10);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.feedbackInputLayout.setVisibility(viewModelSelectedPassivationReasonValueNullViewGONEViewVISIBLE);
            // If this fires the group's listener, the same reason is written back, and
            // MutableStateFlow ignores a value equal to its current one, so no further rebind
            // follows.
            com.fenradex.util.binding.RadioGroupBindingAdapter.setValue(this.radioGroup, viewModelSelectedPassivationReasonValue);
        }
        // Only invalidateAll sets 0x10, so the listener is installed on the first pass and again
        // only after another full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            com.fenradex.util.binding.RadioGroupBindingAdapter.setListener(this.radioGroup, null, null, radioGroupcheckedButtonTagAttrChanged);
        }
    }
}
