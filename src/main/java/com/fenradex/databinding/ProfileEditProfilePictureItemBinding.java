/*
 * Inflates or attaches to the profile_edit_profile_picture_item layout and exposes its card,
 * Lottie animation and image views as final fields. Every inflate and bind overload ends in a
 * ViewDataBinding call that names this layout id. The short overloads first fill in
 * DataBindingUtil's default component. The result is cast to this abstract type, so the concrete
 * subclass for the layout supplies the view lookup and the rebinding logic.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class ProfileEditProfilePictureItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView editProfilePictureCard;

  @NonNull
  public final LottieAnimationView lottieUploadingAnimationView;

  @NonNull
  public final ShapeableImageView profilePictureImg;

  /**
   * Takes views a subclass has already resolved from the layout; the local field count tells the
   * base class how many observable fields to track.
   */
  public ProfileEditProfilePictureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView editProfilePictureCard,
      LottieAnimationView lottieUploadingAnimationView, ShapeableImageView profilePictureImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfilePictureCard = editProfilePictureCard;
    this.lottieUploadingAnimationView = lottieUploadingAnimationView;
    this.profilePictureImg = profilePictureImg;
  }

  @NonNull
  public static ProfileEditProfilePictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditProfilePictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters and the caller adds getRoot() to a parent itself.
    return (ProfileEditProfilePictureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_edit_profile_picture_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProfileEditProfilePictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditProfilePictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree whose root has no layout
    // parameters until it is added to a parent.
    return (ProfileEditProfilePictureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_edit_profile_picture_item, null, false, bindingComponent);
  }

  public static ProfileEditProfilePictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditProfilePictureItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the binding for that view is of this type.
    return (ProfileEditProfilePictureItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.profile_edit_profile_picture_item);
  }
}
