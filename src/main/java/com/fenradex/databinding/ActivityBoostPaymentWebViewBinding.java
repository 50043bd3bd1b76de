/*
 * Exposes the views of activity_boost_payment_web_view together with one bound variable,
 * hasNetworkError. The subclass implements setHasNetworkError, which stores the value in
 * mHasNetworkError and schedules a rebind; getHasNetworkError only reads that field. Every inflate
 * and bind overload resolves to the same layout id.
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

import com.fenradex.R;

public abstract class ActivityBoostPaymentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final BoostWebViewToolbarBinding boostWebViewToolbar;

  /**
   * Nested binding for the error include; its root is shown or hidden opposite webView.
   */
  @NonNull
  public final WebViewNetworkErrorLayoutBinding networkErrorInclude;

  @NonNull
  public final WebView webView;

  /**
   * Public and written by setHasNetworkError; assigning it directly skips the dirty flag, so the
   * views do not update.
   */
  public boolean mHasNetworkError;

  public ActivityBoostPaymentWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoostWebViewToolbarBinding boostWebViewToolbar,
      WebViewNetworkErrorLayoutBinding networkErrorInclude, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostWebViewToolbar = boostWebViewToolbar;
    this.networkErrorInclude = networkErrorInclude;
    this.webView = webView;
  }

  /**
   * Implementations must also mark the value dirty and request a rebind, or the visibility of
   * webView and the error layout stays stale.
   */
  public abstract void setHasNetworkError(boolean hasNetworkError);

  /**
   * Returns the last stored value, which is false until a setter runs because boolean fields
   * default to false.
   */
  public boolean getHasNetworkError() {
    return mHasNetworkError;
  }

  @NonNull
  public static ActivityBoostPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoostPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoostPaymentWebViewBinding>inflateInternal(inflater, R.layout.activity_boost_payment_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBoostPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoostPaymentWebViewBinding>inflateInternal(inflater, R.layout.activity_boost_payment_web_view, null, false, component);
  }

  public static ActivityBoostPaymentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostPaymentWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_boost_payment_web_view.
    return (ActivityBoostPaymentWebViewBinding)bind(component, view, R.layout.activity_boost_payment_web_view);
  }
}
