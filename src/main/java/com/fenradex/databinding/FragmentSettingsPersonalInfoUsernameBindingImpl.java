/*
 * Binds the user-name settings layout to a SettingsPersonalInfoViewModel. Eight state flows read
 * from the view model drive these views: the loading and enabled states of the save and
 * help-center buttons, the input layout's enabled flag and error, the visibility of the info card,
 * divider and progress indicator, and the edit text's content. Each flow is registered in its own
 * local field slot, and an emission ORs one bit into mDirtyFlags through onFieldChange.
 * executeBindings then takes a copy of the bits, clears them and redoes only the reads and view
 * writes those bits cover. Typing flows back into userNameForm.userName through an inverse
 * listener, and the two buttons reach the view model through click callbacks that share one
 * dispatch method.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

/**
 * Implements the click-callback listener so both OnClickListener instances made in the constructor
 * report back to _internalCallbackOnClick with source id 1 or 2.
 */
public class FragmentSettingsPersonalInfoUsernameBindingImpl extends FragmentSettingsPersonalInfoUsernameBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two id-bearing views that have no binding expressions to slots 8 and 9 of the
        // bindings array; the private constructor passes those slots on as closedInfoTV and
        // infoIV.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closedInfoTV, 8);
        sViewsWithIds.put(R.id.infoIV, 9);
    }
    /**
     * Inverse half of the two-way text binding. On each text change it reads the edit text as a
     * String and writes it to viewModel.userNameForm.userName. It walks that chain one link at a
     * time and drops the text if the view model, the form or the flow is null. It is installed as
     * a text watcher only in the full-rebind block of executeBindings.
     */
    private androidx.databinding.InverseBindingListener userNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userNameForm.userName.value
            //         is viewModel.userNameForm.userName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameET);
            // localize variables for thread safety
            // viewModel.userNameForm != null
            boolean viewModelUserNameFormJavaLangObjectNull = false;
            // viewModel.userNameForm
            com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UserNameForm viewModelUserNameForm = null;
            // viewModel.userNameForm.userName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserNameFormUserName = null;
            // viewModel
            com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel viewModel = mViewModel;

            viewModelUserNameFormJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserNameFormJavaLangObjectNull) {

                viewModelUserNameForm = viewModel.getUserNameForm();

                viewModelUserNameFormJavaLangObjectNull = (viewModelUserNameForm) != (null);
                if (viewModelUserNameFormJavaLangObjectNull) {

                    viewModelUserNameFormUserName = viewModelUserNameForm.getUserName();

                    viewModelUserNameFormJavaLangObjectNull = (viewModelUserNameFormUserName) != (null);
                    if (viewModelUserNameFormJavaLangObjectNull) {

                        viewModelUserNameFormUserName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isFormEnabled
        0x2L: viewModel.userNameForm.isSaveButtonEnabled
        0x4L: viewModel.userNameUiStatus
        0x8L: viewModel.isFetching
        0x10L: viewModel.newConversationUiStatus
        0x20L: viewModel.userNameForm.userNameError
        0x40L: viewModel.userNameForm.userName
        0x80L: viewModel.isUserNameChangeable
        0x100L: viewModel
        0x200L: full rebind
        0x400L / 0x4000L: viewModel.isFetching is false
        0x800L / 0x8000L: viewModel.isFetching is true
        0x1000L / 0x10000L: viewModel.isUserNameChangeable is false
        0x2000L / 0x20000L: viewModel.isUserNameChangeable is true
    */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Divider that is visible while isFetching is false or unread and gone while it is true, the
     * opposite of mboundView6.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView5;
    /**
     * Progress indicator that is visible only while isFetching is true.
     */
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView6;

    /**
     * mapBindings fills a ten-slot array, indices 0 to 9, from the tagged views under root plus
     * the two ids in sViewsWithIds.
     */
    public FragmentSettingsPersonalInfoUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPersonalInfoUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one slot per observed flow, matching cases 0 to 7 of
        // onFieldChange; slots 1 to 4 and 7 to 9 of the array become the public view fields of the
        // base class.
        super(bindingComponent, root, 8
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[7]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            );
        // Clears the layout tags that mapBindings read to locate each bound view.
        this.connectHelpCenterBtn.setTag(null);
        this.infoCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.divider.MaterialDivider) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6];
        this.mboundView6.setTag(null);
        this.saveBtn.setTag(null);
        this.userNameET.setTag(null);
        this.userNameInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pass reads every flow and
        // attaches the listeners and the text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone still passes every read and view-write mask
                // in executeBindings, because each of them includes 0x200, so every value is
                // recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public  boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit counts as pending, including the all-ones start value the field
                // holds before invalidateAll runs.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 39 is the only id this binding accepts; any other id leaves the state
        // untouched and returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel ViewModel) {
        // Replacing the view model marks 0x100, which every read mask includes. Each flow is
        // therefore fetched again from the new object and its slot is pointed at the new flow.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Dispatches a flow emission by slot. Slots 0 to 7 match the registrations in executeBindings
     * and the bits 0x1 to 0x80 that the handlers below set; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameFormIsSaveButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserNameUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNewConversationUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelUserNameFormUserNameError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserNameFormUserName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsUserNameChangeable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * All eight handlers share this shape. Only when fieldId equals BR._all do they OR their bit
     * into mDirtyFlags and return true, which lets the base class schedule a rebind; any other
     * fieldId is ignored. Here slot 0 maps to 0x1.
     */
    private boolean onChangeViewModelIsFormEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFormEnabled, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameFormIsSaveButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelUserNameFormIsSaveButtonEnabled, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus> ViewModelUserNameUiStatus, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewConversationUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus> ViewModelNewConversationUiStatus, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameFormUserNameError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelUserNameFormUserNameError, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameFormUserName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUserNameFormUserName, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserNameChangeable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsUserNameChangeable, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so emissions that arrive during this pass set
     * fresh bits for the next pass while the rest of the method works on the copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Locals start as null or false. When viewModel or a flow is null the matching read is
        // skipped, and safeUnbox turns a null Boolean into false.
        java.lang.String viewModelUserNameFormUserNameGetValue = null;
        com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel viewModel = mViewModel;
        boolean viewModelIsUserNameChangeableBoolean = false;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus> viewModelNewConversationUiStatus = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelUserNameFormIsSaveButtonEnabled = null;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFormEnabled = null;
        java.lang.Boolean viewModelIsFormEnabledGetValue = null;
        boolean viewModelNewConversationUiStatusStatusLoading = false;
        com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UserNameForm viewModelUserNameForm = null;
        com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus viewModelNewConversationUiStatusGetValue = null;
        java.lang.Boolean viewModelIsUserNameChangeableGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsUserNameChangeable = null;
        boolean viewModelUserNameUiStatusStatusSaving = false;
        boolean viewModelIsUserNameChangeableGetValueViewModelIsFormEnabledBoolean = false;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus> viewModelUserNameUiStatus = null;
        boolean viewModelFormEnabledBoolean = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserNameFormUserName = null;
        java.lang.Boolean viewModelUserNameFormIsSaveButtonEnabledBoolean = null;
        com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus viewModelUserNameUiStatusGetValue = null;
        boolean viewModelFetchingBoolean = false;
        boolean viewModelUserNameFormIsSaveButtonEnabledBoolean1 = false;
        java.lang.String viewModelUserNameFormUserNameErrorGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelUserNameFormUserNameError = null;
        int viewModelIsUserNameChangeableViewGONEViewVISIBLE = 0;
        int viewModelFetchingViewVISIBLEViewGONE = 0;
        int viewModelFetchingViewGONEViewVISIBLE = 0;

        // 0x3ff covers every observed bit plus 0x100 and 0x200. The branch bits from 0x400 up are
        // set only inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x304 is userNameUiStatus plus viewModel plus full rebind. For example, an emission
            // on slot 2 marks 0x4, so only this read and saveBtn.setLoading run again; saving is
            // true only when the value is UiStatus.SAVING, and a null flow or value gives false.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userNameUiStatus
                    viewModelUserNameUiStatus = viewModel.getUserNameUiStatus();
                }
                // Points slot 2 at the flow just read, so that flow's later emissions come back
                // through onFieldChange case 2; the other updateStateFlowRegistration calls do the
                // same for their own slots.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUserNameUiStatus);


                if (viewModelUserNameUiStatus != null) {
                    // read viewModel.userNameUiStatus.getValue()
                    viewModelUserNameUiStatusGetValue = viewModelUserNameUiStatus.getValue();
                }


                // read viewModel.userNameUiStatus.getValue() == UiStatus.SAVING
                viewModelUserNameUiStatusStatusSaving = (viewModelUserNameUiStatusGetValue) == (com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus.SAVING);
            }
            // Example: isFetching true makes the progress indicator VISIBLE and the divider GONE;
            // false or null gives the reverse.
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsFetching);


                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                }

                // read viewModel.isFetching.getValue()
                viewModelFetchingBoolean = ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelFetchingBoolean) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read viewModel.isFetching.getValue() ? View.VISIBLE : View.GONE
                viewModelFetchingViewVISIBLEViewGONE = viewModelFetchingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.isFetching.getValue() ? View.GONE : View.VISIBLE
                viewModelFetchingViewGONEViewVISIBLE = viewModelFetchingBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The help-center button's loading flag is true only while newConversationUiStatus
            // holds UiStatus.SAVING.
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newConversationUiStatus
                    viewModelNewConversationUiStatus = viewModel.getNewConversationUiStatus();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelNewConversationUiStatus);


                if (viewModelNewConversationUiStatus != null) {
                    // read viewModel.newConversationUiStatus.getValue()
                    viewModelNewConversationUiStatusGetValue = viewModelNewConversationUiStatus.getValue();
                }


                // read viewModel.newConversationUiStatus.getValue() == UiStatus.SAVING
                viewModelNewConversationUiStatusStatusLoading = (viewModelNewConversationUiStatusGetValue) == (com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus.SAVING);
            }
            // 0x362 joins the three userNameForm bits 0x2, 0x20 and 0x40 with viewModel and full
            // rebind. The form is fetched once, and each inner mask then reads only its own flow.
            if ((dirtyFlags & 0x362L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userNameForm
                    viewModelUserNameForm = viewModel.getUserNameForm();
                }


                // A null isSaveButtonEnabled flow or value unboxes to false, which disables
                // saveBtn.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModelUserNameForm != null) {
                            // read viewModel.userNameForm.isSaveButtonEnabled
                            viewModelUserNameFormIsSaveButtonEnabled = viewModelUserNameForm.isSaveButtonEnabled();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUserNameFormIsSaveButtonEnabled);


                        if (viewModelUserNameFormIsSaveButtonEnabled != null) {
                            // read viewModel.userNameForm.isSaveButtonEnabled.getValue()
                            viewModelUserNameFormIsSaveButtonEnabledBoolean = viewModelUserNameFormIsSaveButtonEnabled.getValue();
                        }

                        // read viewModel.userNameForm.isSaveButtonEnabled.getValue()
                        viewModelUserNameFormIsSaveButtonEnabledBoolean1 = ViewDataBinding.safeUnbox(viewModelUserNameFormIsSaveButtonEnabledBoolean);
                }
                // A null flow or value leaves the error null, and that null is passed straight to
                // userNameInputLayout.setError.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModelUserNameForm != null) {
                            // read viewModel.userNameForm.userNameError
                            viewModelUserNameFormUserNameError = viewModelUserNameForm.getUserNameError();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelUserNameFormUserNameError);


                        if (viewModelUserNameFormUserNameError != null) {
                            // read viewModel.userNameForm.userNameError.getValue()
                            viewModelUserNameFormUserNameErrorGetValue = viewModelUserNameFormUserNameError.getValue();
                        }
                }
                // The value read here goes to setText on the edit text, while the inverse listener
                // carries user edits the other way.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModelUserNameForm != null) {
                            // read viewModel.userNameForm.userName
                            viewModelUserNameFormUserName = viewModelUserNameForm.getUserName();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelUserNameFormUserName);


                        if (viewModelUserNameFormUserName != null) {
                            // read viewModel.userNameForm.userName.getValue()
                            viewModelUserNameFormUserNameGetValue = viewModelUserNameFormUserName.getValue();
                        }
                }
            }
            // 0x381 adds isFormEnabled's bit 0x1 to changeability's 0x80 because the input
            // layout's enabled state depends on both. As a result, changeability is read again
            // even when only isFormEnabled emitted.
            if ((dirtyFlags & 0x381L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isUserNameChangeable
                        viewModelIsUserNameChangeable = viewModel.isUserNameChangeable();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelIsUserNameChangeable);


                    if (viewModelIsUserNameChangeable != null) {
                        // read viewModel.isUserNameChangeable.getValue()
                        viewModelIsUserNameChangeableGetValue = viewModelIsUserNameChangeable.getValue();
                    }

                    // read viewModel.isUserNameChangeable.getValue()
                    viewModelIsUserNameChangeableBoolean = ViewDataBinding.safeUnbox(viewModelIsUserNameChangeableGetValue);
                if((dirtyFlags & 0x381L) != 0) {
                    // 0x2000 selects the block below that reads isFormEnabled; 0x1000 leaves
                    // isFormEnabled unread, so the form-enabled boolean stays false.
                    if(viewModelIsUserNameChangeableBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Info card visibility depends only on changeability, so 0x380 drops 0x1, and an
                // emission from isFormEnabled alone does not recompute it. Changeable true hides
                // the card and false shows it.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelIsUserNameChangeableBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.isUserNameChangeable.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsUserNameChangeableViewGONEViewVISIBLE = viewModelIsUserNameChangeableBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
        }

        // the form-enabled flow is only observed while the user name can be changed
        if ((dirtyFlags & 0x2000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isFormEnabled
                    viewModelIsFormEnabled = viewModel.isFormEnabled();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFormEnabled);


                if (viewModelIsFormEnabled != null) {
                    // read viewModel.isFormEnabled.getValue()
                    viewModelIsFormEnabledGetValue = viewModelIsFormEnabled.getValue();
                }

                // read viewModel.isFormEnabled.getValue()
                viewModelFormEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsFormEnabledGetValue);
        }

        // Example: changeable true with form enabled true gives an enabled input layout.
        // Changeable true with form enabled false, or changeable false with any form state, gives
        // a disabled one.
        if ((dirtyFlags & 0x381L) != 0) {
                // read viewModel.isUserNameChangeable.getValue() ? viewModel.isFormEnabled.getValue() : false
                viewModelIsUserNameChangeableGetValueViewModelIsFormEnabledBoolean = (viewModelIsUserNameChangeableBoolean) ? (viewModelFormEnabledBoolean) : (false);
        }

        // The click listeners and the text watcher are attached only on a full rebind, such as the
        // one after invalidateAll; partial passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.connectHelpCenterBtn.setOnClickListener(mCallback84);
            this.saveBtn.setOnClickListener(mCallback85);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameETandroidTextAttrChanged);
        }
        // Each write below is guarded by the mask of the read that produced its value, so a view
        // is touched only when one of its inputs, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x310L) != 0) {

            this.connectHelpCenterBtn.setLoading(viewModelNewConversationUiStatusStatusLoading);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.infoCard.setVisibility(viewModelIsUserNameChangeableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView5.setVisibility(viewModelFetchingViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelFetchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.saveBtn.setEnabled(viewModelUserNameFormIsSaveButtonEnabledBoolean1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.saveBtn.setLoading(viewModelUserNameUiStatusStatusSaving);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameET, viewModelUserNameFormUserNameGetValue);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            this.userNameInputLayout.setEnabled(viewModelIsUserNameChangeableGetValueViewModelIsFormEnabledBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.userNameInputLayout.setError(viewModelUserNameFormUserNameErrorGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 comes from mCallback85 on saveBtn and calls saveUserNameData; id 1 comes
        // from mCallback84 on connectHelpCenterBtn and calls makeNewConversation. With no view
        // model set a click does nothing, and any other id matches no case.
        switch(sourceId) {
            case 2: {
                // viewModel.saveUserNameData()
                // viewModel != null
                boolean javaLangObjectRawViewModelNull = false;

                // viewModel
                com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel viewModel = mViewModel;
                javaLangObjectRawViewModelNull = (viewModel) != (null);
                if (javaLangObjectRawViewModelNull) {

                    viewModel.saveUserNameData();
                }
                break;
            }
            case 1: {
                // viewModel.makeNewConversation()
                // viewModel != null
                boolean javaLangObjectRawViewModelNull = false;

                // viewModel
                com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel viewModel = mViewModel;
                javaLangObjectRawViewModelNull = (viewModel) != (null);
                if (javaLangObjectRawViewModelNull) {

                    viewModel.makeNewConversation();
                }
                break;
            }
        }
    }
    // callback functions
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    /**
     * mCallback84 (id 1) and mCallback85 (id 2) are created once in the constructor and reused by
     * every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
}
