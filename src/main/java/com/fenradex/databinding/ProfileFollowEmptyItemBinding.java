/*
 * Inflates or attaches to the profile_follow_empty_item layout and exposes its image, bold heading
 * and regular subtitle text views as final fields. Both inflate paths reach
 * ViewDataBinding.inflateInternal with that layout id, and bind reaches ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil's default. Each result is cast to this
 * abstract type, and its concrete subclass maps the views.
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
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;

@SuppressWarnings("unchecked")
public abstract class ProfileFollowEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noResultImg;

  @NonNull
  public final TextViewInterRegular noResultSubTV;

  @NonNull
  public final TextViewInterBold noResultTV;

  /**
   * Parameters follow field-name order (noResultImg, noResultSubTV, noResultTV), not the order the
   * views are mapped in, so a subclass must pass the subtitle before the heading.
   */
  public ProfileFollowEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noResultImg, TextViewInterRegular noResultSubTV,
      TextViewInterBold noResultTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultImg = noResultImg;
    this.noResultSubTV = noResultSubTV;
    this.noResultTV = noResultTV;
  }

  @NonNull
  public static ProfileFollowEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFollowEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false and a null root, the tree comes back detached and the caller must
    // add it to a parent.
    return (ProfileFollowEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_follow_empty_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileFollowEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFollowEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ProfileFollowEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_follow_empty_item, null, false, bindingComponent);
  }

  public static ProfileFollowEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFollowEmptyItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root inflated from this layout; the cast assumes the binding found
    // for it is of this type.
    return (ProfileFollowEmptyItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.profile_follow_empty_item);
  }
}
