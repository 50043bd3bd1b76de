/*
 * Keeps the finance main container layout in step with a FinanceMainContainerViewModel. Each of
 * the five flows read from the view model owns one bit in mDirtyFlags, and so do the view model
 * itself (0x20) and a full refresh (0x40). Flow observers call onFieldChange, which only sets the
 * matching bit, while setViewModel and invalidateAll set theirs and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads and re-registers only
 * the flows whose bits are set, and writes the values to the amount field, the calculate button
 * and the visibility of the content and loading views. Edits typed into the amount field travel
 * the other way, through amountInputLayoutinputTextAttrChanged.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel;
import com.fenradex.util.binding.FenradexInputLayoutBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentFinanceMainContainerBindingImpl extends FragmentFinanceMainContainerBinding {

    /**
     * Null because this layout has no included layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, here
     * slots 7 to 18; slots 0 to 6 are the bound views whose tags the private constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to amountInputLayout only in a pass with the full-refresh bit 0x40 set, so one
     * listener object serves the whole life of the binding.
     */
    private InverseBindingListener amountInputLayoutinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amountText: writes the edited text back into the view model
            String callbackArg_0 = FenradexInputLayoutBindingAdapter.getTextString(amountInputLayout);
            // viewModel
            FinanceMainContainerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAmountText() != null
            boolean viewModelAmountTextJavaLangObjectNull = false;
            // viewModel.getAmountText()
            MutableStateFlow<String> viewModelAmountText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a view model that returns no amountText flow, the typed
            // text is dropped and nothing is written.
            if (viewModelJavaLangObjectNull) {

                viewModelAmountText = viewModel.getAmountText();

                viewModelAmountTextJavaLangObjectNull = (viewModelAmountText) != (null);
                if (viewModelAmountTextJavaLangObjectNull) {

                    // A changed value emits through the observed flow and reaches onFieldChange
                    // case 4 (bit 0x10). The next pass then writes it back through
                    // FenradexInputLayoutBindingAdapter.setText.
                    viewModelAmountText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.financeTabLayout, 8);
        sViewsWithIds.put(R.id.creditAmountTitleTV, 9);
        sViewsWithIds.put(R.id.amountET, 10);
        sViewsWithIds.put(R.id.termTitleTV, 11);
        sViewsWithIds.put(R.id.termInputLayout, 12);
        sViewsWithIds.put(R.id.termDropdown, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.backBtn, 15);
        sViewsWithIds.put(R.id.dismissBtn, 16);
        sViewsWithIds.put(R.id.infoBtn, 17);
        sViewsWithIds.put(R.id.toolbarTitle, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Group mboundView4;
    /**
     * Pending-update bits: 0x1 tabCount, 0x2 buttonText, 0x4 isFetching, 0x8 amountError, 0x10
     * amountText, 0x20 view model, 0x40 full refresh. The all-ones start value is replaced by 0x40
     * when the constructor calls invalidateAll, and every later read and write happens under
     * synchronized (this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFinanceMainContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: seven bound views plus the twelve ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentFinanceMainContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per view model flow, matching slots 0 to 4
        // in onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 5
                , (com.fenradex.library.fontView.EditTextInterRegular) bindings[10]
                , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[15]
                , (com.fenradex.library.components.progressButton.ProgressButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9]
                , (com.fenradex.library.customViews.CircularDismissButton) bindings[16]
                , (com.fenradex.library.customViews.CustomTabLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[17]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[13]
                , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[12]
                , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[14]
                , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[18]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        // initialize components
        this.amountInputLayout.setTag(null);
        // The bound views are cleared of the tags that mapBindings used to find them, now that
        // each is held in a field.
        this.calculateBtn.setTag(null);
        this.contentCardView.setTag(null);
        this.lottieFetchingAnimationView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so every view is written and every
        // flow registered at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already makes every mask in
            // executeBindings match: each mask includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id is ignored and reported as false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel ViewModel) {
        // The view model is stored before bit 0x20 is set, so the next pass re-reads all five
        // flows from the new one. A null view model makes every flow null, and each view then gets
        // null or the unboxed default.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onChangeViewModelTabCount(StateFlow<Integer> ViewModelTabCount, int fieldId) {
        // Only fieldId 0 sets tabCount's bit 0x1; returning true tells the caller the binding is
        // now stale, and any other id changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onChangeViewModelButtonText(StateFlow<String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onChangeViewModelAmountError(StateFlow<String> ViewModelAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onChangeViewModelAmountText(MutableStateFlow<String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0
        // tabCount, 1 buttonText, 2 isFetching, 3 amountError, 4 amountText. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTabCount((StateFlow) object, fieldId);
            case 1:
                return onChangeViewModelButtonText((StateFlow) object, fieldId);
            case 2:
                return onChangeViewModelIsFetching((StateFlow) object, fieldId);
            case 3:
                return onChangeViewModelAmountError((StateFlow) object, fieldId);
            case 4:
                return onChangeViewModelAmountText((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets its bit again and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel viewModel = mViewModel;
        boolean tabCountIsZero = false;
        boolean isFetchingValue = false;
        boolean notFetching = false;
        java.lang.Integer tabCountValue = null;
        java.lang.Boolean isFetchingBoxed = null;
        java.lang.String buttonTextValue = null;
        java.lang.String amountErrorValue = null;
        java.lang.String amountTextValue = null;
        StateFlow<java.lang.Integer> ViewModelTabCount = null;
        StateFlow<java.lang.String> ViewModelButtonText = null;
        StateFlow<java.lang.Boolean> ViewModelIsFetching = null;
        StateFlow<java.lang.String> ViewModelAmountError = null;
        MutableStateFlow<java.lang.String> ViewModelAmountText = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // Each group reads its flow when its own bit, the view model bit 0x20 or the refresh
            // bit 0x40 is set; for tabCount that gives 0x61 = 0x40 | 0x20 | 0x1.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tabCount
                        ViewModelTabCount = viewModel.getTabCount();
                    }
                    // Registering on every read moves the observer onto the current view model's
                    // flow; with no view model the flow passed is null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelTabCount);

                    // A null flow or value leaves tabCountValue null, which safeUnbox turns into
                    // 0, so with no view model tabCountIsZero is true and mboundView4 gets true.
                    if (ViewModelTabCount != null) {
                        // read viewModel.tabCount.getValue()
                        tabCountValue = ViewModelTabCount.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tabCount.getValue()) == 0
                    tabCountIsZero = ViewDataBinding.safeUnbox(tabCountValue) == 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        ViewModelButtonText = viewModel.getButtonText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelButtonText);

                    if (ViewModelButtonText != null) {
                        // read viewModel.buttonText.getValue()
                        buttonTextValue = ViewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        ViewModelIsFetching = viewModel.isFetching();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelIsFetching);

                    // A missing value unboxes to false, which gives notFetching true. With
                    // isFetching true, the animation gets true while the content card and the
                    // pager get false.
                    if (ViewModelIsFetching != null) {
                        // read viewModel.isFetching.getValue()
                        isFetchingBoxed = ViewModelIsFetching.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    isFetchingValue = ViewDataBinding.safeUnbox(isFetchingBoxed);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    notFetching = ViewDataBinding.safeUnbox(!isFetchingValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountError
                        ViewModelAmountError = viewModel.getAmountError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelAmountError);

                    // With no view model or a null value, setError receives null.
                    if (ViewModelAmountError != null) {
                        // read viewModel.amountError.getValue()
                        amountErrorValue = ViewModelAmountError.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountText
                        ViewModelAmountText = viewModel.getAmountText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelAmountText);

                    // The text is pushed back through the adapter whenever bit 0x10 is set,
                    // including right after the inverse listener's own setValue.
                    if (ViewModelAmountText != null) {
                        // read viewModel.amountText.getValue()
                        amountTextValue = ViewModelAmountText.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            this.amountInputLayout.setError(amountErrorValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            FenradexInputLayoutBindingAdapter.setText(this.amountInputLayout, amountTextValue);
        }
        // Bit 0x20 alone does not re-attach the listener; only a full refresh does.
        if ((dirtyFlags & 0x40L) != 0) {
            FenradexInputLayoutBindingAdapter.setInputListener(this.amountInputLayout, amountInputLayoutinputTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.calculateBtn.setText(buttonTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The card and the pager take notFetching while the animation takes isFetchingValue,
            // so within one pass they always receive opposite values.
            com.fenradex.util.binding.CommonViewBindingAdapter.setFadeVisibility(this.contentCardView, notFetching);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.lottieFetchingAnimationView, isFetchingValue);
            com.fenradex.util.binding.CommonViewBindingAdapter.setFadeVisibility(this.viewPager2, notFetching);
        }
        // The group follows tabCountIsZero, which is true for a count of 0 and also when no count
        // is available.
        if ((dirtyFlags & 0x61L) != 0) {
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.mboundView4, tabCountIsZero);
        }
    }
}
