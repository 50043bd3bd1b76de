/*
 * Connects the bundle settings layout to its binding. The static tables tell mapBindings where the
 * root, an inner LinearLayout, the included toolbar binding and five views sit in an eight-slot
 * array, and the private constructor hands those slots to the base class. The dirty-flag methods
 * forward invalidation, pending checks, lifecycle and execution to the included toolbar binding.
 * The layout has no expressions of its own, and the constructor ends with invalidateAll, so a
 * first pass is always pending.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.BR;
import com.fenradex.R;

public class ActivityBundleSettingsBindingImpl extends ActivityBundleSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size is 8, matching the slot count passed to mapBindings. The toolbar include sits
        // inside the view at slot 1, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"bundle_settings_toolbar"},
            new int[] {2},
            new int[] {R.layout.bundle_settings_toolbar});
        // Maps view ids to slots 3 to 7. Slots 0 to 2 are already taken by the root, the inner
        // LinearLayout and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.contentScrollView, 4);
        sViewsWithIds.put(R.id.isBundleActiveSwitch, 5);
        sViewsWithIds.put(R.id.bundleDiscountOptions, 6);
        sViewsWithIds.put(R.id.moreInfoDescriptionText, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBundleSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBundleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one field is the toolbar binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenradex.databinding.BundleSettingsToolbarBinding) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.bundleSettingsToolbar);
        // Stores this binding in the root's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag. It replaces any earlier bits rather than adding to
                // them.
                mDirtyFlags = 0x2L;
        }
        bundleSettingsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is waiting only in the toolbar still counts as pending here.
        if (bundleSettingsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bundleSettingsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBundleSettingsToolbar((com.fenradex.databinding.BundleSettingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBundleSettingsToolbar(com.fenradex.databinding.BundleSettingsToolbarBinding BundleSettingsToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: flags are 0, then the toolbar reports BR._all and they become 0x1.
                    // hasPendingBindings then returns true until executeBindings resets them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs. A change arriving during
            // the run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bundleSettingsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundleSettingsToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
