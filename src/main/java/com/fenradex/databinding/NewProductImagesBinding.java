/*
 * Holds typed references to eight views of the new_product_images layout and offers static
 * factories that inflate the layout or wrap an already inflated view. The views include the
 * add-image button with its label and container, a tips text, an error text, the images container
 * with its RecyclerView, and a drag-and-drop hint. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its component-taking twin. Those twins call
 * ViewDataBinding with the layout id and cast the result to this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class NewProductImagesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addNewImageContainer;

  @NonNull
  public final TextViewInterRegular dragDropHint;

  @NonNull
  public final TextViewInterRegular fieldErrorImages;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final RelativeLayout newProductAddImageButton;

  @NonNull
  public final TextViewInterRegular newProductAddImageButtonText;

  @NonNull
  public final RecyclerView newProductImagesRecyclerView;

  @NonNull
  public final TextViewInterRegular tipsButton;

  /**
   * Arguments arrive in alphabetical order of the field names, not in layout order. The subclass
   * must pass each looked-up view in this order, and because several share a type, a swapped pair
   * of same-typed views would compile and bind the wrong fields.
   */
  public NewProductImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addNewImageContainer, TextViewInterRegular dragDropHint,
      TextViewInterRegular fieldErrorImages, LinearLayout imagesContainer,
      RelativeLayout newProductAddImageButton, TextViewInterRegular newProductAddImageButtonText,
      RecyclerView newProductImagesRecyclerView, TextViewInterRegular tipsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewImageContainer = addNewImageContainer;
    this.dragDropHint = dragDropHint;
    this.fieldErrorImages = fieldErrorImages;
    this.imagesContainer = imagesContainer;
    this.newProductAddImageButton = newProductAddImageButton;
    this.newProductAddImageButtonText = newProductAddImageButtonText;
    this.newProductImagesRecyclerView = newProductImagesRecyclerView;
    this.tipsButton = tipsButton;
  }

  @NonNull
  public static NewProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return (NewProductImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_images, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is inflated detached, without parent layout parameters.
    return (NewProductImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_images, null, false, component);
  }

  public static NewProductImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this only on the root of a hierarchy inflated from new_product_images, because the
    // layout id decides which binding is built.
    return (NewProductImagesBinding) ViewDataBinding.bind(component, view, R.layout.new_product_images);
  }
}
