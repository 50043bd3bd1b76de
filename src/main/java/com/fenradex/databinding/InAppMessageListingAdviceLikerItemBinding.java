/*
 * Declares the binding for the liker layout: the avatarImg image view, a plain view field and the
 * mAvatarUrl value. Static inflate and bind helpers all end in inflateInternal or bind with
 * in_app_message_listing_advice_liker_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and setAvatarUrl is left to a subclass to store and
 * apply.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class InAppMessageListingAdviceLikerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImg;

  /**
   * No setter in this binding writes to this view; it is only exposed to callers.
   */
  @NonNull
  public final View view;

  /**
   * Last URL given to setAvatarUrl; getAvatarUrl returns it, and it is null until set.
   */
  public String mAvatarUrl;

  /**
   * Views arrive as avatarImg then view, as the subclass found them in the inflated layout.
   */
  public InAppMessageListingAdviceLikerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarImg, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.view = view;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static InAppMessageListingAdviceLikerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppMessageListingAdviceLikerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InAppMessageListingAdviceLikerItemBinding>inflateInternal(inflater, R.layout.in_app_message_listing_advice_liker_item, root, attachToRoot, component);
  }

  @NonNull
  public static InAppMessageListingAdviceLikerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppMessageListingAdviceLikerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root in a view tree.
    return ViewDataBinding.<InAppMessageListingAdviceLikerItemBinding>inflateInternal(inflater, R.layout.in_app_message_listing_advice_liker_item, null, false, component);
  }

  public static InAppMessageListingAdviceLikerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppMessageListingAdviceLikerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (InAppMessageListingAdviceLikerItemBinding)bind(component, view, R.layout.in_app_message_listing_advice_liker_item);
  }
}
