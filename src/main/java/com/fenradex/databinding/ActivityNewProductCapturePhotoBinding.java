/*
 * Holds final, typed references to the nineteen views of the activity_new_product_capture_photo
 * layout. These include FrameLayouts, ImageViews, a RecyclerView, a ConstraintLayout and several
 * LinearLayout and RelativeLayout views. Nothing here observes data; the constructor sets the
 * references once and callers read them directly. The bind and inflate factories mirror each
 * other: the short overloads pick DataBindingUtil's default component and delegate to deprecated
 * overloads, which pass the layout id to the ViewDataBinding base and cast its result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class ActivityNewProductCapturePhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final FrameLayout cameraBlackView;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final RelativeLayout changeCameraButton;

  @NonNull
  public final ImageView changeCameraButtonImage;

  @NonNull
  public final RelativeLayout changeFlashStatusButton;

  @NonNull
  public final ImageView changeFlashStatusButtonImage;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final FrameLayout containerCamera;

  @NonNull
  public final RelativeLayout doneButton;

  @NonNull
  public final RelativeLayout galleryButton;

  @NonNull
  public final LinearLayout imageEditArea;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  /**
   * Filled from slot 0 of the mapped views, which is the layout root, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout newProductView;

  @NonNull
  public final LinearLayout removeImageButton;

  @NonNull
  public final RelativeLayout rotateImageButton;

  @NonNull
  public final LinearLayout setAsCoverButton;

  /**
   * Arguments come in alphabetical order of field name, not layout order. The subclass fills each
   * one from its own slot, so a new view must be added to both lists consistently.
   */
  public ActivityNewProductCapturePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtons, RelativeLayout bottomView,
      FrameLayout cameraBlackView, ImageView captureButton, RelativeLayout changeCameraButton,
      ImageView changeCameraButtonImage, RelativeLayout changeFlashStatusButton,
      ImageView changeFlashStatusButtonImage, RelativeLayout closeButton,
      FrameLayout containerCamera, RelativeLayout doneButton, RelativeLayout galleryButton,
      LinearLayout imageEditArea, ImageView imagePreview, RecyclerView imagesRecyclerView,
      ConstraintLayout newProductView, LinearLayout removeImageButton,
      RelativeLayout rotateImageButton, LinearLayout setAsCoverButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.bottomView = bottomView;
    this.cameraBlackView = cameraBlackView;
    this.captureButton = captureButton;
    this.changeCameraButton = changeCameraButton;
    this.changeCameraButtonImage = changeCameraButtonImage;
    this.changeFlashStatusButton = changeFlashStatusButton;
    this.changeFlashStatusButtonImage = changeFlashStatusButtonImage;
    this.closeButton = closeButton;
    this.containerCamera = containerCamera;
    this.doneButton = doneButton;
    this.galleryButton = galleryButton;
    this.imageEditArea = imageEditArea;
    this.imagePreview = imagePreview;
    this.imagesRecyclerView = imagesRecyclerView;
    this.newProductView = newProductView;
    this.removeImageButton = removeImageButton;
    this.rotateImageButton = rotateImageButton;
    this.setAsCoverButton = setAsCoverButton;
  }

  /**
   * Wraps a view already inflated from this layout without inflating anything.
   */
  public static ActivityNewProductCapturePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductCapturePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the base so it can pick the binding class registered for it; the cast
    // relies on that mapping.
    return (ActivityNewProductCapturePhotoBinding)bind(component, view, R.layout.activity_new_product_capture_photo);
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return (ActivityNewProductCapturePhotoBinding)inflateInternal(inflater, R.layout.activity_new_product_capture_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductCapturePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductCapturePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result carries no layout parameters from a container until it is
    // added to one.
    return (ActivityNewProductCapturePhotoBinding)inflateInternal(inflater, R.layout.activity_new_product_capture_photo, null, false, component);
  }
}
