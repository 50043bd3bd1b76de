/*
 * Binds the views of the bundle_settings_toolbar layout: the back button, the title text and the
 * toolbar itself, each held in a final field set once in the constructor. Callers get an instance
 * only through the static inflate and bind methods, which hand the layout id to the data binding
 * library. The library builds the concrete subclass and passes the views in. The binding has no
 * variables to set, so once created it only gives typed access to its views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class BundleSettingsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextViewInterSemibold title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the generated subclass with views already found in the inflated tree;
   * _localFieldCount is how many observable fields the binding watches, and the subclass passes 0.
   */
  public BundleSettingsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButton, TextViewInterSemibold title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BundleSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was installed as the library default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundleSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bundle_settings_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BundleSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundleSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bundle_settings_toolbar, null, false, component);
  }

  public static BundleSettingsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundleSettingsToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast holds because the library builds
    // this class's generated subclass for that layout.
    return (BundleSettingsToolbarBinding)ViewDataBinding.bind(component, view, R.layout.bundle_settings_toolbar);
  }
}
