/*
 * Switches the AI settings screen between a shimmer placeholder and its header group, driven by
 * the view model's isShimmerVisible state flow. setViewModel, invalidateAll and flow emissions set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then snapshots
 * and clears the bits, reads the flow once, and gives shimmerLayout that value and headerGroup its
 * negation, so the two views always receive opposite flags.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class ActivitySettingsAiBindingImpl extends ActivitySettingsAiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the eight-entry bindings array. Slot 0 is the root, while
        // slots 1 (headerGroup) and 2 (shimmerLayout) are absent because they are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.titleTV, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the bindings array length, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, matching the isShimmerVisible flow registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[2]
            , (com.fenradex.library.customViews.CustomTabLayout) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Binding tags are only needed during lookup, so they are cleared on headerGroup, the root
        // and shimmerLayout once the views are held in fields.
        this.headerGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // This first invalidation replaces the all-ones initial value of mDirtyFlags with 0x4, so
        // the first pass sets both visibilities even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag instead of ORing it, because any bit under mask 0x7 triggers a
                // full re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is pending, including the all-ones value present before the
            // constructor runs invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 39, the same id setViewModel passes to notifyPropertyChanged,
        // and returns false for any other id.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; 0x2 & 0x7 is nonzero, so the next pass reads
            // isShimmerVisible from it and moves the flow registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isShimmerVisible flow registered in executeBindings; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShimmerVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShimmerVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShimmerVisible, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a value change of the flow. The method sets bit 0x1 and returns true
            // so the base class schedules a pass.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps changes that land mid-pass as fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerVisibleGetJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerVisibleGetValue = false;
        java.lang.Boolean viewModelIsShimmerVisibleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShimmerVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShimmerVisible
                    viewModelIsShimmerVisible = viewModel.isShimmerVisible();
                }
                // Runs even when the flow is null, which moves or drops the field-0 registration
                // so an old model's flow stops triggering rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsShimmerVisible);


                if (viewModelIsShimmerVisible != null) {
                    // read viewModel.isShimmerVisible.getValue()
                    viewModelIsShimmerVisibleGetValue = viewModelIsShimmerVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShimmerVisibleGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerVisible.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerVisibleGetJavaLangObjectNull = safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerVisibleGetValue);
        }
        // Worked example: if the flow holds true, shimmerLayout gets true and headerGroup gets
        // false. With no model or a null value, safeUnbox gives false, so shimmerLayout gets false
        // and headerGroup gets true.
        if ((dirtyFlags & 0x7L) != 0) {

            // headerGroup receives the negated value, so it is passed the opposite of
            // shimmerLayout.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.headerGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerVisibleGetJavaLangObjectNull);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.shimmerLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShimmerVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
