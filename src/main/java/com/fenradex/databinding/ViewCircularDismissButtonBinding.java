/*
 * Abstract binding for the circular dismiss button layout. It exposes the card and image views and
 * the view model variable, and its static factories inflate the view_circular_dismiss_button
 * layout or bind a view that already exists. The subclass implements setViewModel and the styling.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ViewCircularDismissButtonBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Written by the subclass's setViewModel and read when it binds; it may be null.
   */
  public com.fenradex.library.customViews.CircularDismissButtonViewModel mViewModel;

  public ViewCircularDismissButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView imageView) {
    // _localFieldCount is the number of observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable com.fenradex.library.customViews.CircularDismissButtonViewModel viewModel);

  @Nullable
  public com.fenradex.library.customViews.CircularDismissButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewCircularDismissButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated overloads pass the default binding component into the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCircularDismissButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is inflated unattached and without a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircularDismissButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ViewCircularDismissButtonBinding>inflateInternal(inflater, R.layout.view_circular_dismiss_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCircularDismissButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCircularDismissButtonBinding>inflateInternal(inflater, R.layout.view_circular_dismiss_button, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from view_circular_dismiss_button.
   */
  public static ViewCircularDismissButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCircularDismissButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCircularDismissButtonBinding)bind(component, view, R.layout.view_circular_dismiss_button);
  }
}
