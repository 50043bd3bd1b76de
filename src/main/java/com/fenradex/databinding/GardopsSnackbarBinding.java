/*
 * Gives typed access to the three views of the gardops_snackbar layout: an icon image and the
 * title and message text views. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.gardops_snackbar, and each bind overload ends in
 * ViewDataBinding.bind with that same id. The data binding library picks the concrete binding for
 * that layout id.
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
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class GardopsSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextViewInterRegular messageTV;

  @NonNull
  public final TextViewInterRegular titleTV;

  /**
   * Each view field is final and set only here; the implementation passes 0 for _localFieldCount
   * because it tracks no observable fields.
   */
  public GardopsSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImg, TextViewInterRegular messageTV, TextViewInterRegular titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.messageTV = messageTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static GardopsSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument form with the default component from DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GardopsSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent argument, the view is inflated detached: the two-argument form passes a null
    // root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GardopsSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.gardops_snackbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GardopsSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.gardops_snackbar, null, false, component);
  }

  public static GardopsSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GardopsSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the gardops_snackbar layout
    // id.
    return (GardopsSnackbarBinding)ViewDataBinding.bind(component, view, R.layout.gardops_snackbar);
  }
}
