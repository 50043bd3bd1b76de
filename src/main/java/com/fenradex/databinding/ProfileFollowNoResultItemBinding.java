/*
 * Inflates or attaches to the profile_follow_no_result_item layout. No view in it is exposed as a
 * field, so callers reach its content through getRoot(). The overloads without a component fill in
 * DataBindingUtil's default and forward to those that pass the layout id to ViewDataBinding,
 * casting the result to this type.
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

@SuppressWarnings("unchecked")
public abstract class ProfileFollowNoResultItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so a subclass supplies only the component, the root and the
   * observable field count.
   */
  public ProfileFollowNoResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileFollowNoResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFollowNoResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root.
    return (ProfileFollowNoResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_follow_no_result_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileFollowNoResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFollowNoResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the tree is returned detached.
    return (ProfileFollowNoResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_follow_no_result_item, null, false, bindingComponent);
  }

  public static ProfileFollowNoResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFollowNoResultItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ProfileFollowNoResultItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.profile_follow_no_result_item);
  }
}
