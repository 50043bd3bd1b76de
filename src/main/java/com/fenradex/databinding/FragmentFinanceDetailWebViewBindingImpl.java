/*
 * Binds the finance web-view detail layout to a boolean hasNetworkError and a view model. The
 * layout holds a WebView, a close button and an included network-error layout. Setters and the
 * included binding's change callback set bits in mDirtyFlags under this object's lock.
 * executeBindings then takes those bits, sends hasNetworkError to the error layout's root and its
 * negation to the WebView, and finally runs the included binding.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.util.binding.CommonViewBindingAdapter;

public class FragmentFinanceDetailWebViewBindingImpl extends FragmentFinanceDetailWebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"web_view_network_error_layout"},
            new int[] {2},
            new int[] {com.fenradex.R.layout.web_view_network_error_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // closeBtn is found by id and stored in slot 3 of the four-slot array that mapBindings
        // fills.
        sViewsWithIds.put(com.fenradex.R.id.closeBtn, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFinanceDetailWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceDetailWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[3]
            , (com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.networkErrorInclude);
        this.webView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones default of mDirtyFlags is
        // replaced by the single invalidate bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included layout counts as pending here, so flushing this binding
        // also flushes the included one.
        if (networkErrorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: hasNetworkError, 39: viewModel
        if (16 == variableId) {
            setHasNetworkError((boolean) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.finance.webview.presentation.detail.data.FinanceDetailWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNetworkError(boolean HasNetworkError) {
        this.mHasNetworkError = HasNetworkError;
        synchronized(this) {
            // Bit 0x2 is one of the two bits that executeBindings tests with the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.finance.webview.presentation.detail.data.FinanceDetailWebViewViewModel ViewModel) {
        // Only the reference is stored: no dirty bit is set and executeBindings never reads it, so
        // no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0 sets bit 0x1 and returns true; 0x1 lies outside the mask 0xa, so it
        // drives no visibility call here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so a setter that races with this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean hasNetworkError = mHasNetworkError;
        java.lang.Boolean webViewVisibilityHasNetworkErrorFalseBox = (mHasNetworkError) != (true);

        // 0xa is 0x2 | 0x8, so visibility is recomputed when hasNetworkError changed or after
        // invalidateAll; with hasNetworkError true, the error root gets true and the WebView gets
        // false.
        long tmpBoolValue = (dirtyFlags & 0xaL);
        java.lang.Boolean webViewVisibilityHasNetworkError = false;
        if (tmpBoolValue != 0) {
            webViewVisibilityHasNetworkError = webViewVisibilityHasNetworkErrorFalseBox;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            CommonViewBindingAdapter.setVisibility(this.networkErrorInclude.getRoot(), hasNetworkError);
            CommonViewBindingAdapter.setVisibility(this.webView, webViewVisibilityHasNetworkError);
        }
        // This runs whatever the bits are, so the included binding applies its own pending changes
        // on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(networkErrorInclude);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkErrorInclude
        flag 1 (0x2L): hasNetworkError
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
