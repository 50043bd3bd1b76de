/*
 * Binds one installment option row. The row shows either a fixed one-off label or a
 * count-times-price text, the total price, and a radio button checked from the item's selected
 * flag. setItem and setCallbacks store their value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views that
 * depend on them. Clicking the row and changing the radio button both call the callbacks'
 * onInstallmentSelect with the current item.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.fenradex.generated.callback.OnCheckedChangeListener;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.core.price.Price;
import com.fenradex.model.payment.checkout.PaymentInstallmentAdapter;
import com.fenradex.model.payment.checkout.PaymentInstallmentItem;
import com.fenradex.model.payment.checkout.response.PaymentBinCheckResponseModel;
import com.fenradex.util.binding.TextViewBindingAdapter;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PaymentCheckoutInstallmentItemBindingImpl extends PaymentCheckoutInstallmentItemBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    /**
     * Both tables are null: no included layouts and no views found by id alone. mapBindings
     * locates all four views from their tags, which the constructor then clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One fixed listener with source id 2, attached once during the initial binding. It reads
     * mItem and mCallbacks only when it fires, so a later setItem needs no re-attachment.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback32;

    public PaymentCheckoutInstallmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four views: index 0 is the root, 1 the radio button, 2 the regular text
        // and 3 the semibold text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private PaymentCheckoutInstallmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[1]
            , (TextViewInterRegular) bindings[2]
            , (TextViewInterSemibold) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);
        this.textViewInterRegular13.setTag(null);
        this.textViewInterSemibold14.setTag(null);
        setRootTag(root);
        mCallback33 = new OnCheckedChangeListener(this, 2);
        mCallback32 = new OnClickListener(this, 1);
        // Runs last, so the first pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x4 alone still passes the 0x5
                // tests in executeBindings, so text and state are refreshed and the listeners are
                // attached.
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
        // Id 20 routes to setItem and id 8 to setCallbacks. Any other id returns false so the
        // caller knows the variable is not part of this layout. A value of the wrong type fails at
        // the cast.
        if (20 == variableId) {
            setItem((PaymentInstallmentItem) variable);
        }
        else if (8 == variableId) {
            setCallbacks((PaymentInstallmentAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PaymentInstallmentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock before notifying and scheduling, so the scheduled
            // executeBindings is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable PaymentInstallmentAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // No view test in executeBindings uses 0x2, so a new callbacks value changes no view.
            // The bit only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentBinCheckResponseModel.InstallmentItem itemInstallmentNumber = null;
        boolean installmentNumberInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsSelected1 = false;
        PaymentInstallmentItem item = mItem;
        int itemInstallmentNumber1 = 0;
        Price itemTotalPrice = null;
        String itemInstallmentNumberInstallmentPriceTotalPriceFo = null;
        Price itemInstallmentPriceFormatted = null;
        String itemInstallmentPriceText = null;
        String txtInstallmentToString = null;
        String javaLangStringInstallmentNumberX = null;
        String txtInstallmentToString1 = null;

        // 0x5 covers a new item (0x1) or the initial binding (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.item
                itemInstallmentNumber = item != null ? item.getItem() : null;
                // read item.selected
                androidxDatabindingViewDataBindingSafeUnboxItemIsSelected = item != null ? item.isSelected() : false;

                // When the item or its inner item is null, the installment number stays 0 and the
                // total price stays null, so the single-payment branch is not taken.
                if (itemInstallmentNumber != null) {
                    // read item.item.installmentNumber
                    itemInstallmentNumber1 = itemInstallmentNumber.getInstallmentNumber();
                    // read item.item.totalPrice
                    itemTotalPrice = itemInstallmentNumber.getTotalPrice();
                }

                // read !item.selected
                androidxDatabindingViewDataBindingSafeUnboxItemIsSelected1 = !androidxDatabindingViewDataBindingSafeUnboxItemIsSelected;
                // read item.item.installmentNumber == 1
                installmentNumberInt1 = (itemInstallmentNumber1) == (1);
            // Records the chosen branch: 0x10 for one installment, 0x8 for any other count. Only
            // 0x8 is tested below, so the count-times-price string is built only when the number
            // is not 1. Example: number 3 with an installment price whose formatted() gives P
            // yields "3 taksit x *" + P + "*".
            if((dirtyFlags & 0x5L) != 0) {
                if(installmentNumberInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.item.totalPrice.formatted()
                itemInstallmentNumberInstallmentPriceTotalPriceFo = itemTotalPrice != null ? itemTotalPrice.formatted() : null;
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (itemInstallmentNumber != null) {
                    // read item.item.installmentPrice
                    itemInstallmentPriceFormatted = itemInstallmentNumber.getInstallmentPrice();
                }

                // read (item.item.installmentPrice.formatted()) + ("*")
                itemInstallmentPriceText = (itemInstallmentPriceFormatted != null ? itemInstallmentPriceFormatted.formatted() : null) + ("*");

                // read (item.item.installmentNumber) + (" taksit x *")
                txtInstallmentToString = (itemInstallmentNumber1) + (" taksit x *");

                // read "" + ((item.item.installmentNumber) + (" taksit x *")) + (item.item.installmentPrice.formatted()) + ("*")
                javaLangStringInstallmentNumberX = "" + (txtInstallmentToString) + (itemInstallmentPriceText);
        }
        // For number 1 the built string is still null, since 0x8 was not set, so the fixed label
        // has to be chosen here.
        if ((dirtyFlags & 0x5L) != 0) {

                // a single installment is shown as a one-off payment
                txtInstallmentToString1 = installmentNumberInt1 ? "Tek çekim (peşin)" : javaLangStringInstallmentNumberX;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Enabled is the inverse of selected, so a selected row's root and radio button are
            // disabled and unselected rows stay clickable. A null item counts as not selected:
            // unchecked and enabled.
            this.mboundView0.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemIsSelected1);
            CompoundButtonBindingAdapter.setChecked(this.radioBtn, androidxDatabindingViewDataBindingSafeUnboxItemIsSelected);
            this.radioBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemIsSelected1);
            TextViewBindingAdapter.setStyledText(this.textViewInterRegular13, txtInstallmentToString1, null, false);
            // The total price text is null when the item, its inner item or its total price is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterSemibold14, itemInstallmentNumberInstallmentPriceTotalPriceFo);
        }
        // Listeners are attached only when 0x4 is set. The callback objects are final and read the
        // current fields when fired, so one attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback32);
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.radioBtn, mCallback33);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Read at event time, not bind time, so the item passed on is whatever setItem stored
        // last.
        PaymentInstallmentItem item = mItem;
        PaymentInstallmentAdapter.Callbacks callbacks = mCallbacks;

        if (callbacks != null) {
            Function1<PaymentInstallmentItem, Unit> onInstallmentSelect = callbacks.getOnInstallmentSelect();
            if (onInstallmentSelect != null) {
                // The sourceId and the checked value are ignored. Nothing happens when callbacks
                // or its function is null, and the item passed may be null.
                onInstallmentSelect.invoke(item);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PaymentInstallmentItem item = mItem;
        PaymentInstallmentAdapter.Callbacks callbacks = mCallbacks;

        if (callbacks != null) {
            Function1<PaymentInstallmentItem, Unit> onInstallmentSelect = callbacks.getOnInstallmentSelect();
            if (onInstallmentSelect != null) {
                onInstallmentSelect.invoke(item);
            }
        }
    }
    /**
     * The all-ones start is replaced by the constructor's invalidateAll call with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): installment count text
        flag 4 (0x10L): single payment text
    flag mapping end*/
}
