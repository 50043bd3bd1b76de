/*
 * Declares the web-view detail screen's views and two variables, a network-error flag and the view
 * model. One of the views is an included network-error layout held as its own binding. Subclasses
 * implement both setters, and the static methods inflate the layout or bind an existing view.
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
import com.fenradex.controller.finance.webview.presentation.detail.data.FinanceDetailWebViewViewModel;
import com.fenradex.library.customViews.CircularDismissButton;

public abstract class FragmentFinanceDetailWebViewBinding extends ViewDataBinding {
    @NonNull
    public final CircularDismissButton closeBtn;
    /**
     * An included layout is exposed as its nested binding, so its views are reached through this
     * field.
     */
    @NonNull
    public final WebViewNetworkErrorLayoutBinding networkErrorInclude;
    @NonNull
    public final WebView webView;
  // variables
  public boolean mHasNetworkError;
  /**
   * Null until a view model is set; the network-error flag defaults to false.
   */
  @Nullable
  public FinanceDetailWebViewViewModel mViewModel;

  /**
   * Views arrive already resolved, and the include arrives as a binding object rather than a View.
   */
  public FragmentFinanceDetailWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton closeBtn,
      WebViewNetworkErrorLayoutBinding networkErrorInclude, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.networkErrorInclude = networkErrorInclude;
    this.webView = webView;
  }
  //getters
    public boolean getHasNetworkError() {
        // Returns the stored flag, which is false until it is set.
        return mHasNetworkError;
    }
    @Nullable
    public FinanceDetailWebViewViewModel getViewModel() {
        return mViewModel;
    }
  //setters
  public abstract void setHasNetworkError(boolean hasNetworkError);
  public abstract void setViewModel(@Nullable FinanceDetailWebViewViewModel ViewModel);

  @NonNull
  public static FragmentFinanceDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout inflating to a subclass of this type.
    return (FragmentFinanceDetailWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_detail_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceDetailWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceDetailWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container.
    return (FragmentFinanceDetailWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_detail_web_view, null, false, component);
  }

  public static FragmentFinanceDetailWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceDetailWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (FragmentFinanceDetailWebViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_finance_detail_web_view);
  }
}
