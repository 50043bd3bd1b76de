/*
 * Concrete binding for activity_boost_payment_web_view that maps the tree into six slots and turns
 * hasNetworkError into visibility for webView and the error include. setVariable or
 * setHasNetworkError stores the flag, sets bit 2 of mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags and updates the two views only when bit 2 or
 * bit 3 is set. Bits 0 and 1 follow the toolbar and error includes, and bit 3 marks a full
 * invalidate.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenradex.R;

public class ActivityBoostPaymentWebViewBindingImpl extends ActivityBoostPaymentWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the LinearLayout, 2 the FrameLayout and 3 the WebView; slot 4
        // holds the toolbar include inside slot 1, and slot 5 the error include inside slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"boost_web_view_toolbar"},
            new int[] {4},
            new int[] {R.layout.boost_web_view_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"web_view_network_error_layout"},
            new int[] {5},
            new int[] {R.layout.web_view_network_error_layout});
        // No views are located by id alone; every slot is reached through tags or includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityBoostPaymentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBoostPaymentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.fenradex.databinding.BoostWebViewToolbarBinding) bindings[4]
            , (com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The WebView is tagged like the containers because executeBindings sets its visibility;
        // its tag is cleared here.
        this.webView.setTag(null);
        setContainedBinding(this.boostWebViewToolbar);
        setContainedBinding(this.networkErrorInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        boostWebViewToolbar.invalidateAll();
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
        if (boostWebViewToolbar.hasPendingBindings()) {
            return true;
        }
        if (networkErrorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of hasNetworkError, the same one passed to notifyPropertyChanged; the cast
        // unboxes a Boolean, so a null value throws a NullPointerException.
        if (16 == variableId) {
            setHasNetworkError((boolean) variable);
        }
        else {
            // Unknown ids leave state untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNetworkError(boolean HasNetworkError) {
        // The field is written before the flag is set, so a rebind that sees the flag also sees
        // the new value.
        this.mHasNetworkError = HasNetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's property 16 before queuing the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boostWebViewToolbar.setLifecycleOwner(lifecycleOwner);
        networkErrorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoostWebViewToolbar((com.fenradex.databinding.BoostWebViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNetworkErrorInclude((com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoostWebViewToolbar(com.fenradex.databinding.BoostWebViewToolbarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkErrorInclude(com.fenradex.databinding.WebViewNetworkErrorLayoutBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a concurrent setter lands in the next
        // pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasNetworkError = mHasNetworkError;
        boolean postNetworkError = false;
        boolean postHasNetworkError = false;
        // 0xc is bits 2 and 3, meaning a new hasNetworkError or a full invalidate. For example,
        // after setHasNetworkError(true) dirtyFlags is 0x4, and 0x4 & 0xc is 0x4, so the error
        // root gets true and webView gets false. If only 0x1 is set by a toolbar change, 0x1 & 0xc
        // is 0 and neither view is touched.
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    // The two values are always opposite, so exactly one of the error layout and
                    // webView receives true.
                    postNetworkError = hasNetworkError ? true : false;
                    postHasNetworkError = !(hasNetworkError);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.networkErrorInclude.getRoot(), postNetworkError);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.webView, postHasNetworkError);
        }
        // Includes run after this binding's own views, whether or not their bits were set.
        executeBindingsOn(boostWebViewToolbar);
        executeBindingsOn(networkErrorInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boostWebViewToolbar
        flag 1 (0x2L): networkErrorInclude
        flag 2 (0x4L): hasNetworkError
        flag 3 (0x8L): null
    flag mapping end*/
}
