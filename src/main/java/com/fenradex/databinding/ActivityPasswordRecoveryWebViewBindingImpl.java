/*
 * Drives the password recovery screen from a single boolean. When hasNetworkError is true, the
 * included error layout's root is passed true for visibility and the progress bar, title and web
 * view are passed false; the values are reversed when it is false. The included error binding is
 * owned as a child: invalidation, pending-binding checks, the lifecycle owner and execution are
 * all forwarded to it, and its changes arrive through observed-field slot 0. Dirty bits in
 * mDirtyFlags, guarded by the instance lock, record what changed between a setter call or child
 * notification and the next executeBindings.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenradex.R;

public class ActivityPasswordRecoveryWebViewBindingImpl extends ActivityPasswordRecoveryWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The view at slot 3 hosts the web_view_network_error_layout include,
        // whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"web_view_network_error_layout"},
            new int[] {5},
            new int[] {com.fenradex.R.layout.web_view_network_error_layout});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and close button have ids but no expressions, so they take the remaining
        // slots 6 and 7.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    private long mDirtyFlags = -1L;

    public ActivityPasswordRecoveryWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordRecoveryWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, which setContainedBinding below uses for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the child binding, so that its property changes reach onFieldChange as slot 0.
        this.setContainedBinding(this.networkErrorInclude);
        this.progressBar.setTag(null);
        this.titleTextView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well keeps the first pass, and any later full refresh, from
        // leaving the error layout stale.
        networkErrorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, so anything waiting for bindings to
        // settle also waits for the error layout.
        if (networkErrorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            // Variable id 16 is routed to the setter, and the argument is unboxed into the
            // primitive flag.
            setHasNetworkError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNetworkError(boolean HasNetworkError) {
        this.hasNetworkError = HasNetworkError;
        synchronized(this) {
            // Bit 0x2 marks the flag as changed. notifyPropertyChanged(16) then informs listeners
            // registered on this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so lifecycle-aware values in the included layout are observed for
        // the same lifetime as this one.
        networkErrorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkErrorInclude((com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkErrorInclude(com.fenradex.databinding.WebViewNetworkErrorLayoutBinding NetworkErrorInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 notes a change in the child. It lies outside the 0x6 mask in
                    // executeBindings, so on its own it does not re-run the visibility updates.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so bits raised while bindings run
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        boolean hasNetworkError = this.hasNetworkError;
        boolean hasNetworkErrorNot = false;

        // Mask 0x6 covers a change of the flag and a full invalidation. Example: after
        // setHasNetworkError(true), hasNetworkErrorNot is false, so the error root is passed true
        // and the three content views are passed false.
        if ((dirtyFlags & 0x6L) != 0) {
            hasNetworkErrorNot = !hasNetworkError;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.networkErrorInclude.getRoot(), hasNetworkError);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.progressBar, hasNetworkErrorNot);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.titleTextView, hasNetworkErrorNot);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.webView, hasNetworkErrorNot);
        }
        // Runs the child's own pending bindings after this binding's, on every pass, whichever
        // bits were set.
        ViewDataBinding.executeBindingsOn(networkErrorInclude);
    }
    /* flag mapping
        flag 0 (0x1L): networkErrorInclude
        flag 1 (0x2L): hasNetworkError
        flag 2 (0x4L): null
    flag mapping end*/
}
