/*
 * Binds the login-with-email layout. The constructor maps the inflated views into eight slots,
 * hands them to the base class and links the included toolbar binding as a child. This binding has
 * no expressions of its own, so its work is bookkeeping on mDirtyFlags and passing invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings on to loginSignupToolbar. A change
 * reported by the toolbar sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears both
 * before rebinding the toolbar.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginWithEmailBindingImpl extends ActivityLoginWithEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 to 7 are the
        // id-bearing views listed below. The count must match the 8 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits directly inside the view in slot 0, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"login_signup_toolbar"},
            new int[] {1},
            new int[] {com.fenradex.R.layout.login_signup_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.emailOrUsernameEditText, 2);
        sViewsWithIds.put(com.fenradex.R.id.passwordEditText, 3);
        sViewsWithIds.put(com.fenradex.R.id.showOrHidePassword, 4);
        sViewsWithIds.put(com.fenradex.R.id.showOrHidePasswordImage, 5);
        sViewsWithIds.put(com.fenradex.R.id.loginSubmit, 6);
        sViewsWithIds.put(com.fenradex.R.id.forgetPassword, 7);
    }

    public ActivityLoginWithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array before the private constructor runs, so each cast
        // there reads a slot that has already been mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar binding, observed as local field 0 in onFieldChange.
        // Arguments reach the base constructor by position, so slot numbers appear out of order;
        // for example, forgetPassword from slot 7 comes second.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.fenradex.databinding.LoginSignupToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.loginScreen.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.loginSignupToolbar);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending toolbar bit 0x1 is dropped here;
                // the toolbar is invalidated directly on the following line instead.
                mDirtyFlags = 0x2L;
        }
        loginSignupToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the binding's own flags, so pending work in the toolbar also counts as
        // pending here.
        if (loginSignupToolbar.hasPendingBindings()) {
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
        loginSignupToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed local field; any other id returns false.
                return onChangeLoginSignupToolbar((com.fenradex.databinding.LoginSignupToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the toolbar bit and reports a change. For example, with flags at 0x2 a
     * toolbar change makes them 0x3 until executeBindings clears them.
     */
    private boolean onChangeLoginSignupToolbar(com.fenradex.databinding.LoginSignupToolbarBinding LoginSignupToolbar, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            // Cleared before the toolbar runs, so a change raised while it binds sets a fresh bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loginSignupToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginSignupToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
