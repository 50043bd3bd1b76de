/*
 * Maps the payment-info view tree into six slots, then keeps the WebView and the network-error
 * include in opposite visibility states driven by hasNetworkError. Pending work is a bit mask: 0x1
 * for a change reported by the include, 0x2 for a new hasNetworkError value and 0x4 for a full
 * invalidation. Setters and invalidateAll set bits and call requestRebind; executeBindings later
 * takes and clears the mask under the object lock, applies visibility if 0x2 or 0x4 is set, and
 * then runs the include's own bindings. Lifecycle owner and invalidation are passed down to the
 * include as well.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ActivityPaymentInfoWebViewBindingImpl extends ActivityPaymentInfoWebViewBinding {
    /**
     * Starts with every bit set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, as the constructor reads them: 0 root, 1 inner FrameLayout, 2 WebView, 3
        // included binding, 4 toolbar, 5 back button; the include sits inside slot 1's view and
        // its binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"web_view_network_error_layout"},
            new int[] {3},
            new int[] {com.fenradex.R.layout.web_view_network_error_layout});
        // Toolbar and back button are located by view id and placed in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    public ActivityPaymentInfoWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once to fill the six-element array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentInfoWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding, which onFieldChange sees as local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the tags that marked these views for mapBindings so they are free for other use.
        this.main.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as a child binding so its changes and rebinds run through this
        // binding.
        setContainedBinding(this.networkErrorInclude);
        this.webView.setTag(null);
        setRootTag(root);
        // Forces one full binding pass so the initial visibility matches the default false flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; 0x4 falls inside the 0x6
                // mask that executeBindings tests.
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
        // A pending include counts as pending work here too, since its bindings run inside this
        // binding's pass.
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
            // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setHasNetworkError((boolean) variable);
        }
        else {
            // Any other id is reported as not handled so the caller can try elsewhere.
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
        // Only local field 0 exists, so every other id reports no change.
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
                    // Bit 0x1 lies outside the 0x6 mask tested in executeBindings, so it marks the
                    // binding pending without causing a visibility update.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setHasNetworkError(boolean HasNetworkError) {
        // The field is written before the dirty bit, so the binding pass that follows reads the
        // new value.
        this.mHasNetworkError = HasNetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that variable 16 changed before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter that runs during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewsShowFlag = false;
        boolean hasNetworkError = mHasNetworkError;
        // 0x6 covers the setter bit 0x2 and the full-invalidate bit 0x4; after construction the
        // mask is 0x4, 0x4 & 0x6 = 4, so visibility is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                // With hasNetworkError true this gives false, so the include receives true and the
                // WebView false; with false the two are swapped.
                viewsShowFlag = hasNetworkError ? false : true;
            }
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.networkErrorInclude.getRoot(), hasNetworkError);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.webView, viewsShowFlag);
        }
        // Runs on every pass, whatever the mask, so the include's own pending bindings are always
        // executed.
        executeBindingsOn(networkErrorInclude);
    }
}
