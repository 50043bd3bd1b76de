/*
 * Keeps the checkout address section in step with the view model's delivery-address StateFlow.
 * executeBindings reads the flow and registers it as observed field 0. It then either shows the
 * add-address link and hides the address group, or does the reverse, and fills the address text.
 * When the flow emits, onFieldChange sets a dirty bit so the next pass reads it again.
 * setViewModel, invalidateAll and flow changes only set bits and request a rebind; the view
 * updates happen in executeBindings.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddress;

import kotlinx.coroutines.flow.StateFlow;

public class PaymentCheckoutAddressBindingImpl extends PaymentCheckoutAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have ids but no bound expressions; the static block places them at slots 4 and 5
     * of the six-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final Group mboundView3;

    /**
     * Bit 1 is a flow emission, bit 2 a new view model and bit 4 a full invalidation. All ones
     * means the first pass is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView32, 4);
        sViewsWithIds.put(R.id.textViewInterSemibold12, 5);
    }

    public PaymentCheckoutAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaymentCheckoutAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, one slot for the StateFlow observed at index 0. Slots 1
        // to 3 come from tagged views.
        super(bindingComponent, root, 1, (TextViewInterSemibold)bindings[1], (TextViewInterRegular)bindings[2], (ImageView)bindings[4], (TextViewInterSemibold)bindings[5]);
        this.addDeliveryAddressTV.setTag(null);
        this.addressTV.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Group)bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still passes the 0x7 mask, so every view is rebound. It is also the only
            // bit that writes the constant link text.
            this.mDirtyFlags = 4L;
        } 
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true; 
            return false;
        } 
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the view model id. Any other id returns false.
        if (39 == variableId) {
            setViewModel((PaymentCheckoutViewModel)variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }

    public void setViewModel(@Nullable PaymentCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        } 
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        } 
        int mboundView3VISIBLEMboundView3INVISIBLE = 0;
        SettingsAddress address = null;
        int mboundView2VISIBLEMboundView2INVISIBLE = 0;
        boolean value = false;
        String addressGetAddress = null;
        PaymentCheckoutViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0L) {
            StateFlow<SettingsAddress> viewModelDeliveryAddress = null;
            if (viewModel != null)
                viewModelDeliveryAddress = viewModel.getDeliveryAddress(); 
            // Registers the current model's flow before its value is read, so later emissions from
            // it reach onFieldChange as field 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDeliveryAddress);
            if (viewModelDeliveryAddress != null)
                address = viewModelDeliveryAddress.getValue(); 
            if (address != null)
                addressGetAddress = address.getAddress(); 
            // Example: a null model, a null flow or a null flow value all give value true. The
            // link is then VISIBLE (0), the group GONE (8) and the address text null. A present
            // address reverses the two visibilities.
            value = (address == null);
            if ((dirtyFlags & 0x7L) != 0L)
                dirtyFlags |= value ? 80L : 40L; 
            mboundView2VISIBLEMboundView2INVISIBLE = value ? 8 : 0;
            mboundView3VISIBLEMboundView3INVISIBLE = value ? 0 : 8;
        } 
        if ((dirtyFlags & 0x7L) != 0L) {
            this.addDeliveryAddressTV.setVisibility(mboundView3VISIBLEMboundView3INVISIBLE);
            TextViewBindingAdapter.setText(this.addressTV, addressGetAddress);
            this.mboundView3.setVisibility(mboundView2VISIBLEMboundView2INVISIBLE);
        } 
        if ((dirtyFlags & 0x4L) != 0L) {
            // Only invalidateAll sets bit 4, so this fixed underlined label is applied after
            // construction and not on each data change.
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.addDeliveryAddressTV, "Teslimat adresi ekle");
        } 
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int opt) {
        // Only field 0, the delivery-address flow, is observed; any other field is ignored.
        if (localFieldId != 0)
            return false; 
        return onChangeViewModelDeliveryAddress((StateFlow<SettingsAddress>)object, opt);
    }

    private boolean onChangeViewModelDeliveryAddress(StateFlow<SettingsAddress> ViewModelDeliveryAddress, int fieldId) {
        // Only field id 0 counts as a change. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId != 0)
            return false; 
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        } 
    }
}
