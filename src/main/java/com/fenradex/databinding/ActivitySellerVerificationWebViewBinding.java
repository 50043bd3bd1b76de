/*
 * Holds typed references to the views of activity_seller_verification_web_view, including the
 * nested binding of the network error layout. It also holds two bound variables: a network error
 * flag and a SellerVerificationWebViewViewModel. Static factories inflate that layout or bind an
 * existing view to it, and the component overloads pass the layout id to ViewDataBinding helpers
 * and cast the result. The subclass implements both setters and decides how they change the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.sellerVerification.presentation.webView.SellerVerificationWebViewViewModel;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ActivitySellerVerificationWebViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backBtn;

    @NonNull
    public final FrameLayout checkoutMain;

    /**
     * A child binding rather than a plain view; its own views are reached through it, and
     * getRoot() gives the included layout's root.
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
     * Value last passed to setHasNetworkError; it is false until set and is read back unchanged by
     * getHasNetworkError.
     */
    public boolean mHasNetworkError;

    /**
     * Last view model passed to setViewModel; null until set.
     */
    public SellerVerificationWebViewViewModel mViewModel;

    /**
     * _localFieldCount counts the observable sources the subclass watches, which include the
     * nested error binding as well as the view model flow.
     */
    public ActivitySellerVerificationWebViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout backBtn, FrameLayout checkoutMain,
            WebViewNetworkErrorLayoutBinding networkErrorInclude,
            LinearProgressIndicator progressBar, TextViewInterSemibold titleTV, Toolbar toolbar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.checkoutMain = checkoutMain;
        this.networkErrorInclude = networkErrorInclude;
        this.progressBar = progressBar;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setHasNetworkError(boolean hasNetworkError);

    public boolean getHasNetworkError() {
        return mHasNetworkError;
    }

    public abstract void setViewModel(@Nullable SellerVerificationWebViewViewModel viewModel);

    @Nullable
    public SellerVerificationWebViewViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivitySellerVerificationWebViewBinding bind(@NonNull View view) {
        // The view must be the root of activity_seller_verification_web_view, because the other
        // overload binds against that layout id and casts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySellerVerificationWebViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySellerVerificationWebViewBinding)bind(component, view, R.layout.activity_seller_verification_web_view);
    }

    @NonNull
    public static ActivitySellerVerificationWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, false leaves
        // it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySellerVerificationWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySellerVerificationWebViewBinding)inflateInternal(inflater, R.layout.activity_seller_verification_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellerVerificationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySellerVerificationWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller adds getRoot() to a hierarchy itself.
        return (ActivitySellerVerificationWebViewBinding)inflateInternal(inflater, R.layout.activity_seller_verification_web_view, null, false, component);
    }
}
