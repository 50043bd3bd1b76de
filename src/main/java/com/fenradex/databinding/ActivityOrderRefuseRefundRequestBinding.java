/*
 * Exposes the views of the activity_order_refuse_refund_request layout as typed fields through
 * Android data binding: a toolbar with a back button and title, a text view, an edit text and a
 * progress button. Every inflate overload calls ViewDataBinding.inflateInternal with that layout
 * id, and each bind overload calls ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * constructor, which keeps each in a final field.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityOrderRefuseRefundRequestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final ProgressButton orderRefuseRefundSubmitBtn;

  @NonNull
  public final EditTextInterRegular orderRefuseRefundTextET;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  @NonNull
  public final TextViewInterBold tv;

  /**
   * Six views follow the component, root and field count, in alphabetical field-name order from
   * backButton to tv. Callers must keep that order because the parameters are positional.
   */
  public ActivityOrderRefuseRefundRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, ProgressButton orderRefuseRefundSubmitBtn,
      EditTextInterRegular orderRefuseRefundTextET, Toolbar toolbar, TextViewInterSemibold toolbarTitle,
      TextViewInterBold tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.orderRefuseRefundSubmitBtn = orderRefuseRefundSubmitBtn;
    this.orderRefuseRefundTextET = orderRefuseRefundTextET;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tv = tv;
  }

  @NonNull
  public static ActivityOrderRefuseRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both produce the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRefuseRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_refuse_refund_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderRefuseRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderRefuseRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to place the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_refuse_refund_request, null, false, component);
  }

  public static ActivityOrderRefuseRefundRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderRefuseRefundRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree instead of inflating; the tree must have been built from this
    // layout for the cast to hold.
    return (ActivityOrderRefuseRefundRequestBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_refuse_refund_request);
  }
}
