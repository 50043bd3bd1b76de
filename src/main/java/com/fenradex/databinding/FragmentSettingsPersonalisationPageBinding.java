/*
 * Declares the binding for the personalisation page layout and holds its RecyclerView as
 * personalisationRV. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which inflate or bind
 * R.layout.fragment_settings_personalisation_page through ViewDataBinding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class FragmentSettingsPersonalisationPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView personalisationRV;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the RecyclerView comes
   * from the subclass's mapped views.
   */
  public FragmentSettingsPersonalisationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView personalisationRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personalisationRV = personalisationRV;
  }

  @NonNull
  public static FragmentSettingsPersonalisationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPersonalisationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, the parent only supplies layout parameters and the root is not
    // added to it.
    return ViewDataBinding.<FragmentSettingsPersonalisationPageBinding>inflateInternal(inflater, R.layout.fragment_settings_personalisation_page, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSettingsPersonalisationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsPersonalisationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentSettingsPersonalisationPageBinding>inflateInternal(inflater, R.layout.fragment_settings_personalisation_page, null, false, component);
  }

  public static FragmentSettingsPersonalisationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPersonalisationPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind; the caller supplies a view already inflated
    // from that layout.
    return (FragmentSettingsPersonalisationPageBinding)bind(component, view, R.layout.fragment_settings_personalisation_page);
  }
}
