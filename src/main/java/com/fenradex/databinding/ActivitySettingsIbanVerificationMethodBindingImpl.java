/*
 * Concrete binding for the verification-method screen: it enables the proceed button from the view
 * model's isProceedButtonEnabled flow and sends its clicks to proceedValidation(). Changes only
 * raise bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * and clears the mask, re-registers and reads the flow, and applies the result to the button.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ActivitySettingsIbanVerificationMethodBindingImpl extends ActivitySettingsIbanVerificationMethodBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 hold views found by id. Slot 0 is the root and slot 1 the proceed button,
        // the only view with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.methodsRV, 5);
        sViewsWithIds.put(R.id.buttonWrapper, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The single click listener, with source id 1, attached to proceedBtn in a pass where bit 0x4
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsIbanVerificationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, one more than the highest index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsIbanVerificationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the isProceedButtonEnabled flow under id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceedBtn.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback22 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs every branch of executeBindings, since the masks used there, 0x7
                // and 0x4, both include it.
                mDirtyFlags = 0x4L;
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
        // 39 is the id used for viewModel; any other id is ignored and false is returned.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.iban.SettingsIbanVerificationMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.iban.SettingsIbanVerificationMethodViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies within mask 0x7, so a new view model makes the next pass re-register and
            // re-read the flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProceedButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProceedButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsProceedButtonEnabled, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids return false.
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
        // The mask is taken and zeroed in one locked step, so changes arriving during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsProceedButtonEnabledJavaLangBooleanFalse = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsProceedButtonEnabled = null;
        com.fenradex.controller.settingsRemake.iban.SettingsIbanVerificationMethodViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelIsProceedButtonEnabledGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isProceedButtonEnabled
                viewModelIsProceedButtonEnabled = viewModel.isProceedButtonEnabled();
            }
                    // Called even with a null flow, so the registration under id 0 tracks the
                    // current view model, including none.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsProceedButtonEnabled
                    );




            // A missing view model, flow or value unboxes to false, so the proceed button stays
            // disabled until the flow holds true.
            if (viewModelIsProceedButtonEnabled != null) {
                // read viewModel.isProceedButtonEnabled.getValue()
                viewModelIsProceedButtonEnabledGetValue = viewModelIsProceedButtonEnabled.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProceedButtonEnabled.getValue())
                viewModelIsProceedButtonEnabledJavaLangBooleanFalse = safeUnbox(viewModelIsProceedButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.proceedBtn.setEnabled(viewModelIsProceedButtonEnabledJavaLangBooleanFalse);
        }
        // The click listener is attached only in a full invalidation pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.proceedBtn.setOnClickListener(mCallback22);
        }
    }
    /**
     * Copies viewModel into a local once; with none the click does nothing. sourceId is not
     * checked because only listener 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.settingsRemake.iban.SettingsIbanVerificationMethodViewModel viewModel = this.viewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.proceedValidation();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.isProceedButtonEnabled
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): null
