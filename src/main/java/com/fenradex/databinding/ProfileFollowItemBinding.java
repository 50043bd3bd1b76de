/*
 * Inflates or attaches to the profile_follow_item layout and exposes six views as final fields:
 * avatar, user name, verified badge, follower count, follow button and options button. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it
 * to ViewDataBinding.bind. The variants without a component substitute DataBindingUtil's default.
 * Results are cast to this abstract type, whose concrete subclass locates the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class ProfileFollowItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextViewInterMedium followBtn;

  @NonNull
  public final TextViewInterRegular followerCountTV;

  @NonNull
  public final FrameLayout optionsBtn;

  @NonNull
  public final TextViewInterMedium userNameTV;

  @NonNull
  public final ImageView verifiedBadgeImg;

  /**
   * Parameters follow alphabetical field names, which differ from the slot order the subclass
   * maps: avatarImg is slot 1, but followBtn, second here, is slot 5.
   */
  public ProfileFollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImg, TextViewInterMedium followBtn,
      TextViewInterRegular followerCountTV, FrameLayout optionsBtn,
      TextViewInterMedium userNameTV, ImageView verifiedBadgeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.followBtn = followBtn;
    this.followerCountTV = followerCountTV;
    this.optionsBtn = optionsBtn;
    this.userNameTV = userNameTV;
    this.verifiedBadgeImg = verifiedBadgeImg;
  }

  @NonNull
  public static ProfileFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return (ProfileFollowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_follow_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters yet.
    return (ProfileFollowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_follow_item, null, false, bindingComponent);
  }

  public static ProfileFollowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFollowItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view; the cast assumes that view came from this layout.
    return (ProfileFollowItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.profile_follow_item);
  }
}
