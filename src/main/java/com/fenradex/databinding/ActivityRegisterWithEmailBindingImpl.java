/*
 * Concrete binding for activity_register_with_email whose one observed local field is the included
 * toolbar binding. Construction maps the tree into sixteen slots, registers the toolbar as a
 * contained binding and marks itself dirty. Invalidation, pending-binding checks, the lifecycle
 * owner and execution are each passed on to the toolbar binding, so the pair rebinds together.
 * This binding's own work is only clearing its dirty flags.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityRegisterWithEmailBindingImpl extends ActivityRegisterWithEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 0 is the root, slot 1 holds the included toolbar binding, and slots
        // 2 to 15 hold the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits under slot 0, the root, and its binding goes to slot 1 using
        // R.layout.login_signup_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"login_signup_toolbar"},
            new int[] {1},
            new int[] {R.layout.login_signup_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usernameEditText, 2);
        sViewsWithIds.put(R.id.userNameBorder, 3);
        sViewsWithIds.put(R.id.userNameIsExistsTextView, 4);
        sViewsWithIds.put(R.id.emailEditText, 5);
        sViewsWithIds.put(R.id.passwordEditText, 6);
        sViewsWithIds.put(R.id.showOrHidePassword, 7);
        sViewsWithIds.put(R.id.showOrHidePasswordImage, 8);
        sViewsWithIds.put(R.id.userAgreementCheck1, 9);
        sViewsWithIds.put(R.id.userAgreementCheck1Icon, 10);
        sViewsWithIds.put(R.id.userAgreementText1, 11);
        sViewsWithIds.put(R.id.userAgreementCheck2, 12);
        sViewsWithIds.put(R.id.userAgreementCheck2Icon, 13);
        sViewsWithIds.put(R.id.userAgreementText2, 14);
        sViewsWithIds.put(R.id.registerSubmit, 15);
    }

    public ActivityRegisterWithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterWithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the toolbar binding is watched as local field 0. The root
        // in slot 0 is passed on as loginScreen instead of being kept in a private field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.fenradex.databinding.LoginSignupToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[14]
            , (android.view.View) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.loginScreen.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.loginSignupToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding dirty, and bit 0x1 is kept for toolbar changes set in
                // onChangeLoginSignupToolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind covers the included layout as well.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (loginSignupToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        loginSignupToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginSignupToolbar((com.fenradex.databinding.LoginSignupToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginSignupToolbar(com.fenradex.databinding.LoginSignupToolbarBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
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
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run right after the flags are cleared. This method sets
        // nothing on its own views.
        ViewDataBinding.executeBindingsOn(loginSignupToolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
