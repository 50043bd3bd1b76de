/*
 * Drives the redirection web view layout from two inputs: the hasNetworkError flag and the
 * isLoading flow of a FinanceRedirectionWebViewViewModel. The setters and the flow observer set
 * bits in mDirtyFlags and ask for a rebind. executeBindings clears those bits, re-reads isLoading,
 * and sets the visibility of the divider, the web view, the progress bar and the included
 * network-error layout. The included binding is kept in step with this one: it is invalidated,
 * checked for pending work, handed the lifecycle owner and executed in the same pass.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenradex.R;
import com.fenradex.controller.finance.webview.presentation.redirection.data.FinanceRedirectionWebViewViewModel;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.google.android.material.divider.MaterialDivider;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentFinanceRedirectionWebViewBindingImpl extends FragmentFinanceRedirectionWebViewBinding  {

    /**
     * Declares one include: slot 4 of the eight-slot bindings array holds
     * web_view_network_error_layout, placed inside the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MaterialDivider mboundView1;
    /**
     * Bits: 0x1 isLoading, 0x2 the included binding, 0x4 hasNetworkError, 0x8 view model, 0x10
     * full refresh. 0x20 and 0x40 appear only in the local copy inside executeBindings, where they
     * record whether isLoading was false or true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] { "web_view_network_error_layout"}, new int[] { 4}, new int[] { com.fenradex.R.layout.web_view_network_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.titleTV, 7);
    }

    public FragmentFinanceRedirectionWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentFinanceRedirectionWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the isLoading flow and slot 1 the included binding, as
        // routed in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[6]
                , (com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) bindings[4]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
                , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.webkit.WebView) bindings[3]
        );
        // initialize components
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.divider.MaterialDivider) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the include, so rebinds the include requests go
        // through this binding.
        setContainedBinding(this.networkErrorInclude);
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so a full refresh also rewrites its views when
        // executeBindingsOn runs at the end of executeBindings.
        this.networkErrorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (networkErrorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the variable id for hasNetworkError and 39 the one for viewModel, the same ids
        // each setter passes to notifyPropertyChanged.
        if (16 == variableId) {
            setHasNetworkError((Boolean) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.finance.webview.presentation.redirection.data.FinanceRedirectionWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNetworkError(boolean HasNetworkError) {
        this.hasNetworkError = HasNetworkError;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.finance.webview.presentation.redirection.data.FinanceRedirectionWebViewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include's own observers follow the same lifecycle.
        networkErrorInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onChangeNetworkErrorInclude(com.fenradex.databinding.WebViewNetworkErrorLayoutBinding NetworkErrorInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if the field data was obsolete when it was set.
     */
    private boolean onChangeViewModelIsLoading(StateFlow<Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 sets isLoading's bit 0x1 and reports the binding as stale.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((StateFlow) object, fieldId);
            case 1:
                return onChangeNetworkErrorInclude((com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasNetworkError = this.hasNetworkError;
        FinanceRedirectionWebViewViewModel viewModel = this.viewModel;
        boolean showProgressBar = false;
        boolean noNetworkError = false;
        boolean isLoadingValue = false;
        boolean notLoading = false;
        StateFlow<java.lang.Boolean> ViewModelIsLoading = null;
        java.lang.Boolean isLoadingBoxed = null;

        // 0x14 is the refresh bit or the hasNetworkError bit; those are the cases where the error
        // layout and the web view need noNetworkError.
        if ((dirtyFlags & 0x14L) != 0) {
                // read !hasNetworkError
                noNetworkError = !hasNetworkError;
        }
        // 0x1d adds the view model and isLoading bits, because the progress bar depends on both
        // inputs, so a change to either one re-reads isLoading.
        if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        ViewModelIsLoading = viewModel.isLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelIsLoading);

                    if (ViewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        isLoadingBoxed = ViewModelIsLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    isLoadingValue = ViewDataBinding.safeUnbox(isLoadingBoxed);
            // Records in the local flags which branch was taken, 0x40 when loading and 0x20
            // otherwise, so later steps can tell the cases apart.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (isLoadingValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x19 leaves out hasNetworkError because the divider depends on isLoading alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    notLoading = ViewDataBinding.safeUnbox(!isLoadingValue);
            }
        }
        // Needed when only isLoading changed: the 0x14 block was skipped, so noNetworkError must
        // be computed here before it feeds showProgressBar. Example: hasNetworkError is false and
        // isLoading turns true, so the flags go from 0x1 to 0x41, noNetworkError becomes true and
        // the progress bar gets true.
        if ((dirtyFlags & 0x40L) != 0) {
                noNetworkError = !hasNetworkError;
        }
        // the progress bar shows only while loading without a network error
        if ((dirtyFlags & 0x1dL) != 0 && isLoadingValue) {
                showProgressBar = noNetworkError;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Example with hasNetworkError true and isLoading true: the divider gets false, the
            // error layout true, the web view false and the progress bar false.
            CommonViewBindingAdapter.setVisibility(this.mboundView1, notLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CommonViewBindingAdapter.setVisibility(this.networkErrorInclude.getRoot(), hasNetworkError);
            CommonViewBindingAdapter.setVisibility(this.webView, noNetworkError);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            CommonViewBindingAdapter.setVisibility(this.progressBar, showProgressBar);
        }
        // Runs the included layout's pending bindings in the same pass, after this binding has
        // updated its own views.
        ViewDataBinding.executeBindingsOn(this.networkErrorInclude);
    }
}
