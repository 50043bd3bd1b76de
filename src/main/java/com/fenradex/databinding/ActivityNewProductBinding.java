/*
 * Declares typed handles for the new-product screen, along with static factories. There are seven
 * child bindings for included sections, plus a ScrollView and a RelativeLayout. Inflate overloads
 * lead into ViewDataBinding.inflateInternal and bind overloads into the library bind, all with
 * R.layout.activity_new_product. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). Fields are assigned once, by position, from the arguments
 * ActivityNewProductBindingImpl passes.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityNewProductBinding extends ViewDataBinding {
  /**
   * Included sections are exposed as their own binding types, so their inner views are reached
   * through them; for example, the toolbar's views are reached through newProductToolbar.
   */
  @NonNull
  public final NewProductFeedbackSectionBinding newProductFeedbackSection;

  @NonNull
  public final NewProductImagesBinding newProductImages;

  @NonNull
  public final NewProductOptionsBinding newProductOptions;

  /**
   * One of only two plain views here, in slot 10 of the mapped array; newProductScrollView is in
   * slot 9.
   */
  @NonNull
  public final RelativeLayout newProductPhotoTipsFragmentHolder;

  @NonNull
  public final NewProductPriceBinding newProductPrice;

  @NonNull
  public final ScrollView newProductScrollView;

  @NonNull
  public final NewProductSubmitSectionBinding newProductSubmitSection;

  @NonNull
  public final NewProductTitleDescBinding newProductTitleDesc;

  @NonNull
  public final NewProductToolbarBinding newProductToolbar;

  /**
   * Parameters are ordered by field name, not by slot. The subclass passes slots by position, so
   * any change here must be mirrored in its super call.
   */
  public ActivityNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewProductFeedbackSectionBinding newProductFeedbackSection,
      NewProductImagesBinding newProductImages, NewProductOptionsBinding newProductOptions,
      RelativeLayout newProductPhotoTipsFragmentHolder, NewProductPriceBinding newProductPrice,
      ScrollView newProductScrollView, NewProductSubmitSectionBinding newProductSubmitSection,
      NewProductTitleDescBinding newProductTitleDesc, NewProductToolbarBinding newProductToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newProductFeedbackSection = newProductFeedbackSection;
    this.newProductImages = newProductImages;
    this.newProductOptions = newProductOptions;
    this.newProductPhotoTipsFragmentHolder = newProductPhotoTipsFragmentHolder;
    this.newProductPrice = newProductPrice;
    this.newProductScrollView = newProductScrollView;
    this.newProductSubmitSection = newProductSubmitSection;
    this.newProductTitleDesc = newProductTitleDesc;
    this.newProductToolbar = newProductToolbar;
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with a null parent, so the layout is not attached to any
    // view.
    return (ActivityNewProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product, null, false, component);
  }

  public static ActivityNewProductBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_new_product layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewProductBinding)bind(component, view, R.layout.activity_new_product);
  }
}
