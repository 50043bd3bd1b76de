/*
 * Holds typed references to the views of the gallery-permission bottom dialog layout and the args
 * object bound to it, and offers static factories that inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_gallery_permission_bottom_dialog. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete subclass fills
 * the view fields through the constructor and implements setArgs, which stores into mArgs for
 * getArgs to read back.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.imageSearch.GalleryPermissionBottomDialogArgs;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentGalleryPermissionBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold allowBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextViewInterRegular galleryPermissionDescriptionTV;

  @NonNull
  public final TextViewInterSemibold galleryPermissionTitleTV;

  @NonNull
  public final TextViewInterRegular laterButtonTV;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView popupImg;

  /**
   * Written by the subclass's setArgs just before it flags a rebind; stays null until then, so
   * getArgs may return null.
   */
  public GalleryPermissionBottomDialogArgs mArgs;

  /**
   * Receives views the subclass has already located and keeps each in a final field;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentGalleryPermissionBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold allowBtn, ImageView closeBtn,
      TextViewInterRegular galleryPermissionDescriptionTV,
      TextViewInterSemibold galleryPermissionTitleTV, TextViewInterRegular laterButtonTV,
      ConstraintLayout main, ImageView popupImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowBtn = allowBtn;
    this.closeBtn = closeBtn;
    this.galleryPermissionDescriptionTV = galleryPermissionDescriptionTV;
    this.galleryPermissionTitleTV = galleryPermissionTitleTV;
    this.laterButtonTV = laterButtonTV;
    this.main = main;
    this.popupImg = popupImg;
  }

  /**
   * The subclass stores the value in mArgs, marks it dirty and requests a rebind; null is accepted
   * and clears the description text on the next rebind.
   */
  public abstract void setArgs(@Nullable GalleryPermissionBottomDialogArgs args);

  @Nullable
  public GalleryPermissionBottomDialogArgs getArgs() {
    return mArgs;
  }

  /**
   * With attachToRoot true the inflated root is also added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentGalleryPermissionBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere.
   */
  @NonNull
  public static FragmentGalleryPermissionBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; uses the default binding component.
   */
  public static FragmentGalleryPermissionBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryPermissionBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryPermissionBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_gallery_permission_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryPermissionBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryPermissionBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_gallery_permission_bottom_dialog, null, false, component);
  }

  /**
   * The cast holds only if view was inflated from this layout.
   */
  @Deprecated
  public static FragmentGalleryPermissionBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGalleryPermissionBottomDialogBinding)bind(component, view, R.layout.fragment_gallery_permission_bottom_dialog);
  }
}
