/*
 * Declares the typed view holder for the size-personalisation settings layout, exposing each view
 * the layout names as a final field plus a nullable slot for the size view model. The inflate and
 * bind overloads all resolve to the base class with
 * R.layout.activity_settings_personalisation_size. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies setViewModel and the binding
 * logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivitySettingsPersonalisationSizeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextViewInterRegular clearBtn;

  /**
   * contentOverlay is typed as a plain View, so only View methods such as visibility are available
   * on it without a cast.
   */
  @NonNull
  public final View contentOverlay;

  @NonNull
  public final RecyclerView personalisationSizeRV;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass setter and null until then; getViewModel returns it unchanged.
   */
  public SettingsPersonalisationSizeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class; the subclass decides how many observed
   * values it passes.
   */
  public ActivitySettingsPersonalisationSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, TextViewInterRegular clearBtn,
      View contentOverlay, RecyclerView personalisationSizeRV, ProgressButton saveBtn,
      TextViewInterSemibold titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearBtn = clearBtn;
    this.contentOverlay = contentOverlay;
    this.personalisationSizeRV = personalisationSizeRV;
    this.saveBtn = saveBtn;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsPersonalisationSizeViewModel viewModel);

  @Nullable
  public SettingsPersonalisationSizeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivitySettingsPersonalisationSizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsPersonalisationSizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsPersonalisationSizeBinding>inflateInternal(inflater, R.layout.activity_settings_personalisation_size, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent at all.
   */
  @NonNull
  public static ActivitySettingsPersonalisationSizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsPersonalisationSizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsPersonalisationSizeBinding>inflateInternal(inflater, R.layout.activity_settings_personalisation_size, null, false, component);
  }

  /**
   * For a view inflated elsewhere; the component overload casts the result, which assumes the view
   * uses this layout.
   */
  public static ActivitySettingsPersonalisationSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsPersonalisationSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingsPersonalisationSizeBinding)bind(component, view, R.layout.activity_settings_personalisation_size);
  }
}
