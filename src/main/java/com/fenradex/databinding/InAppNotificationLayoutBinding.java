/*
 * Declares the typed view holder for the in-app notification layout. It exposes an image view,
 * three text views and five nullable string variables: avatar URL, image URL, message, time and
 * title. Each setter is abstract and each getter returns its backing field, so the concrete
 * subclass decides how the strings reach the views. The short inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take one, and all of
 * them use the in_app_notification_layout resource.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Subclasses supply the four views already looked up in the inflated layout, so each field keeps
 * referring to the same view.
 */
public abstract class InAppNotificationLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView subTitleTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  /**
   * The backing fields are written by the subclass setters; each getter returns null until its
   * setter has run.
   */
  public String mAvatarUrl;

  public String mImageUrl;

  public String mMessage;

  public String mTime;

  public String mTitle;

  /**
   * Views are assigned in parameter order, so the subclass must pass img, subTitleTV, timeTV and
   * titleTV in exactly this sequence.
   */
  public InAppNotificationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView img, TextView subTitleTV, TextView timeTV,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.subTitleTV = subTitleTV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static InAppNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static InAppNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InAppNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InAppNotificationLayoutBinding>inflateInternal(inflater, R.layout.in_app_notification_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static InAppNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InAppNotificationLayoutBinding>inflateInternal(inflater, R.layout.in_app_notification_layout, root, attachToRoot, component);
  }

  /**
   * Returns the binding for a view already inflated from in_app_notification_layout, using the
   * default component.
   */
  public static InAppNotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppNotificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (InAppNotificationLayoutBinding)bind(component, view, R.layout.in_app_notification_layout);
  }
}
