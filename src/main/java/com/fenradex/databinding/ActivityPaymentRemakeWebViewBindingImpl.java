/*
 * Maps the remake payment view tree into four slots and, on each binding pass, shows either the
 * network-error include or both the Lottie animation and the WebView, according to
 * hasNetworkError. Pending work is a bit mask: 0x1 for an include change, 0x2 for a new flag value
 * and 0x4 for full invalidation. Setters mark bits and request a rebind; executeBindings takes and
 * clears the mask under the object lock, applies visibility when 0x2 or 0x4 is set, and then runs
 * the include's bindings. Lifecycle owner and invalidation are forwarded to the include.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentRemakeWebViewBindingImpl extends ActivityPaymentRemakeWebViewBinding {
    /**
     * All bits set so the binding counts as pending until invalidateAll in the constructor narrows
     * the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, as the constructor reads them: 0 root FrameLayout, 1 WebView, 2 Lottie view,
        // 3 included binding; the include is a direct child of the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"web_view_network_error_layout"},
            new int[] {3},
            new int[] {com.fenradex.R.layout.web_view_network_error_layout});
        // No view is located by id alone here, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    public ActivityPaymentRemakeWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentRemakeWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include, seen as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings.
        this.lottieFetchingAnimationView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the include a child binding so it rebinds together with this one.
        setContainedBinding(this.networkErrorInclude);
        this.webView.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the default false flag is applied to all three views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with 0x4, which falls inside the 0x6 mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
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
        // Counts the include's pending work as this binding's own.
        if (networkErrorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the hasNetworkError variable
        if (16 == variableId) {
            // Unboxing cast: null throws NullPointerException, a non-Boolean throws
            // ClassCastException.
            setHasNetworkError((boolean) variable);
        }
        else {
            // Ids other than 16 are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkErrorInclude((com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkErrorInclude(com.fenradex.databinding.WebViewNetworkErrorLayoutBinding NetworkErrorInclude, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 mask, so it only marks the binding pending; the
                    // include still rebinds through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setHasNetworkError(boolean HasNetworkError) {
        // Written before the dirty bit so the coming pass reads the new value.
        this.mHasNetworkError = HasNetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners of variable 16 before asking for a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock; a setter that runs during this pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewsShowFlag = false;
        boolean hasNetworkError = mHasNetworkError;
        // Example: the constructor leaves 0x4, and 0x4 & 0x6 = 4, so visibility is applied on the
        // first pass.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // With hasNetworkError true this gives false: the include receives true, while the
                // animation and WebView both receive false.
                viewsShowFlag = hasNetworkError ? false : true;
            }
            // The animation and the WebView share one flag, so they are always shown or hidden
            // together.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.lottieFetchingAnimationView, viewsShowFlag);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.networkErrorInclude.getRoot(), hasNetworkError);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.webView, viewsShowFlag);
        }
        // Runs every pass, independent of the mask.
        executeBindingsOn(networkErrorInclude);
    }
}
