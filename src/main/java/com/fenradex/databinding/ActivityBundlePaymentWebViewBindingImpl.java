/*
 * Concrete binding for the payment web view layout. mapBindings fills a 10-slot array with the
 * root at slot 0 and nine id-mapped views at slots 1 to 9, and the private constructor casts those
 * slots into the parent's fields. The layout has no includes, variables or expressions, so the
 * single dirty bit 0x1 only records that invalidateAll ran, and executeBindings just clears it.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBundlePaymentWebViewBindingImpl extends ActivityBundlePaymentWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.toolbar, 1);
        sViewsWithIds.put(com.fenradex.R.id.closeButton, 2);
        sViewsWithIds.put(com.fenradex.R.id.titleTextView, 3);
        sViewsWithIds.put(com.fenradex.R.id.progressBar, 4);
        sViewsWithIds.put(com.fenradex.R.id.webView, 5);
        sViewsWithIds.put(com.fenradex.R.id.noInternetLayout, 6);
        sViewsWithIds.put(com.fenradex.R.id.noInternetTitle, 7);
        sViewsWithIds.put(com.fenradex.R.id.noInternetDescription, 8);
        sViewsWithIds.put(com.fenradex.R.id.finishButton, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBundlePaymentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slot 0 for the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBundlePaymentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root with this binding, then invalidateAll queues a first bind pass that
        // has no view values to set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value from the field initializer with the
                // single full-invalidation bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding holds no variables, so nothing is stored and true is returned for any id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind pass, since no view values are computed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
