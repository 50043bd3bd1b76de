/*
 * Binds the activity_payment_remake_web_view layout: it holds a Lottie fetching animation, the
 * included network-error layout binding and a WebView, plus a hasNetworkError variable. The static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with this layout's
 * id, using the default binding component when none is passed. A subclass implements
 * setHasNetworkError, which turns the flag into view state.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;

public abstract class ActivityPaymentRemakeWebViewBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieFetchingAnimationView;
    @NonNull
    public final WebViewNetworkErrorLayoutBinding networkErrorInclude;
    /**
     * Last value given to setHasNetworkError; writing it directly skips the setter's rebind
     * request.
     */
    public boolean mHasNetworkError;
    @NonNull
    public final WebView webView;
    public ActivityPaymentRemakeWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lottieFetchingAnimationView,
            WebViewNetworkErrorLayoutBinding networkErrorInclude, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieFetchingAnimationView = lottieFetchingAnimationView;
        this.networkErrorInclude = networkErrorInclude;
        this.webView = webView;
    }
    /**
     * Implementations store the flag and schedule a rebind of the views it drives.
     */
    public abstract void setHasNetworkError(boolean hasNetworkError);
    public boolean getHasNetworkError() {
        return mHasNetworkError;
    }
    @NonNull
    public static ActivityPaymentRemakeWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentRemakeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentRemakeWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ActivityPaymentRemakeWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_remake_web_view, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentRemakeWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaymentRemakeWebViewBinding>inflateInternal(inflater, R.layout.activity_payment_remake_web_view, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view instead of creating a new one.
     */
    public static ActivityPaymentRemakeWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentRemakeWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_payment_remake_web_view.
        return (ActivityPaymentRemakeWebViewBinding)bind(component, view, R.layout.activity_payment_remake_web_view);
    }
}
