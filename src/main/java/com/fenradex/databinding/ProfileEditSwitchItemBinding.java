/*
 * Inflates or attaches to the profile_edit_switch_item layout and holds its icon, MaterialSwitch
 * and title text views as final fields. The overloads without a component add DataBindingUtil's
 * default and forward to the overloads that name the layout id. Those call into ViewDataBinding
 * and cast the result to this type. The concrete subclass for the layout resolves the views and
 * hands them to the constructor.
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
import com.google.android.material.materialswitch.MaterialSwitch;

@SuppressWarnings("unchecked")
public abstract class ProfileEditSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final TextViewInterRegular titleTV;

  public ProfileEditSwitchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImg, MaterialSwitch switchBtn,
      TextViewInterRegular titleTV) {
    // The subclass for this layout passes a local field count of zero, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.switchBtn = switchBtn;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ProfileEditSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the caller must add getRoot() to a parent itself.
    return (ProfileEditSwitchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_edit_switch_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileEditSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ProfileEditSwitchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_edit_switch_item, null, false, bindingComponent);
  }

  public static ProfileEditSwitchItemBinding bind(@NonNull View view) {
    // Uses the default component, so bindings made here share it with those made through the short
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditSwitchItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ProfileEditSwitchItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.profile_edit_switch_item);
  }
}
