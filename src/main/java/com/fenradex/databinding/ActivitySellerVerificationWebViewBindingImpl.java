/*
 * Drives the web view seller verification screen from two inputs, the hasNetworkError flag and the
 * view model's isLoading StateFlow, and keeps the included network error layout in step with it.
 * Changes set bits in mDirtyFlags. executeBindings takes and clears them, works out which views to
 * show, and then runs the included binding's own pending work. Lifecycle owner, invalidation and
 * pending-binding checks are passed on to the included binding, so the two behave as one.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.fenradex.R;
import com.fenradex.controller.sellerVerification.presentation.webView.SellerVerificationWebViewViewModel;
import com.fenradex.util.binding.CommonViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySellerVerificationWebViewBindingImpl extends ActivitySellerVerificationWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes web_view_network_error_layout, and that binding is stored at
        // slot 5 of the eight-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"web_view_network_error_layout"},
            new int[] {5},
            new int[] {com.fenradex.R.layout.web_view_network_error_layout});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and back button are found by id at slots 6 and 7.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
    }
    @NonNull
    private final com.google.android.material.divider.MaterialDivider dividerView;

    public ActivitySellerVerificationWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySellerVerificationWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 counts the observed sources: the isLoading flow at local field id 0 and the included
        // binding at id 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.webkit.WebView) bindings[4]
            );
        this.checkoutMain.setTag(null);
        this.dividerView = (com.google.android.material.divider.MaterialDivider) bindings[2];
        this.dividerView.setTag(null);
        // Makes the included binding a child of this one.
        setContainedBinding(this.networkErrorInclude);
        this.progressBar.setTag(null);
        this.titleTV.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the error
        // layout.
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
        // Pending work in the included binding counts as pending here.
        if (networkErrorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkErrorInclude((com.fenradex.databinding.WebViewNetworkErrorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkErrorInclude(com.fenradex.databinding.WebViewNetworkErrorLayoutBinding NetworkErrorInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passing the owner on lets the included binding observe lifecycle-aware sources as well.
        networkErrorInclude.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 39 match the ids the two setters pass to notifyPropertyChanged; the cast to
        // boolean unboxes, so a null for id 16 throws NullPointerException.
        if (16 == variableId) {
            setHasNetworkError((boolean) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.sellerVerification.presentation.webView.SellerVerificationWebViewViewModel) variable);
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
            // 0x4 is in masks 0x14 and 0x1d, so the error layout, title, web view and progress bar
            // are all rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.sellerVerification.presentation.webView.SellerVerificationWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x1d and 0x19, so isLoading is re-read and re-subscribed for the
            // divider and progress bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasNetworkError = mHasNetworkError;
        SellerVerificationWebViewViewModel viewModel = mViewModel;
        boolean progressBarVisible = false;
        boolean contentVisible = false;
        boolean viewModelIsLoadingGetValue = false;
        boolean dividerVisible = false;

        // 0x14 means hasNetworkError changed or a full rebind; when only isLoading changed,
        // contentVisible is not set here.
        if ((dirtyFlags & 0x14L) != 0) {
            // read !hasNetworkError
            contentVisible = !hasNetworkError;
        }
        // isLoading is re-read even when only hasNetworkError changed, because the progress bar
        // needs both values.
        if ((dirtyFlags & 0x1dL) != 0) {
            StateFlow<Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);

            // read viewModel.isLoading.getValue().booleanValue()
            viewModelIsLoadingGetValue = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read !viewModel.isLoading.getValue().booleanValue()
                dividerVisible = safeUnbox(!viewModelIsLoadingGetValue);
            }
        }
        // The loading branch recomputes !hasNetworkError so the progress bar gets it even when
        // 0x14 was not set.
        if ((dirtyFlags & 0x40L) != 0) {
            // read !hasNetworkError
            contentVisible = !hasNetworkError;
        }
        // read viewModel.isLoading.getValue().booleanValue() && !hasNetworkError
        if ((dirtyFlags & 0x1dL) != 0 && viewModelIsLoadingGetValue) {
            progressBarVisible = contentVisible;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            CommonViewBindingAdapter.setVisibility(this.dividerView, dividerVisible);
        }
        // The error root gets hasNetworkError itself, while the title and web view get its
        // negation.
        if ((dirtyFlags & 0x14L) != 0) {
            CommonViewBindingAdapter.setVisibility(this.networkErrorInclude.getRoot(), hasNetworkError);
            CommonViewBindingAdapter.setVisibility(this.titleTV, contentVisible);
            CommonViewBindingAdapter.setVisibility(this.webView, contentVisible);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            CommonViewBindingAdapter.setVisibility(this.progressBar, progressBarVisible);
        }
        // Runs on every pass, so pending bindings inside the error layout are applied along with
        // this binding's own.
        executeBindingsOn(networkErrorInclude);
    }
    /**
     * Bits: 0x1 isLoading, 0x2 included binding, 0x4 hasNetworkError, 0x8 view model, 0x10 full
     * rebind; 0x20 and 0x40 are set only on the local copy to record the loading branch.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
