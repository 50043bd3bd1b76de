/*
 * Declares the typed handle for activity_web_view2: seven view fields, the nested binding of an
 * included network-error layout, and a hasNetworkError variable whose setter the subclass
 * implements. The static inflate and bind factories resolve R.layout.activity_web_view2 through
 * ViewDataBinding. The factories without a component argument pass DataBindingUtil's default
 * component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityWebView2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ImageView backButtonImage;

  /**
   * This is a binding of the included layout, not a View; its own root view is reached through
   * getRoot().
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

  @NonNull
  public final RelativeLayout webViewContainer;

  /**
   * Holds the hasNetworkError variable and starts false. The subclass setter writes it and also
   * schedules a rebind, while a direct write to this public field schedules nothing.
   */
  public boolean mHasNetworkError;

  public ActivityWebView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButton, ImageView backButtonImage,
      WebViewNetworkErrorLayoutBinding networkErrorInclude, ProgressBar progressBar,
      TextViewInterSemibold titleTextView, Toolbar toolbar, WebView webView,
      RelativeLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonImage = backButtonImage;
    this.networkErrorInclude = networkErrorInclude;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
  }

  /**
   * ActivityWebView2BindingImpl stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setHasNetworkError(boolean hasNetworkError);

  public boolean getHasNetworkError() {
    return mHasNetworkError;
  }

  /**
   * Uses the default component. root supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root gets no parent layout params.
   */
  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view2, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from activity_web_view2.
   */
  public static ActivityWebView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebView2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebView2Binding)ViewDataBinding.bind(component, view, R.layout.activity_web_view2);
  }
}
