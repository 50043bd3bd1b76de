/*
 * Exposes typed references to an image-cropping view and two text buttons, cancel and save, from
 * R.layout.activity_image_crop. It also provides static factories that inflate that layout or bind
 * to an already inflated tree. Each overload reaches ViewDataBinding.bind or inflateInternal with
 * this layout id, and those without a component use DataBindingUtil's default.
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.library.imagePicker.ImageCropper;

public abstract class ActivityImageCropBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold cancelBtn;

  @NonNull
  public final ImageCropper imageCropper;

  @NonNull
  public final TextViewInterSemibold saveBtn;

  /**
   * Receives the three views already located and cast by a subclass, and stores each once in a
   * final field.
   */
  public ActivityImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterSemibold cancelBtn, ImageCropper imageCropper, TextViewInterSemibold saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.imageCropper = imageCropper;
    this.saveBtn = saveBtn;
  }

  /**
   * The view should be the root of an activity_image_crop layout, because the binding class is
   * found by that layout id.
   */
  public static ActivityImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params and, when attachToRoot is true, becomes the parent of the inflated
   * tree.
   */
  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library maps this layout id to a subclass of this type; otherwise it
   * throws ClassCastException.
   */
  @Deprecated
  public static ActivityImageCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageCropBinding)bind(component, view, R.layout.activity_image_crop);
  }

  @Deprecated
  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityImageCropBinding)inflateInternal(inflater, R.layout.activity_image_crop, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityImageCropBinding)inflateInternal(inflater, R.layout.activity_image_crop, null, false, component);
  }
}
