/*
 * Holds a typed reference to each view of the camera screen layout, plus a slot for the camera
 * view model, and offers static factories that build the binding. The constructor receives every
 * view already resolved by a concrete subclass and stores it in a final field, so the view fields
 * are set once and never change. setViewModel is left abstract, and getViewModel only returns
 * mViewModel, so it shows whatever was last stored there. Every inflate overload and both bind
 * overloads end in ViewDataBinding's inflateInternal or bind with the same layout resource. When
 * no component is passed, DataBindingUtil's default component is used.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation.NewProductRemakeCameraViewModel;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentNewProductRemakeCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterBold addNewImageBtn;

  @NonNull
  public final TextViewInterBold allowBtn;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView bottomTranslucentView;

  @NonNull
  public final View cameraBlinkView;

  @NonNull
  public final ImageView capturePhotoButtonIV;

  @NonNull
  public final RecyclerView capturedPhotosRV;

  @NonNull
  public final ImageView closeButtonIV;

  /**
   * A ConstraintLayout Group holds no views of its own. Setting its visibility applies to every
   * view it references, so one call can show or hide a whole block of the screen.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LinearLayoutCompat deleteContainer;

  @NonNull
  public final ImageView deleteIconIV;

  @NonNull
  public final TextViewInterSemibold deleteTV;

  @NonNull
  public final View errorBg;

  /**
   * Like contentGroup, a Group whose visibility switches all the views it references at once.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextViewInterRegular errorSubtitle;

  @NonNull
  public final TextViewInterSemibold errorTitle;

  @NonNull
  public final ImageView flashButtonIV;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView imageViewerIV;

  @NonNull
  public final TextViewInterBold loadProductTitleTV;

  @NonNull
  public final TextViewInterRegular newProductHowToTV;

  @NonNull
  public final ConstraintLayout newProductPermissionCL;

  @NonNull
  public final TextViewInterRegular newProductPermissionDetailTV;

  @NonNull
  public final ImageView newProductPermissionIV;

  @NonNull
  public final TextViewInterSemibold newProductPermissionTitleTV;

  @NonNull
  public final ShapeableImageView openGalleryButtonIV;

  /**
   * CameraX widget that shows a camera preview once a Preview use case is given its surface
   * provider.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayoutCompat showcaseSelectionContainer;

  @NonNull
  public final ImageView showcaseSelectionIV;

  @NonNull
  public final TextViewInterSemibold showcaseSelectionTV;

  @NonNull
  public final Guideline statusBarGuideline;

  @NonNull
  public final FrameLayout switchCameraButton;

  @NonNull
  public final ImageView switchCameraButtonIV;

  @NonNull
  public final TextViewInterRegular takeTheShowcasePhotoTitleTV;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView topTranslucentView;

  @NonNull
  public final TextViewInterBold tryAgainBtn;

  /**
   * Not final, and null until something stores a model; getViewModel simply returns it.
   */
  public NewProductRemakeCameraViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
   * assigned by position, and many parameters share a type such as ImageView or TextViewInterBold,
   * so swapping two of them still compiles but puts the wrong view in each field.
   */
  public FragmentNewProductRemakeCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterBold addNewImageBtn, TextViewInterBold allowBtn,
      ConstraintLayout bottomBar, ConstraintLayout bottomLayout, ImageView bottomTranslucentView,
      View cameraBlinkView, ImageView capturePhotoButtonIV, RecyclerView capturedPhotosRV,
      ImageView closeButtonIV, Group contentGroup, LinearLayoutCompat deleteContainer,
      ImageView deleteIconIV, TextViewInterSemibold deleteTV, View errorBg, Group errorGroup,
      ImageView errorIcon, TextViewInterRegular errorSubtitle, TextViewInterSemibold errorTitle,
      ImageView flashButtonIV, Guideline guidelineCenterVertical, ImageView imageViewerIV,
      TextViewInterBold loadProductTitleTV, TextViewInterRegular newProductHowToTV,
      ConstraintLayout newProductPermissionCL, TextViewInterRegular newProductPermissionDetailTV,
      ImageView newProductPermissionIV, TextViewInterSemibold newProductPermissionTitleTV,
      ShapeableImageView openGalleryButtonIV, PreviewView previewView,
      LinearLayoutCompat showcaseSelectionContainer, ImageView showcaseSelectionIV,
      TextViewInterSemibold showcaseSelectionTV, Guideline statusBarGuideline,
      FrameLayout switchCameraButton, ImageView switchCameraButtonIV,
      TextViewInterRegular takeTheShowcasePhotoTitleTV, ConstraintLayout topBar,
      ImageView topTranslucentView, TextViewInterBold tryAgainBtn) {
    // The base constructor must run first; it records the binding component and root view before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewImageBtn = addNewImageBtn;
    this.allowBtn = allowBtn;
    this.bottomBar = bottomBar;
    this.bottomLayout = bottomLayout;
    this.bottomTranslucentView = bottomTranslucentView;
    this.cameraBlinkView = cameraBlinkView;
    this.capturePhotoButtonIV = capturePhotoButtonIV;
    this.capturedPhotosRV = capturedPhotosRV;
    this.closeButtonIV = closeButtonIV;
    this.contentGroup = contentGroup;
    this.deleteContainer = deleteContainer;
    this.deleteIconIV = deleteIconIV;
    this.deleteTV = deleteTV;
    this.errorBg = errorBg;
    this.errorGroup = errorGroup;
    this.errorIcon = errorIcon;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.flashButtonIV = flashButtonIV;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imageViewerIV = imageViewerIV;
    this.loadProductTitleTV = loadProductTitleTV;
    this.newProductHowToTV = newProductHowToTV;
    this.newProductPermissionCL = newProductPermissionCL;
    this.newProductPermissionDetailTV = newProductPermissionDetailTV;
    this.newProductPermissionIV = newProductPermissionIV;
    this.newProductPermissionTitleTV = newProductPermissionTitleTV;
    this.openGalleryButtonIV = openGalleryButtonIV;
    this.previewView = previewView;
    this.showcaseSelectionContainer = showcaseSelectionContainer;
    this.showcaseSelectionIV = showcaseSelectionIV;
    this.showcaseSelectionTV = showcaseSelectionTV;
    this.statusBarGuideline = statusBarGuideline;
    this.switchCameraButton = switchCameraButton;
    this.switchCameraButtonIV = switchCameraButtonIV;
    this.takeTheShowcasePhotoTitleTV = takeTheShowcasePhotoTitleTV;
    this.topBar = topBar;
    this.topTranslucentView = topTranslucentView;
    this.tryAgainBtn = tryAgainBtn;
  }

  /**
   * Left abstract: the concrete binding decides how storing the model schedules an update of the
   * views.
   */
  public abstract void setViewModel(@Nullable NewProductRemakeCameraViewModel viewModel);

  @Nullable
  public NewProductRemakeCameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the two-argument overload with the app-wide default component, so the layout is
   * inflated with no parent and is not attached.
   */
  @NonNull
  public static FragmentNewProductRemakeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentNewProductRemakeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProductRemakeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the camera layout resource and returns its binding; the explicit
    // type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentNewProductRemakeCameraBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewProductRemakeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment, so the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentNewProductRemakeCameraBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_camera, null, false, component);
  }

  /**
   * For a view already inflated from the camera layout; unlike inflate, the return value is not
   * marked non-null.
   */
  public static FragmentNewProductRemakeCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProductRemakeCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the cast assumes the view
    // really was inflated from the camera layout.
    return (FragmentNewProductRemakeCameraBinding)bind(component, view, R.layout.fragment_new_product_remake_camera);
  }
}
