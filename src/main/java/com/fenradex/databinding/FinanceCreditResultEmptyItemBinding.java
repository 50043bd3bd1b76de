/*
 * Declares the binding type for the finance_credit_result_empty_item layout, with no bound
 * variables. It exposes the layout's two text views: textView in the semibold font class and
 * textView2 in the regular one. Every inflate overload ends in inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind. The concrete subclass they return
 * resolves the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FinanceCreditResultEmptyItemBinding extends ViewDataBinding {
  /**
   * Both text views are set once in the constructor and are declared non-null.
   */
  @NonNull
  public final TextViewInterSemibold textView;

  @NonNull
  public final TextViewInterRegular textView2;

  /**
   * The views are resolved by the subclass and handed in. There is no item field or setter.
   */
  public FinanceCreditResultEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold textView, TextViewInterRegular textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static FinanceCreditResultEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinanceCreditResultEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceCreditResultEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets that parent's layout params apply without
    // attaching the view.
    return ViewDataBinding.<FinanceCreditResultEmptyItemBinding>inflateInternal(inflater, R.layout.finance_credit_result_empty_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FinanceCreditResultEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FinanceCreditResultEmptyItemBinding>inflateInternal(inflater, R.layout.finance_credit_result_empty_item, null, false, component);
  }

  public static FinanceCreditResultEmptyItemBinding bind(@NonNull View view) {
    // Uses the default component so both bind overloads end in the same call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceCreditResultEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from finance_credit_result_empty_item.
    return (FinanceCreditResultEmptyItemBinding)bind(component, view, R.layout.finance_credit_result_empty_item);
  }
}
