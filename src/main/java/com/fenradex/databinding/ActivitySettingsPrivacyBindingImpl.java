/*
 * Keeps the privacy settings header and its shimmer placeholder in step with the view model's
 * isFetching StateFlow. setViewModel and flow emissions only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads the flow, re-registers it
 * under local field 0 and sets the two visibilities. Bit 0x1 marks a flow emission, 0x2 a new view
 * model and 0x4 a full invalidation, so mask 0x7 means any change at all.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySettingsPrivacyBindingImpl extends ActivitySettingsPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six id-bearing views to binding-array slots 3 to 8; slots 0 to 2 (root layout,
        // headerGroup, shimmerLayout) are not in this table and are found by mapBindings through
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.titleTV, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySettingsPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching indices 0 through 8 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single flow registration under
        // local field 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (MaterialDivider) bindings[7]
            , (Group) bindings[1]
            , (FenradexShimmerLayout) bindings[2]
            , (CustomTabLayout) bindings[6]
            , (TextViewInterSemibold) bindings[5]
            , (Toolbar) bindings[3]
            , (ViewPager) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views; invalidateAll then marks
        // everything dirty so the first pass sets both visibilities.
        this.headerGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the field's all-ones initial value is replaced by
                // the single full-invalidation bit.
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
        // Only variable id 39 is accepted; any other id returns false, so the caller knows this
        // binding did not take it.
        if (39 == variableId) {
            setViewModel((SettingsPrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsPrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is set before notifying and rebinding, so the next executeBindings reads
        // isFetching from the new model and moves the flow registration to it.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        // Only fieldId 0 dirties the binding; any other id is reported as unhandled.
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
        // Copies and zeroes the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsFetchingGetValueJavaLangObjectNull = null;
        SettingsPrivacyViewModel viewModel = mViewModel;
        StateFlow<Boolean> ViewModelIsFetching = null;
        int shimmerVisibility = 0;
        int headerVisibility = 0;
        boolean viewModelIsFetchingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // Re-reading the flow on every pass means a replaced or cleared view model changes
                // which flow is registered under local field 0.
                if (viewModel != null) {
                    // read viewModel.isFetching
                    ViewModelIsFetching = viewModel.isFetching();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelIsFetching);


                if (ViewModelIsFetching != null) {
                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGetValueJavaLangObjectNull = ViewModelIsFetching.getValue();
                }

            // safeUnbox turns a null Boolean into false, so with no model or no value the screen
            // shows as not fetching: header VISIBLE, shimmer GONE.
            viewModelIsFetchingGetValue = ViewDataBinding.safeUnbox(viewModelIsFetchingGetValueJavaLangObjectNull);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsFetchingGetValue) {
                    dirtyFlags |= 0x50L;
            }
            else {
                    dirtyFlags |= 0x28L;
            }
        }

                // fetching ? View.VISIBLE : View.GONE
                shimmerVisibility = ((viewModelIsFetchingGetValue) ? (View.VISIBLE) : (View.GONE));
                // fetching ? View.INVISIBLE : View.VISIBLE
                headerVisibility = ((viewModelIsFetchingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Example: isFetching emits true, onFieldChange sets 0x1, and 0x1 & 0x7 is nonzero, so the
        // header group becomes INVISIBLE (its views keep their space) and the shimmer VISIBLE;
        // emitting false reverses this and the shimmer becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.headerGroup.setVisibility(headerVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
