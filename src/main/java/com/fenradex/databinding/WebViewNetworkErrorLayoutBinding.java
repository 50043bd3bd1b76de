/*
 * Binding for the web view network error layout. It holds the finish button, the container layout
 * and the two text views, and its static factories inflate web_view_network_error_layout or bind a
 * view that already exists. It declares no binding variables, so callers use it only to reach
 * these views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class WebViewNetworkErrorLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ProgressButton finishBtn;

  /**
   * The constraint layout that holds the network error content.
   */
  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final TextViewInterSemibold textView;

  @NonNull
  public final TextViewInterRegular textView2;

  public WebViewNetworkErrorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton finishBtn, ConstraintLayout noInternetLayout,
      TextViewInterSemibold textView, TextViewInterRegular textView2) {
    // _localFieldCount is the number of observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.finishBtn = finishBtn;
    this.noInternetLayout = noInternetLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static WebViewNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated overloads pass the default binding component into the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the layout is inflated unattached and without a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<WebViewNetworkErrorLayoutBinding>inflateInternal(inflater, R.layout.web_view_network_error_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebViewNetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebViewNetworkErrorLayoutBinding>inflateInternal(inflater, R.layout.web_view_network_error_layout, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from web_view_network_error_layout.
   */
  public static WebViewNetworkErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewNetworkErrorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class's bind with this layout id and casts the result to this type.
    return (WebViewNetworkErrorLayoutBinding)bind(component, view, R.layout.web_view_network_error_layout);
  }
}
