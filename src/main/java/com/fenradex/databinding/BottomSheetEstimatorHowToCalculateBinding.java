/*
 * Base binding type for the how-to-calculate estimator bottom sheet. It holds the description and
 * dismissButton views and offers static factories that either inflate the layout or attach to a
 * view that is already inflated. Every overload ends in ViewDataBinding.inflateInternal or bind
 * with the bottom_sheet_estimator_how_to_calculate layout id. The shorter overloads fill in the
 * default binding component from DataBindingUtil. The type has no variable setters.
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
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class BottomSheetEstimatorHowToCalculateBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular description;

  @NonNull
  public final CircularDismissButton dismissButton;

  /**
   * The implementing class calls this with views it has already located; _localFieldCount is the
   * number of observable fields that class watches.
   */
  protected BottomSheetEstimatorHowToCalculateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewInterRegular description, CircularDismissButton dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dismissButton = dismissButton;
  }

  @NonNull
  public static BottomSheetEstimatorHowToCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_estimator_how_to_calculate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetEstimatorHowToCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<BottomSheetEstimatorHowToCalculateBinding>inflateInternal(inflater, R.layout.bottom_sheet_estimator_how_to_calculate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEstimatorHowToCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_estimator_how_to_calculate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetEstimatorHowToCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetEstimatorHowToCalculateBinding>inflateInternal(inflater, R.layout.bottom_sheet_estimator_how_to_calculate, null, false, component);
  }

  public static BottomSheetEstimatorHowToCalculateBinding bind(@NonNull View view) {
    // The view must be the root of this layout as inflated with data binding, because the binding
    // is looked up by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetEstimatorHowToCalculateBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetEstimatorHowToCalculateBinding)bind(component, view, R.layout.bottom_sheet_estimator_how_to_calculate);
  }
}
