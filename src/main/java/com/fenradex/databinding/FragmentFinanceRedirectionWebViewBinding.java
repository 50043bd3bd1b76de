/*
 * Declares the view fields and the two variables, hasNetworkError and viewModel, of the finance
 * redirection web view layout, along with the static factories that inflate or bind that layout.
 * The setters are abstract so that the implementing class can mark its pending updates, while the
 * getters only read the stored fields. The deprecated factories take the binding component
 * directly, and the other factories pass DataBindingUtil's default component to them.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.finance.webview.presentation.redirection.data.FinanceRedirectionWebViewViewModel;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentFinanceRedirectionWebViewBinding extends ViewDataBinding {

    // region Variables
    @NonNull
    public final FrameLayout backBtn;
    /**
     * The included network-error layout is held as its own child binding, not as a plain view.
     */
    @NonNull
    public final WebViewNetworkErrorLayoutBinding networkErrorInclude;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final TextViewInterSemibold titleTV;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Assigning this field directly stores the value without asking for a rebind;
     * setHasNetworkError is the path that marks the binding dirty.
     */
    public boolean hasNetworkError;

    public FinanceRedirectionWebViewViewModel viewModel;
    // endregion Variables

    // region Constractors
    public FragmentFinanceRedirectionWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backBtn, WebViewNetworkErrorLayoutBinding networkErrorInclude, LinearProgressIndicator progressBar, TextViewInterSemibold titleTV, Toolbar toolbar, WebView webView) {
        // _localFieldCount is the number of observed fields that the subclass passes up.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.networkErrorInclude = networkErrorInclude;
        this.progressBar = progressBar;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    // endregion Constractors

    // region Setter&Getter
    public abstract void setHasNetworkError(boolean value);

    public boolean getHasNetworkError() {
        return this.hasNetworkError;
    }

    public abstract void setViewModel(@Nullable FinanceRedirectionWebViewViewModel newVal) ;

    @Nullable
    public FinanceRedirectionWebViewViewModel getViewModel() {
        return viewModel;
    }
    // endregion Setter&Getter

    // region Functions
    @NonNull
    public static FragmentFinanceRedirectionWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated inflate overloads delegate to the deprecated ones, supplying the
        // default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFinanceRedirectionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFinanceRedirectionWebViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // endregion Functions

    // region Deprecated Functions
    @Deprecated
    @NonNull
    public static FragmentFinanceRedirectionWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding for fragment_finance_redirection_web_view, attaching
        // it to root only when attachToRoot is true.
        return ((FragmentFinanceRedirectionWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_redirection_web_view, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static FragmentFinanceRedirectionWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ((FragmentFinanceRedirectionWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_redirection_web_view, null, false, component));
    }

    @Deprecated
    public static FragmentFinanceRedirectionWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return ((FragmentFinanceRedirectionWebViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_finance_redirection_web_view));
    }
    // endregion Deprecated Functions
}
