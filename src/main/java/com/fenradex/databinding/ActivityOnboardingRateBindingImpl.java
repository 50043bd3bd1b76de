/*
 * Concrete binding for the onboarding rate screen. It maps the inflated layout into a six-slot
 * array, passes the slots to the parent constructor and registers each of the four included
 * section bindings as a child. mDirtyFlags is a bit mask of pending work: invalidateAll sets it
 * and invalidates every child, onFieldChange ORs in one bit per child, and executeBindings clears
 * it and makes each child run its own bindings. No variables are stored, so a rebind consists only
 * of this cascade into the children.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityOnboardingRateBindingImpl extends ActivityOnboardingRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root RelativeLayout, 1 to 4 are the included sections and 5 is the
        // close button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Marks slot 0 as containing four includes, in the order main, rate-up, form and success,
        // at slots 1 to 4 with their matching layouts, so that mapBindings puts a binding object
        // in each of those slots instead of a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"activity_onboarding_rate_main_view", "activity_onboarding_rate_up_view", "activity_onboarding_rate_form_view", "activity_onboarding_rate_success"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.activity_onboarding_rate_main_view, R.layout.activity_onboarding_rate_up_view,
                R.layout.activity_onboarding_rate_form_view, R.layout.activity_onboarding_rate_success});
        sViewsWithIds = new SparseIntArray();
        // closeButton is found only by its id and stored at slot 5.
        sViewsWithIds.put(R.id.closeButton, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOnboardingRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must be the highest slot index plus one, otherwise bindings[5] falls outside
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields; onFieldChange numbers them 0 main, 1
        // rate-up, 2 success and 3 form.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (com.fenradex.databinding.ActivityOnboardingRateFormViewBinding) bindings[3]
            , (com.fenradex.databinding.ActivityOnboardingRateMainViewBinding) bindings[1]
            , (com.fenradex.databinding.ActivityOnboardingRateUpViewBinding) bindings[2]
            , (com.fenradex.databinding.ActivityOnboardingRateSuccessBinding) bindings[4]
            );
        // Each included binding is registered as contained in this one, so it is tied to this
        // binding as its parent.
        setContainedBinding(this.formView);
        setContainedBinding(this.mainView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the inflation tag from the root, which mapBindings has already read.
        this.mboundView0.setTag(null);
        setContainedBinding(this.rateUpView);
        setContainedBinding(this.successView);
        // Stores this binding on the root view, which is where DataBindingUtil.getBinding looks
        // for it.
        setRootTag(root);
        // Replaces the all-ones starting mask with the single 0x10 bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which no child uses; it only records that a full pass is due.
                // The children are invalidated next, so their own masks are already set when
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x10L;
        }
        mainView.invalidateAll();
        rateUpView.invalidateAll();
        formView.invalidateAll();
        successView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this mask first and then each child in turn, returning at the first one that has
        // pending work; the result is false only when all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainView.hasPendingBindings()) {
            return true;
        }
        if (rateUpView.hasPendingBindings()) {
            return true;
        }
        if (formView.hasPendingBindings()) {
            return true;
        }
        if (successView.hasPendingBindings()) {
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
        mainView.setLifecycleOwner(lifecycleOwner);
        rateUpView.setLifecycleOwner(lifecycleOwner);
        formView.setLifecycleOwner(lifecycleOwner);
        successView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the bit order in the flag mapping below, and any id above 3 returns
        // false, meaning nothing needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainView((com.fenradex.databinding.ActivityOnboardingRateMainViewBinding) object, fieldId);
            case 1 :
                return onChangeRateUpView((com.fenradex.databinding.ActivityOnboardingRateUpViewBinding) object, fieldId);
            case 2 :
                return onChangeSuccessView((com.fenradex.databinding.ActivityOnboardingRateSuccessBinding) object, fieldId);
            case 3 :
                return onChangeFormView((com.fenradex.databinding.ActivityOnboardingRateFormViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the child binding as a whole changed: this sets flag 0 (0x1) and returns
     * true so that a rebind is requested. Any other fieldId is ignored.
     */
    private boolean onChangeMainView(com.fenradex.databinding.ActivityOnboardingRateMainViewBinding MainView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the main view, but sets flag 1 (0x2).
     */
    private boolean onChangeRateUpView(com.fenradex.databinding.ActivityOnboardingRateUpViewBinding RateUpView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but sets flag 2 (0x4).
     */
    private boolean onChangeSuccessView(com.fenradex.databinding.ActivityOnboardingRateSuccessBinding SuccessView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but sets flag 3 (0x8).
     */
    private boolean onChangeFormView(com.fenradex.databinding.ActivityOnboardingRateFormViewBinding FormView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is cleared before the children run, so a change that arrives during the pass
        // sets a new bit and schedules another pass instead of being lost. The children run in the
        // same order as in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(mainView);
        ViewDataBinding.executeBindingsOn(rateUpView);
        ViewDataBinding.executeBindingsOn(formView);
        ViewDataBinding.executeBindingsOn(successView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainView
        flag 1 (0x2L): rateUpView
        flag 2 (0x4L): successView
        flag 3 (0x8L): formView
        flag 4 (0x10L): null
    flag mapping end*/
}
