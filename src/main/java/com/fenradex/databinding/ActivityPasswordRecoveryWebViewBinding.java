/*
 * Exposes the views of the password recovery web screen and the nested binding of its included
 * network error layout. It also holds a hasNetworkError flag that the layout's expressions read.
 * Callers create it through inflate or bind, then control the screen by calling
 * setHasNetworkError. The subclass turns that flag into visibility values for the web view,
 * progress bar, title and error layout.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityPasswordRecoveryWebViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout closeButton;
    /**
     * A full binding for the included layout rather than a plain view. Its root view is reached
     * with getRoot().
     */
    @NonNull
    public final WebViewNetworkErrorLayoutBinding networkErrorInclude;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextViewInterSemibold titleTextView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Read during rebinds. Only changing it through setHasNetworkError marks the binding dirty and
     * schedules the views to update.
     */
    public boolean hasNetworkError;

    public ActivityPasswordRecoveryWebViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout closeButton,
            WebViewNetworkErrorLayoutBinding networkErrorInclude, ProgressBar progressBar,
            TextViewInterSemibold titleTextView, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.networkErrorInclude = networkErrorInclude;
        this.progressBar = progressBar;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * The flag is a primitive boolean, so it reads false until this is first called.
     */
    public abstract void setHasNetworkError(boolean hasNetworkError);

    public boolean getHasNetworkError() {
        return hasNetworkError;
    }

    @NonNull
    public static ActivityPasswordRecoveryWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the overload that inflates the
        // layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordRecoveryWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot as true adds the inflated root to the given parent. The returned
        // binding wraps the inflated layout either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_recovery_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswordRecoveryWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordRecoveryWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_recovery_web_view, null, false, component);
    }

    public static ActivityPasswordRecoveryWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordRecoveryWebViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing hierarchy instead of inflating a new one. The cast assumes the view
        // was inflated from this layout.
        return (ActivityPasswordRecoveryWebViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_password_recovery_web_view);
    }
}
