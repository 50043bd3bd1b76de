/*
 * Concrete binding for the name settings layout: it copies values from the view model's StateFlows
 * into the views and copies typed first and last names back into two MutableStateFlows. Each
 * observed flow has a local field slot (0–7) and a matching dirty bit, 0x1 to 0x80. An emission
 * reaches onFieldChange, sets that bit and schedules a rebind, while setViewModel adds 0x100 and
 * invalidateAll sets 0x200. executeBindings takes and clears the bits under the lock, recomputes
 * only the values whose masks overlap them, re-registers the flows it read and then writes only
 * those views. The text watchers and the save click listener are attached on a full invalidation
 * and read mViewModel when they fire.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.BR;
import com.fenradex.R;
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputGroup;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnClickListener.Listener so the save button's callback object routes clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentSettingsPersonalInfoNameBindingImpl extends FragmentSettingsPersonalInfoNameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps nameInputGroup, the one view looked up by resource id, to slot 8 of the bindings array.
     * mapBindings fills slots 0–7 and the other ten-view details without this table, and slot 8 is
     * why the array is sized 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameInputGroup, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Progress indicator from slot 6. It is visible while isFetching is true and gone otherwise.
     */
    @NonNull
    private final LinearProgressIndicator mboundView10;
    /**
     * Divider from slot 5, always given the opposite visibility to the progress indicator.
     */
    @NonNull
    private final MaterialDivider mboundView7;
    /**
     * Built once in the constructor with source id 1 and reattached on each full invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameETandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current first-name text into the view model's first-name MutableStateFlow.
        // Nothing happens if the view model, its name form or the flow is null. A changed value
        // comes back through local field 0 as a rebind that writes the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNameForm().getFirstName()
            //         is viewModel.getNameForm().getFirstName().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameET);
            // localize variables for thread safety
            // viewModel.getNameForm().getFirstName()
            MutableStateFlow<String> viewModelNameFormFirstName = null;
            // viewModel
            SettingsPersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNameForm()
            SettingsPersonalInfoViewModel.NameForm viewModelNameForm1 = null;
            // viewModel.getNameForm() != null
            boolean viewModelNameFormFirstNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameForm1 = viewModel.getNameForm();
                viewModelNameFormFirstNameJavaLangObjectNull = (viewModelNameForm1) != (null);
                if (viewModelNameFormFirstNameJavaLangObjectNull) {

                    viewModelNameFormFirstName = viewModelNameForm1.getFirstName();

                    if (viewModelNameFormFirstName != null) {
                        // read viewModel.getNameForm().getFirstName().setValue((java.lang.String) callbackArg_0)
                        viewModelNameFormFirstName.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same round trip as the first-name listener, for lastNameET and the last-name flow, whose
     * emissions return through local field 3.
     */
    private InverseBindingListener lastNameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNameForm().getLastName()
            //         is viewModel.getNameForm().getLastName().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameET);
            // localize variables for thread safety
            // viewModel.getNameForm().getLastName()
            MutableStateFlow<String> viewModelNameFormLastName = null;
            // viewModel
            SettingsPersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNameForm()
            SettingsPersonalInfoViewModel.NameForm viewModelNameForm1 = null;
            // viewModel.getNameForm() != null
            boolean viewModelNameFormLastNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameForm1 = viewModel.getNameForm();
                viewModelNameFormLastNameJavaLangObjectNull = (viewModelNameForm1) != (null);
                if (viewModelNameFormLastNameJavaLangObjectNull) {

                    viewModelNameFormLastName = viewModelNameForm1.getLastName();

                    if (viewModelNameFormLastName != null) {
                        // read viewModel.getNameForm().getLastName().setValue((java.lang.String) callbackArg_0)
                        viewModelNameFormLastName.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1–0x80 match local fields 0–7, 0x100 marks a new view model and 0x200 a full
     * invalidation. The field starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a 9-slot array from the root view, using sViewsWithIds for slot 8, and
     * passes it to the private constructor.
     */
    public FragmentSettingsPersonalInfoNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPersonalInfoNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Gives the base class 8 local field slots, one per observed flow, and the typed views
        // from slots 2, 1, 4, 3, 8 and 7.
        super(bindingComponent, root, 8
            , (EditTextInterRegular) bindings[2]
            , (FenradexInputLayout) bindings[1]
            , (EditTextInterRegular) bindings[4]
            , (FenradexInputLayout) bindings[3]
            , (FenradexInputGroup) bindings[8]
            , (ProgressButton) bindings[7]
            );
        // Clears the tag of each view located by mapping; nameInputGroup, found by id, is left
        // alone.
        this.firstNameET.setTag(null);
        this.firstNameInputLayout.setTag(null);
        this.lastNameET.setTag(null);
        this.lastNameInputLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView10 = (LinearProgressIndicator) bindings[6];
        this.mboundView10.setTag(null);
        this.mboundView7 = (MaterialDivider) bindings[5];
        this.mboundView7.setTag(null);
        this.saveBtn.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Queues the first full pass. If no view model is set by the time it runs, it writes null
        // text, disables both input layouts and the save button, and shows the divider instead of
        // the progress bar.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs. 0x200 alone is enough because every recompute and write mask in
     * executeBindings includes 0x200, so all values are rebuilt and the listeners reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits set by flow changes whose pass has not run yet.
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
     * Accepts only variable id 39, the same id setViewModel announces; any other id returns false
     * and changes nothing. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((SettingsPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking 0x100 so the next pass reads it. 0x100 is in every recompute
     * mask, so all flows are re-read and re-registered from the new model, while the listeners
     * from the last full pass stay attached.
     */
    @Override
    public void setViewModel(@Nullable SettingsPersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property-change callbacks on this binding with the id that setVariable accepts.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Slot numbers must match the ids given to updateStateFlowRegistration in executeBindings; for
     * example slot 3 is registered with the last-name flow and its handler sets 0x8. An unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameFormFirstName((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameFormLastNameError((StateFlow<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormEnabled((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNameFormLastName((MutableStateFlow<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameFormFirstNameError((StateFlow<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFetching((StateFlow<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNameUiStatus((StateFlow<SettingsPersonalInfoViewModel.UiStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelNameFormIsSaveButtonEnabled((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is BR._all and returns true so the base class
     * schedules a rebind; any other fieldId returns false and sets nothing.
     */
    private boolean onChangeViewModelNameFormFirstName(MutableStateFlow<String> ViewModelNameFormFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFormLastNameError(StateFlow<String> ViewModelNameFormLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormEnabled(StateFlow<Boolean> ViewModelIsFormEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFormLastName(MutableStateFlow<String> ViewModelNameFormLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFormFirstNameError(StateFlow<String> ViewModelNameFormFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameUiStatus(StateFlow<SettingsPersonalInfoViewModel.UiStatus> ViewModelNameUiStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameFormIsSaveButtonEnabled(StateFlow<Boolean> ViewModelNameFormIsSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each mask is a field's own bit plus 0x100 and 0x200. For example a last-name emission sets
     * 0x8, and 0x8 & 0x308 is non-zero while 0x8 & 0x301 is zero, so only the last-name text is
     * re-read and written.
     */
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a flow change during this pass sets a fresh bit and
        // triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNameFormFirstNameValue = null;
        String viewModelNameFormFirstNameErrorValue = null;
        int mboundView10AndroidViewViewGONEMboundView0AndroidViewViewVISIBLE = 0;
        boolean viewModelIsFetchingJavaLangBooleanViewModelIsFetchingGetValueViewModelIsFetching = false;
        String viewModelNameFormLastNameErrorValue = null;
        MutableStateFlow<String> viewModelNameFormFirstName = null;
        Boolean viewModelIsFormEnabledJavaLangBooleanViewModelIsFormEnabledGetValue = null;
        MutableStateFlow<String> viewModelNameFormLastName = null;
        String viewModelNameFormLastNameValue = null;
        int mboundView10AndroidViewViewGONEMboundView0AndroidViewViewVISIBLEViewModelIsFetchingGetValueMboundView0AndroidViewViewVISIBLE = 0;
        boolean viewModelNameFormIsSaveButtonEnabledJavaLangBooleanViewModelNameFormIsSaveButtonEnabledGetValue = false;
        boolean viewModelIsFormEnabledJavaLangBooleanViewModelIsFormEnabledGetValue1 = false;
        StateFlow<String> viewModelNameFormLastNameError = null;
        StateFlow<Boolean> viewModelIsFormEnabled = null;
        Boolean viewModelNameFormIsSaveButtonEnabledGetValue = null;
        StateFlow<String> viewModelNameFormFirstNameError = null;
        Boolean viewModelIsFetchingGetValueViewModelIsFetching = null;
        StateFlow<Boolean> viewModelNameFormIsSaveButtonEnabled = null;
        StateFlow<Boolean> viewModelIsFetching = null;
        SettingsPersonalInfoViewModel.UiStatus viewModelNameUiStatusUiStatusSAVING = null;
        SettingsPersonalInfoViewModel.NameForm viewModelNameForm = null;
        // Read once so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        SettingsPersonalInfoViewModel viewModel = mViewModel;
        boolean viewModelNameUiStatusIsSaving = false;
        StateFlow<SettingsPersonalInfoViewModel.UiStatus> viewModelNameUiStatus = null;

        // 0x3ff covers all ten bits, so any pending bit enters the recompute section.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x39b is the union of the five name-form masks, so getNameForm() is read only when
            // one of them is dirty.
            if ((dirtyFlags & 0x39bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNameForm()
                        viewModelNameForm = viewModel.getNameForm();
                    }

                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModelNameForm != null) {
                            // read viewModel.getNameForm().getFirstName()
                            viewModelNameFormFirstName = viewModelNameForm.getFirstName();
                        }
                        // Moves slot 0's observation to the flow just read, or to none when the
                        // chain gave null, so emissions from a replaced flow stop reaching
                        // onFieldChange.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNameFormFirstName);


                        if (viewModelNameFormFirstName != null) {
                            // read viewModel.getNameForm().getFirstName().getValue()
                            viewModelNameFormFirstNameValue = viewModelNameFormFirstName.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModelNameForm != null) {
                            // read viewModel.getNameForm().getLastNameError()
                            viewModelNameFormLastNameError = viewModelNameForm.getLastNameError();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNameFormLastNameError);


                        if (viewModelNameFormLastNameError != null) {
                            // read viewModel.getNameForm().getLastNameError().getValue()
                            viewModelNameFormLastNameErrorValue = viewModelNameFormLastNameError.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModelNameForm != null) {
                            // read viewModel.getNameForm().getLastName()
                            viewModelNameFormLastName = viewModelNameForm.getLastName();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelNameFormLastName);


                        if (viewModelNameFormLastName != null) {
                            // read viewModel.getNameForm().getLastName().getValue()
                            viewModelNameFormLastNameValue = viewModelNameFormLastName.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModelNameForm != null) {
                            // read viewModel.getNameForm().getFirstNameError()
                            viewModelNameFormFirstNameError = viewModelNameForm.getFirstNameError();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelNameFormFirstNameError);


                        if (viewModelNameFormFirstNameError != null) {
                            // read viewModel.getNameForm().getFirstNameError().getValue()
                            viewModelNameFormFirstNameErrorValue = viewModelNameFormFirstNameError.getValue();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModelNameForm != null) {
                            // read viewModel.getNameForm().isSaveButtonEnabled()
                            viewModelNameFormIsSaveButtonEnabled = viewModelNameForm.isSaveButtonEnabled();
                        }
                        // Slot 7 follows the form's save-enabled flow. safeUnbox below turns a
                        // null Boolean into false, so a missing form or flow leaves the save
                        // button disabled.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelNameFormIsSaveButtonEnabled);


                        if (viewModelNameFormIsSaveButtonEnabled != null) {
                            // read viewModel.getNameForm().isSaveButtonEnabled().getValue()
                            viewModelNameFormIsSaveButtonEnabledGetValue = viewModelNameFormIsSaveButtonEnabled.getValue();
                        }


                        // read viewModel.getNameForm().isSaveButtonEnabled().getValue() ? true : false
                        viewModelNameFormIsSaveButtonEnabledJavaLangBooleanViewModelNameFormIsSaveButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelNameFormIsSaveButtonEnabledGetValue);
                }
            }
            // isFormEnabled comes straight from the view model, not the name form, so it sits
            // outside the 0x39b block.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFormEnabled()
                        viewModelIsFormEnabled = viewModel.isFormEnabled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsFormEnabled);


                    if (viewModelIsFormEnabled != null) {
                        // read viewModel.isFormEnabled().getValue()
                        viewModelIsFormEnabledJavaLangBooleanViewModelIsFormEnabledGetValue = viewModelIsFormEnabled.getValue();
                    }


                    // read viewModel.isFormEnabled().getValue() ? true : false
                    viewModelIsFormEnabledJavaLangBooleanViewModelIsFormEnabledGetValue1 = ViewDataBinding.safeUnbox(viewModelIsFormEnabledJavaLangBooleanViewModelIsFormEnabledGetValue);
            }
            // The status is compared with SAVING by reference. Any other status, or null, gives
            // false.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNameUiStatus()
                        viewModelNameUiStatus = viewModel.getNameUiStatus();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelNameUiStatus);


                    if (viewModelNameUiStatus != null) {
                        // read viewModel.getNameUiStatus().getValue()
                        viewModelNameUiStatusUiStatusSAVING = viewModelNameUiStatus.getValue();
                    }


                    // read viewModel.getNameUiStatus().getValue() == UiStatus.SAVING
                    viewModelNameUiStatusIsSaving = (viewModelNameUiStatusUiStatusSAVING) == (SettingsPersonalInfoViewModel.UiStatus.SAVING);
            }
            // true gives the divider GONE and the progress indicator VISIBLE; false or null gives
            // the reverse.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching()
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsFetching);


                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching().getValue()
                    viewModelIsFetchingGetValueViewModelIsFetching = viewModelIsFetching.getValue();
                }


                // read viewModel.isFetching().getValue() ? true : false
                viewModelIsFetchingJavaLangBooleanViewModelIsFetchingGetValueViewModelIsFetching = ViewDataBinding.safeUnbox(viewModelIsFetchingGetValueViewModelIsFetching);
            if((dirtyFlags & 0x320L) != 0) {
                if(viewModelIsFetchingJavaLangBooleanViewModelIsFetchingGetValueViewModelIsFetching) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.isFetching().getValue() ? View.GONE : View.VISIBLE
                mboundView10AndroidViewViewGONEMboundView0AndroidViewViewVISIBLE = ((viewModelIsFetchingJavaLangBooleanViewModelIsFetchingGetValueViewModelIsFetching) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.isFetching().getValue() ? View.VISIBLE : View.GONE
                mboundView10AndroidViewViewGONEMboundView0AndroidViewViewVISIBLEViewModelIsFetchingGetValueMboundView0AndroidViewViewVISIBLE = ((viewModelIsFetchingJavaLangBooleanViewModelIsFetchingGetValueViewModelIsFetching) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Write phase: each block uses the same mask as its recompute block, so it runs only when
        // its value was just computed.
        if ((dirtyFlags & 0x301L) != 0) {

            // The adapter's setText returns early when the contents already match, so the echo
            // from the inverse listener does not rewrite the text being typed.
            TextViewBindingAdapter.setText(this.firstNameET, viewModelNameFormFirstNameValue);
        }
        // Only on a full invalidation: the watchers and click listener look up mViewModel when
        // they fire, so a new view model needs no reattachment. The null arguments mean no before,
        // on or after text callbacks, only the inverse listener.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstNameET, null, null, null, firstNameETandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameET, null, null, null, lastNameETandroidTextAttrChanged);
            this.saveBtn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Both layouts share one enabled value, and a null flow gives false for both.
            this.firstNameInputLayout.setEnabled(viewModelIsFormEnabledJavaLangBooleanViewModelIsFormEnabledGetValue1);
            this.lastNameInputLayout.setEnabled(viewModelIsFormEnabledJavaLangBooleanViewModelIsFormEnabledGetValue1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.firstNameInputLayout.setError(viewModelNameFormFirstNameErrorValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameET, viewModelNameFormLastNameValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.lastNameInputLayout.setError(viewModelNameFormLastNameErrorValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Both values come from the same isFetching read, so exactly one of the two views is
            // visible.
            this.mboundView7.setVisibility(mboundView10AndroidViewViewGONEMboundView0AndroidViewViewVISIBLE);
            this.mboundView10.setVisibility(mboundView10AndroidViewViewGONEMboundView0AndroidViewViewVISIBLEViewModelIsFetchingGetValueMboundView0AndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Enabled state follows the form's isSaveButtonEnabled, while setLoading below follows
            // the name UI status, so the two are set independently.
            this.saveBtn.setEnabled(viewModelNameFormIsSaveButtonEnabledJavaLangBooleanViewModelNameFormIsSaveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.saveBtn.setLoading(viewModelNameUiStatusIsSaving);
        }
    }

    /**
     * sourceId is not checked because mCallback5 is the only callback. The view model is read at
     * click time, and saveNameData is skipped when none is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        SettingsPersonalInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveNameData();
        }
    }
}
