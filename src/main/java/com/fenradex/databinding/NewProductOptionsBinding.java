/*
 * Holds typed references to twenty-one views in new_product_options and gives static factories
 * that inflate the layout or wrap an already inflated view. The views form five option rows, for
 * brand, category, color, condition and size. Each row is a RelativeLayout with an arrow
 * ImageView, and each option also has an error text. The brand, category, condition and size rows
 * each have a selected-value text view, while the color row has a CardView and an ImageView in its
 * place. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its component-taking twin, which calls ViewDataBinding and casts the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class NewProductOptionsBinding extends ViewDataBinding {
  /**
   * Four of the error texts are TextViewInterRegular, but fieldErrorSize below is declared as
   * TextViewInterMedium.
   */
  @NonNull
  public final TextViewInterRegular fieldErrorBrand;

  @NonNull
  public final TextViewInterRegular fieldErrorCategory;

  @NonNull
  public final TextViewInterRegular fieldErrorColor;

  @NonNull
  public final TextViewInterRegular fieldErrorCondition;

  @NonNull
  public final TextViewInterMedium fieldErrorSize;

  @NonNull
  public final RelativeLayout optionBrand;

  @NonNull
  public final ImageView optionBrandArrow;

  @NonNull
  public final TextViewInterRegular optionBrandSelectedValue;

  @NonNull
  public final RelativeLayout optionCategory;

  @NonNull
  public final ImageView optionCategoryArrow;

  @NonNull
  public final TextViewInterRegular optionCategorySelectedValue;

  @NonNull
  public final RelativeLayout optionColor;

  @NonNull
  public final ImageView optionColorArrow;

  /**
   * The color row has no selected-value text field; it carries this CardView and the ImageView
   * below instead.
   */
  @NonNull
  public final CardView optionColorHexView;

  @NonNull
  public final ImageView optionColorImage;

  @NonNull
  public final RelativeLayout optionCondition;

  @NonNull
  public final ImageView optionConditionArrow;

  @NonNull
  public final TextViewInterRegular optionConditionSelectedValue;

  @NonNull
  public final RelativeLayout optionSize;

  @NonNull
  public final ImageView optionSizeArrow;

  @NonNull
  public final TextViewInterRegular optionSizeSelectedValue;

  /**
   * Twenty-one views arrive in alphabetical order of field names, and a concrete subclass must
   * pass its looked-up views in exactly this order. Because many share a type, a misordered pair
   * would compile yet bind the wrong views.
   */
  public NewProductOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterRegular fieldErrorBrand, TextViewInterRegular fieldErrorCategory,
      TextViewInterRegular fieldErrorColor, TextViewInterRegular fieldErrorCondition,
      TextViewInterMedium fieldErrorSize, RelativeLayout optionBrand, ImageView optionBrandArrow,
      TextViewInterRegular optionBrandSelectedValue, RelativeLayout optionCategory,
      ImageView optionCategoryArrow, TextViewInterRegular optionCategorySelectedValue,
      RelativeLayout optionColor, ImageView optionColorArrow, CardView optionColorHexView,
      ImageView optionColorImage, RelativeLayout optionCondition, ImageView optionConditionArrow,
      TextViewInterRegular optionConditionSelectedValue, RelativeLayout optionSize,
      ImageView optionSizeArrow, TextViewInterRegular optionSizeSelectedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldErrorBrand = fieldErrorBrand;
    this.fieldErrorCategory = fieldErrorCategory;
    this.fieldErrorColor = fieldErrorColor;
    this.fieldErrorCondition = fieldErrorCondition;
    this.fieldErrorSize = fieldErrorSize;
    this.optionBrand = optionBrand;
    this.optionBrandArrow = optionBrandArrow;
    this.optionBrandSelectedValue = optionBrandSelectedValue;
    this.optionCategory = optionCategory;
    this.optionCategoryArrow = optionCategoryArrow;
    this.optionCategorySelectedValue = optionCategorySelectedValue;
    this.optionColor = optionColor;
    this.optionColorArrow = optionColorArrow;
    this.optionColorHexView = optionColorHexView;
    this.optionColorImage = optionColorImage;
    this.optionCondition = optionCondition;
    this.optionConditionArrow = optionConditionArrow;
    this.optionConditionSelectedValue = optionConditionSelectedValue;
    this.optionSize = optionSize;
    this.optionSizeArrow = optionSizeArrow;
    this.optionSizeSelectedValue = optionSizeSelectedValue;
  }

  @NonNull
  public static NewProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only lends layout parameters unless attachToRoot is true, in which case the view is
    // also added to it.
    return (NewProductOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_options, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return (NewProductOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_options, null, false, component);
  }

  public static NewProductOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from new_product_options, because the
    // layout id selects which binding is built.
    return (NewProductOptionsBinding) ViewDataBinding.bind(component, view, R.layout.new_product_options);
  }
}
