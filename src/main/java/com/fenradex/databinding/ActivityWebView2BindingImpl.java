/*
 * Concrete binding for activity_web_view2 that turns hasNetworkError into visibility through
 * CommonViewBindingAdapter.setVisibility. The error layout's root receives the value, while the
 * progress bar, title and WebView receive its negation. Views arrive in a 9-slot array: slots 0 to
 * 4 come from layout tags, slot 5 from the included error layout and slots 6 to 8 from ids. Three
 * dirty bits, named in the flag mapping at the end, are set by the setter, by invalidateAll and by
 * changes on the include, always under a lock on the binding. executeBindings takes and clears
 * them, applies visibility only when 0x2 or 0x4 is among them, and then runs the include's
 * bindings.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityWebView2BindingImpl extends ActivityWebView2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the slot count. Slot 3, the FrameLayout, holds an include of
        // web_view_network_error_layout whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"web_view_network_error_layout"},
            new int[] {5},
            new int[] {com.fenradex.R.layout.web_view_network_error_layout});
        // These three views have no expressions, so they are found by id in slots 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.backButtonImage, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * mapBindings builds the 9-slot array, including the nested error-layout binding in slot 5.
     */
    public ActivityWebView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWebView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, index 0, for the included binding that
        // onFieldChange handles. Arguments follow the superclass order, so slot 0, the root
        // RelativeLayout, becomes webViewContainer.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Slot 3 only wraps the include and is not a superclass field.
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Makes the error-layout binding part of this one, so rebinds requested by the include run
        // through this binding.
        setContainedBinding(this.networkErrorInclude);
        // Clears the layout tags that mapBindings matched on, for each view bound to an
        // expression.
        this.progressBar.setTag(null);
        this.titleTextView.setTag(null);
        this.webView.setTag(null);
        this.webViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which the 0x6 mask in executeBindings catches, so every visibility is
     * reapplied. The include is invalidated too before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        networkErrorInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit here is set or the include has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 16 is the one setHasNetworkError passes to notifyPropertyChanged. The cast unboxes a
     * Boolean, so a null value throws NullPointerException and another type throws
     * ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setHasNetworkError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner so the include observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding; any other index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkErrorInclude((com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which the 0x6 mask skips, so the next pass only runs the include's own
     * bindings; any other fieldId is ignored.
     */
    private boolean onChangeNetworkErrorInclude(com.fenradex.databinding.WebViewNetworkErrorLayoutBinding NetworkErrorInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * The field is written before 0x2 is set, so the pass this schedules reads the new value.
     * notifyPropertyChanged(16) informs property-change listeners on this binding.
     */
    @Override
    public void setHasNetworkError(boolean HasNetworkError) {
        this.mHasNetworkError = HasNetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock; a bit set after this point waits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasNetworkError = mHasNetworkError;
        boolean androidXDatabindingViewDataBindingSafeUnboxHasNetworkError = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxHasNetworkError_inverse = false;

        // Example: after construction the flags are 0x4 and the field is false. 0x4 & 0x6 is
        // nonzero, so the error root gets false and the other three views get true. A pass with
        // only 0x1 skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {

                // read HasNetworkError
                androidXDatabindingViewDataBindingSafeUnboxHasNetworkError = hasNetworkError;

                // read !HasNetworkError
                androidXDatabindingViewDataBindingSafeUnboxHasNetworkError_inverse = !androidXDatabindingViewDataBindingSafeUnboxHasNetworkError;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.networkErrorInclude.getRoot(), androidXDatabindingViewDataBindingSafeUnboxHasNetworkError);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.progressBar, androidXDatabindingViewDataBindingSafeUnboxHasNetworkError_inverse);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.titleTextView, androidXDatabindingViewDataBindingSafeUnboxHasNetworkError_inverse);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.webView, androidXDatabindingViewDataBindingSafeUnboxHasNetworkError_inverse);
        }
        // Runs the include's pending bindings after this binding's own, whatever bits were set.
        executeBindingsOn(networkErrorInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkErrorInclude
        flag 1 (0x2L): hasNetworkError
        flag 2 (0x4L): null
    flag mapping end*/
}
