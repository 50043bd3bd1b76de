/*
 * Fills the product details layout from its view model: the toolbar title shows how many products
 * the view model's product list currently holds. Three dirty bits in mDirtyFlags drive the work:
 * 0x1 when the observed list flow reports a change, 0x2 when setViewModel runs, and 0x4 from
 * invalidateAll. Each setter or change sets a bit and asks for a rebind. executeBindings later
 * takes and clears all bits under the lock and rewrites the title. The list flow is registered
 * again on every pass, so swapping the view model moves observation to the new flow.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;

public class FragmentPaymentProductDetailsBindingImpl extends FragmentPaymentProductDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots in the bound array.
        // Slots 0 and 1 are found through binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.productDetailsRV, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the title, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is the product list flow observed through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate the expression views are cleared once the views are captured, so
        // slots 0 and 1 lose theirs.
        this.mboundView0.setTag(null);
        this.toolbarTitleTV.setTag(null);
        setRootTag(root);
        // The first pass runs with no view model, so the title starts as "Toplam 0 ürün".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the value rather than ORing into it, which drops the all-ones starting
                // value. 0x4 alone already falls inside the 0x7 mask that rebuilds everything.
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
        // 39 is the variable id this binding answers to. Any other id returns false, so the caller
        // can tell it was not taken.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.payment.checkout.productDetails.PaymentProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.payment.checkout.productDetails.PaymentProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 39 before scheduling the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.ProductItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.ProductItem>> ViewModelProductList, int fieldId) {
        // Only a field id of 0 marks the list dirty. Any other id returns false and causes no
        // rebind.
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.ProductItem>> viewModelProductList = null;
        java.util.List<com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.ProductItem> viewModelProductListGetValue = null;
        com.fenradex.controller.payment.checkout.productDetails.PaymentProductDetailsViewModel viewModel = mViewModel;
        java.lang.String javaLangStringConcatViewModelProductListInt = null;
        int viewModelProductListGetValueSize = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.productList
                    viewModelProductList = viewModel.getProductList();
                }
                // Also runs when the view model is null. In that case a null flow is passed and
                // slot 0 no longer follows the previous flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProductList);


                if (viewModelProductList != null) {
                    // read viewModel.productList.getValue()
                    viewModelProductListGetValue = viewModelProductList.getValue();
                }


                // read viewModel.productList.getValue().size()
                viewModelProductListGetValueSize = (viewModelProductListGetValue != null ? viewModelProductListGetValue.size() : 0);


                javaLangStringConcatViewModelProductListInt = ("Toplam " + viewModelProductListGetValueSize);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list of 3 items gives "Toplam 3 ürün".
            TextViewBindingAdapter.setText(this.toolbarTitleTV, javaLangStringConcatViewModelProductListInt + " ürün");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
