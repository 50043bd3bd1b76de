/*
 * Concrete binding for activity_verify_user that only locates views. The static table places
 * fourteen view ids in slots 1 to 14 of a 15-slot array, mapBindings fills that array from the
 * root, and the private constructor casts each slot into the superclass fields. There are no
 * variables or expressions, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one long under the binding's lock.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityVerifyUserBindingImpl extends ActivityVerifyUserBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every slot number here must stay below the 15 passed to mapBindings; slot 0 is reserved for
     * the root, which is found by its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarBackButton, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.welcomeView, 4);
        sViewsWithIds.put(R.id.startButton, 5);
        sViewsWithIds.put(R.id.sendVerifyCodeView, 6);
        sViewsWithIds.put(R.id.verifyPhoneNumber, 7);
        sViewsWithIds.put(R.id.verifyPhoneButton, 8);
        sViewsWithIds.put(R.id.verifyPhoneView, 9);
        sViewsWithIds.put(R.id.smsVerificationInfoTextView, 10);
        sViewsWithIds.put(R.id.verifyCode, 11);
        sViewsWithIds.put(R.id.verifyCodeButton, 12);
        sViewsWithIds.put(R.id.reSentCodeButton, 13);
        sViewsWithIds.put(R.id.successView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fills 15 slots from root. An id missing from the inflated view leaves null in its slot.
     */
    public ActivityVerifyUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, so slot 13 (reSentCodeButton) comes first
     * and slot 4 last. The 0 local-field count means nothing is observed.
     */
    private ActivityVerifyUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The root LinearLayout reaches slot 0 through its layout tag and is not one of the
        // superclass fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings matched on.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 under the lock and schedules a pass, which only clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * No variables exist, yet true is returned for any id and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are registered, so false is returned for every call.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
