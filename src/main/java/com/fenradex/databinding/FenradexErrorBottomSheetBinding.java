/*
 * Gives typed access to the three views of the fenradex_error_bottom_sheet layout, plus the
 * standard inflate and bind factories for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The data-binding library therefore picks the concrete binding class, which
 * finds the views and passes them to the constructor.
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
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Holds the title, subtitle and close button of fenradex_error_bottom_sheet. The layout has no
 * variables, so callers fill these views directly.
 */
public abstract class FenradexErrorBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton closeBtn;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Receives views the concrete binding has already found; _localFieldCount goes to
   * ViewDataBinding, which uses it to track observed fields.
   */
  public FenradexErrorBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButton closeBtn, TextViewInterRegular subTitleTV,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static FenradexErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_error_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FenradexErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the XML root are not resolved against
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_error_bottom_sheet, null, false, component);
  }

  public static FenradexErrorBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenradexErrorBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (FenradexErrorBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fenradex_error_bottom_sheet);
  }
}
