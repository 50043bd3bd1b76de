/*
 * Holds references to four views of profile_edit_bio_item (two regular text views, a semibold text
 * view and a divider) and provides factories that inflate that layout or wrap an existing view of
 * it. Each factory ends in the library's bind or inflateInternal with
 * R.layout.profile_edit_bio_item and casts the result; overloads without a component pass
 * DataBindingUtil's default one.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class ProfileEditBioItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular bioPlaceholderTV;

  @NonNull
  public final TextViewInterRegular bioTV;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold2;

  public ProfileEditBioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterRegular bioPlaceholderTV, TextViewInterRegular bioTV,
      MaterialDivider materialDivider, TextViewInterSemibold textViewInterSemibold2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioPlaceholderTV = bioPlaceholderTV;
    this.bioTV = bioTV;
    this.materialDivider = materialDivider;
    this.textViewInterSemibold2 = textViewInterSemibold2;
  }

  public static ProfileEditBioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileEditBioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it passes the layout id so the library can
   * pick the binding for profile_edit_bio_item.
   */
  @Deprecated
  public static ProfileEditBioItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileEditBioItemBinding)bind(component, view, R.layout.profile_edit_bio_item);
  }

  @Deprecated
  @NonNull
  public static ProfileEditBioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileEditBioItemBinding)inflateInternal(inflater, R.layout.profile_edit_bio_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileEditBioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @Deprecated
  @NonNull
  public static ProfileEditBioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileEditBioItemBinding)inflateInternal(inflater, R.layout.profile_edit_bio_item, null, false, component);
  }
}
