/*
 * Binds the views of the bundle_toolbar layout: a back button, a create-bundle container, a title
 * text and the toolbar. Each is exposed as a final field filled once by the constructor. Instances
 * come only from the static inflate and bind methods, which give the layout id to the data binding
 * library. The library then builds the concrete subclass and passes the four views in. No
 * variables exist on this binding, so it only offers typed access to those views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class BundleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final RelativeLayout createBundle;

  @NonNull
  public final TextViewInterRegular title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The generated subclass supplies the views it found, in this parameter order, and passes 0 for
   * _localFieldCount since nothing observable is bound.
   */
  public BundleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButton, RelativeLayout createBundle, TextViewInterRegular title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.createBundle = createBundle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BundleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the library's default DataBindingComponent, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root provides only layout parameters and the caller is responsible
    // for adding the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bundle_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BundleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root lacks container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bundle_toolbar, null, false, component);
  }

  public static BundleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bundle_toolbar; the library then returns the generated subclass for
    // that layout, so the cast holds.
    return (BundleToolbarBinding)ViewDataBinding.bind(component, view, R.layout.bundle_toolbar);
  }
}
