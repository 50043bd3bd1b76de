/*
 * Binds a donation-platform header row: the root ConstraintLayout is drawn at half opacity unless
 * the bound item reports input enabled. Setting the item or invalidating everything raises a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and applies the alpha. The two text views are only located by id and handed to
 * the superclass; no expression here writes to them.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class SettingsDonationPlatformHeaderItemBindingImpl extends SettingsDonationPlatformHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two text view ids to slots 1 and 2 of the three-slot array that mapBindings
        // fills; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewInterSemibold4, 1);
        sViewsWithIds.put(R.id.textViewInterRegular4, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsDonationPlatformHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 3 views, which the private constructor
        // casts by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsDonationPlatformHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        // The root is kept in a field because it is the only view whose properties are set in
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups from the view reach this object.
        setRootTag(root);
        // Forces a full first bind; without it the alpha would stay at the layout's value until
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 means everything must be rebound, and it
                // alone is enough to pass the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem (0x1) or invalidateAll (0x2), means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id setItem passes to notifyPropertyChanged; any other id returns false,
        // so the caller knows this layout has no such variable.
        if (20 == variableId) {
            setItem((com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: after invalidateAll and then setItem, the flags
            // read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Taking and zeroing the flags in one locked step means a setItem that arrives during
            // the pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformHeader Item = mItem;
        // item.isInputEnabled()
        boolean ItemIsInputEnabled = false;
        // item.isInputEnabled() ? 1.0f : 0.5f
        float ItemIsInputEnabledF10F05F = 0f;
        // Example: a non-null item with isInputEnabled() true gives alpha 1.0f; false, or a null
        // item, leaves the flag false and gives 0.5f.
        if((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.isInputEnabled()
                ItemIsInputEnabled = Item.isInputEnabled();
            }
            if(ItemIsInputEnabled) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // read item.isInputEnabled() ? 1.0f : 0.5f
            ItemIsInputEnabledF10F05F = ((ItemIsInputEnabled) ? (1.0f) : (0.5f));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API 11, so older builds keep the layout's alpha.
            if(getBuildSdkInt() >= 11) {

                    mboundView0.setAlpha(ItemIsInputEnabledF10F05F);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
