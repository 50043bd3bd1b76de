/*
 * Holds typed references to the filter item layout's checkbox, title and subtitle, and provides
 * the static ways to get a binding for it. The inflate overloads build
 * R.layout.profile_remake_filter_item through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view. Every path casts the library's result to this type. The
 * overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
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
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ProfileRemakeFilterItemBinding extends ViewDataBinding {
  /**
   * Final fields, so a holder keeps the same views until the binding is dropped.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterMedium titleTV;

  public ProfileRemakeFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox, TextViewInterRegular subTitleTV,
      TextViewInterMedium titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ProfileRemakeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout's binding class being a subtype of this one.
    return (ProfileRemakeFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRemakeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root view still needs to be added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileRemakeFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_filter_item, null, false, component);
  }

  public static ProfileRemakeFilterItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from profile_remake_filter_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up for this layout id through the library and casts it to this type.
    return (ProfileRemakeFilterItemBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_filter_item);
  }
}
