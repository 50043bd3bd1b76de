/*
 * Keeps the toolbar title in step with the view model's bankName StateFlow. setViewModel and each
 * change to that flow set a dirty bit and ask for a rebind. executeBindings then reads the current
 * model, registers its flow in observer slot 0 and writes the bank name followed by " Teklifleri"
 * into toolbarTitle. Three bits are used: 0x1 for the flow value, 0x2 for the model and 0x4 for a
 * full invalidate, and any one of them triggers the same single title write.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class FragmentFinanceBankOffersBindingImpl extends FragmentFinanceBankOffersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id, slot 0 is the root and slot 1 is toolbarTitle, located by
        // its layout tag, so mapBindings is given a size of 7.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.dismissBtn, 4);
        sViewsWithIds.put(R.id.infoBtn, 5);
        sViewsWithIds.put(R.id.bankOffersRV, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFinanceBankOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceBankOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and executeBindings uses it for the bankName flow.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first pass writes the title even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelBankName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the title dirty; returning true tells the base class to
            // schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id this class uses for the view-model variable; any other id leaves the
        // binding unchanged and returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.finance.bankOffers.FinanceBankOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.finance.bankOffers.FinanceBankOffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the property change to listeners on this binding, then defers the title write
        // to the next binding pass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        com.fenradex.controller.finance.bankOffers.FinanceBankOffersViewModel viewModel = mViewModel;
        java.lang.String viewModelBankNameGetValue = null;
        java.lang.String viewModelBankNameGetValueBankTeklifleri = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBankName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.get_bankName();
                }
                // Runs even when viewModel is null: a null flow unregisters the previous one, so
                // the old model's bank name no longer triggers rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBankName);


                if (viewModelBankName != null) {
                    // read viewModel.bankName.getValue()
                    viewModelBankNameGetValue = ((java.lang.String) viewModelBankName.getValue());
                }


                // read (viewModel.bankName.getValue()) + (" Teklifleri")
                viewModelBankNameGetValueBankTeklifleri = (viewModelBankNameGetValue) + (" Teklifleri");
        }
        // Uses the same mask as the computation above, so the title is rewritten whenever any of
        // the three bits was set.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelBankNameGetValueBankTeklifleri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bankName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
