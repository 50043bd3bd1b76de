/*
 * Binds the activity_payment_info_web_view layout: it holds the back button, root
 * ConstraintLayout, included network-error layout binding, toolbar and WebView, plus a
 * hasNetworkError variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, using DataBindingUtil's
 * default component when the caller gives none. A subclass implements setHasNetworkError and so
 * decides how the flag reaches the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityPaymentInfoWebViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final WebViewNetworkErrorLayoutBinding networkErrorInclude;
    /**
     * Holds the last value passed to setHasNetworkError; assigning it directly runs none of the
     * setter's work, so views would not be told to rebind.
     */
    public boolean mHasNetworkError;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    public ActivityPaymentInfoWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout backButton, ConstraintLayout main, WebViewNetworkErrorLayoutBinding networkErrorInclude,
            Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.main = main;
        this.networkErrorInclude = networkErrorInclude;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    /**
     * Implementations store the flag and schedule a rebind; the abstract form lets callers work
     * with the base type alone.
     */
    public abstract void setHasNetworkError(boolean hasNetworkError);
    public boolean getHasNetworkError() {
        return mHasNetworkError;
    }
    @NonNull
    public static ActivityPaymentInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, filling in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentInfoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view is not added to
        // any ViewGroup and the caller must place it.
        return ViewDataBinding.<ActivityPaymentInfoWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_info_web_view, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentInfoWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentInfoWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_info_web_view, root, attachToRoot, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityPaymentInfoWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentInfoWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout matches activity_payment_info_web_view.
        return (ActivityPaymentInfoWebViewBinding)bind(component, view, R.layout.activity_payment_info_web_view);
    }
}
