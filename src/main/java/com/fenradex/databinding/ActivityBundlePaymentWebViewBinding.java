/*
 * Typed view holder for the payment web view layout: a toolbar with close button and title, a
 * progress bar, the WebView itself, a no-internet panel with title and description, and a finish
 * button, each exposed as a final field. There are no nested bindings, so every view is reached
 * directly. Static overloads resolve R.layout.activity_bundle_payment_web_view through
 * ViewDataBinding, which constructs the concrete subclass. The component-free overloads supply
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityBundlePaymentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeButton;

  @NonNull
  public final ProgressButton finishButton;

  @NonNull
  public final TextViewInterRegular noInternetDescription;

  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final TextViewInterSemibold noInternetTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewInterSemibold titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount goes to the base class; the subclass passes 0 because nothing is observed.
   */
  public ActivityBundlePaymentWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout closeButton, ProgressButton finishButton,
      TextViewInterRegular noInternetDescription, ConstraintLayout noInternetLayout,
      TextViewInterSemibold noInternetTitle, ProgressBar progressBar,
      TextViewInterSemibold titleTextView, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.finishButton = finishButton;
    this.noInternetDescription = noInternetDescription;
    this.noInternetLayout = noInternetLayout;
    this.noInternetTitle = noInternetTitle;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Binds an existing view tree inflated from this layout, supplying the default component.
   */
  public static ActivityBundlePaymentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBundlePaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout id is resolved in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundlePaymentWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which implementation is built, and the result is cast to this type.
    return (ActivityBundlePaymentWebViewBinding) ViewDataBinding.bind(component, view, R.layout.activity_bundle_payment_web_view);
  }

  @Deprecated
  @NonNull
  public static ActivityBundlePaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBundlePaymentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle_payment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundlePaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBundlePaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBundlePaymentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bundle_payment_web_view, null, false, component);
  }
}
