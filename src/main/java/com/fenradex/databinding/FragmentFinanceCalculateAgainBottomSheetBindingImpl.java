/*
 * Binds a bottom sheet's amount field two ways to a FinanceCalculateAgainViewModel. The view
 * model's amountError and amountText flows are read into amountInputLayout, and text typed there
 * is written back into amountText. Setters and flow callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * just the views they select. Until a view model is set, both flow reads resolve to null, and the
 * input listener is attached only on passes that follow invalidateAll.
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
import com.fenradex.controller.finance.results.FinanceCalculateAgainViewModel;
import com.fenradex.util.binding.FenradexInputLayoutBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentFinanceCalculateAgainBottomSheetBindingImpl extends FragmentFinanceCalculateAgainBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the nine-entry bindings array. Slots 0 and 1, the root
        // and amountInputLayout, are not listed here; mapBindings finds them by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.creditAmountTitleTV, 3);
        sViewsWithIds.put(R.id.amountET, 4);
        sViewsWithIds.put(R.id.termTitleTV, 5);
        sViewsWithIds.put(R.id.termInputLayout, 6);
        sViewsWithIds.put(R.id.termDropdown, 7);
        sViewsWithIds.put(R.id.calculateBtn, 8);
    }
    // pushes the text entered in amountInputLayout back into viewModel.amountText
    private InverseBindingListener amountInputLayoutinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before the view model is checked, so if the view model or its flow
            // is missing, the edit is simply dropped.
            String input = FenradexInputLayoutBindingAdapter.getTextString(amountInputLayout);
            FinanceCalculateAgainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<String> viewModelAmountText = viewModel.getAmountText();
                if (viewModelAmountText != null) {
                    viewModelAmountText.setValue(input);
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFinanceCalculateAgainBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceCalculateAgainBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared because two flows are observed: amountError in slot 0 and
        // amountText in slot 1.
        super(bindingComponent, root, 2
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[4]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[2]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[7]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.amountInputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass sets the error, the text and the input
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes the 0xd mask, the 0xe mask and the 0x8
                // test, so this one flag triggers every update in executeBindings.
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
        // Only the view-model id is accepted. Any other id returns false, so the caller knows the
        // value was not used.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.finance.results.FinanceCalculateAgainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.finance.results.FinanceCalculateAgainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks. A new view model therefore re-registers and
            // rereads both flows, but it does not reattach the input listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id matches the slot passed to updateStateFlowRegistration: 0 for
                // amountError and 1 for amountText.
                return onChangeViewModelAmountError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmountError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelAmountError, int fieldId) {
        // Only fieldId 0 marks the error dirty. Other ids are ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAmountText, int fieldId) {
        // Same rule as the error callback, but it sets 0x2, so only the text branch reruns.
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
        synchronized(this) {
            // Snapshots and clears under the lock, so bits set while the bindings run stay in
            // place for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinanceCalculateAgainViewModel viewModel = mViewModel;
        // viewModel.getAmountError().getValue()
        String errorGet = null;
        // viewModel.getAmountText().getValue()
        String input = null;

        // 0xf covers all four flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                StateFlow<String> viewModelAmountError = null;
                if (viewModel != null) {
                    viewModelAmountError = viewModel.getAmountError();
                }
                // Moves the observation in slot 0 to the current view model's flow, or drops it
                // when the view model is null; in that case errorGet stays null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAmountError);
                if (viewModelAmountError != null) {
                    errorGet = viewModelAmountError.getValue();
                }
            }
            // 0xe means text (0x2), view model (0x4) or full refresh (0x8). Example: after typing,
            // only 0x2 is set, so this branch runs while the error branch, which needs 0x1, 0x4 or
            // 0x8, is skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableStateFlow<String> viewModelAmountText = null;
                if (viewModel != null) {
                    viewModelAmountText = viewModel.getAmountText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAmountText);
                if (viewModelAmountText != null) {
                    input = viewModelAmountText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.amountInputLayout.setError(errorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            FenradexInputLayoutBindingAdapter.setText(this.amountInputLayout, input);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This is the inverse path declared above. Typed text goes into amountText, and that
            // change then sets 0x2 and pushes the value through setText on the next pass.
            FenradexInputLayoutBindingAdapter.setInputListener(this.amountInputLayout, amountInputLayoutinputTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amountError
        flag 1 (0x2L): viewModel.amountText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
