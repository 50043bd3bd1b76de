/*
 * Binds the activity_payment_3ds layout. It holds typed references to the back button, the
 * checkout container, the title text, the toolbar and the web view, plus the isWaitingFirstLoad
 * variable. Callers get an instance through the static inflate or bind factories, which pass the
 * layout id to ViewDataBinding so that a concrete subclass is created. That subclass implements
 * setIsWaitingFirstLoad and turns the flag into view visibility.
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
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityPayment3dsBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setIsWaitingFirstLoad. It is false until set, and the subclass
   * reads it when bindings execute.
   */
  public boolean mIsWaitingFirstLoad;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout checkoutMain;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the binding tracks and goes straight to ViewDataBinding.
   */
  public ActivityPayment3dsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backBtn, FrameLayout checkoutMain, TextViewInterSemibold titleTV, Toolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.checkoutMain = checkoutMain;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * The implementation stores the value and schedules a rebind rather than changing views at once.
   */
  public abstract void setIsWaitingFirstLoad(boolean value);

  public boolean getIsWaitingFirstLoad() {
    return mIsWaitingFirstLoad;
  }

  @NonNull
  public static ActivityPayment3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent; with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayment3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_3ds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayment3dsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayment3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_3ds, null, false, component);
  }

  public static ActivityPayment3dsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayment3dsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_payment_3ds layout, for which data
    // binding creates this class's implementation.
    return (ActivityPayment3dsBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_3ds);
  }
}
