/*
 * Binds the change-address layout and keeps its fields and title in step with the displayOnly
 * flag. Views with binding tags take slots 1 to 8 and views with plain ids take slots 9 to 15, all
 * placed by mapBindings. setDisplayOnly or setVariable with id 12 stores the flag, sets dirty bit
 * 0 and schedules a rebind. executeBindings then snapshots and clears the flags under the lock. It
 * then enables the inputs, picks the title and sets the button visibility from the flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityChangeAddressBindingImpl extends ActivityChangeAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 9 because slots 1 to 8 are taken by the tagged views the expressions
        // bind.
        sViewsWithIds.put(R.id.toolbarBackButton, 9);
        sViewsWithIds.put(R.id.nameLabel, 10);
        sViewsWithIds.put(R.id.lastNameLabel, 11);
        sViewsWithIds.put(R.id.phoneLabel, 12);
        sViewsWithIds.put(R.id.hello3, 13);
        sViewsWithIds.put(R.id.addressLabel, 14);
        sViewsWithIds.put(R.id.hello4, 15);
    }
    /**
     * Title view that has no id of its own, so the binding keeps it privately to set its text.
     */
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView1;

    public ActivityChangeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root 0, tagged views 1 to 8 and id-only views 9 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the table and the tag order; for example the update button
        // is slot 8 and the address field slot 7.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[15]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[8]
            );
        // Clearing each tag removes the binding markers from the tagged views once they have been
        // mapped.
        this.addressEditText.setTag(null);
        this.changeAddressView.setTag(null);
        this.cityListSpinner.setTag(null);
        this.districtListSpinner.setTag(null);
        this.lastNameEditText.setTag(null);
        // Assigned after super since the parent constructor has no parameter for this view.
        this.mboundView1 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1];
        this.mboundView1.setTag(null);
        this.nameEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.updateButton.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // Forces the first executeBindings to apply every expression even if displayOnly was never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind bit; it falls inside the 0x3 mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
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
        // 12 is the variable id for displayOnly, the same value sent in notifyPropertyChanged
        // below; other ids return false so the caller knows they were not consumed.
        if (12 == variableId) {
            // The cast unboxes to boolean, so a null value throws instead of being treated as
            // false.
            setDisplayOnly((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayOnly(boolean DisplayOnly) {
        // The field is written before the rebind request so the next executeBindings reads this
        // value.
        this.mDisplayOnly = DisplayOnly;
        synchronized(this) {
            // OR keeps any full-rebind bit already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter call made during binding sets a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean displayOnly = mDisplayOnly;
        boolean displayOnlyBoolean0 = false;
        java.lang.String mboundView1AndroidStringAdresiDegistirAndroidStringAdresBilgileri = null;

        // Either bit 0 or bit 1 leads to recomputing both derived values; with neither set,
        // nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x8 and 0x4 only record which branch was taken in the local copy;
                    // nothing later reads them.
                    dirtyFlags |= displayOnly ? 0x8L : 0x4L;
                }

                // title text depends on displayOnly
                mboundView1AndroidStringAdresiDegistirAndroidStringAdresBilgileri = ((displayOnly) ? ("Adres bilgileri") : ("Adresi de\u011fi\u015ftir"));
                // read !displayOnly
                displayOnlyBoolean0 = !displayOnly;
        }
        // For example, setDisplayOnly(true) sets bit 0, the title becomes the first literal and
        // displayOnlyBoolean0 is false, so the inputs turn off.
        if ((dirtyFlags & 0x3L) != 0) {

            // Every input, text fields and both spinners, gets the same enabled state, so the form
            // is editable only when displayOnly is false.
            this.addressEditText.setEnabled(displayOnlyBoolean0);
            this.cityListSpinner.setEnabled(displayOnlyBoolean0);
            this.districtListSpinner.setEnabled(displayOnlyBoolean0);
            this.lastNameEditText.setEnabled(displayOnlyBoolean0);
            // Sets the title chosen above through the standard TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringAdresiDegistirAndroidStringAdresBilgileri);
            this.nameEditText.setEnabled(displayOnlyBoolean0);
            this.phoneEditText.setEnabled(displayOnlyBoolean0);
            // The button's visibility is passed the same boolean, so the project adapter decides
            // how true and false map to visible states.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.updateButton, displayOnlyBoolean0);
        }
    }
    // bit 0: displayOnly changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
