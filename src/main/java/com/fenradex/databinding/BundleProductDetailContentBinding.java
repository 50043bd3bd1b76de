/*
 * Exposes the twelve views of the bundle product detail layout as public final fields and provides
 * the usual ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.bundle_product_detail_content. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and the forms without a parent inflate detached. bind
 * wraps a view tree that was inflated elsewhere instead of creating one. The constructor only
 * stores references, so the fields stay tied to one view tree for the life of the binding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class BundleProductDetailContentBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order, not layout order; the subclass picks each one
   * from its own array slot.
   */
  @NonNull
  public final RelativeLayout actionButton;

  @NonNull
  public final TextViewInterSemibold actionButtonText;

  @NonNull
  public final TextViewInterRegular brandAndSizeTextView;

  @NonNull
  public final TextViewInterRegular brandTextView;

  @NonNull
  public final TextViewInterRegular colorTextView;

  @NonNull
  public final TextViewInterRegular conditionTextView;

  @NonNull
  public final TextViewInterRegular descTextView;

  @NonNull
  public final TextViewInterRegular priceTextView;

  @NonNull
  public final TextViewInterSemibold productTitleTextView;

  @NonNull
  public final TextViewInterRegular retailPriceTextView;

  @NonNull
  public final TextViewInterRegular shipingTextView;

  @NonNull
  public final TextViewInterRegular sizeTextView;

  /**
   * Views are stored in the order the parameters are declared. A subclass must pass them in this
   * alphabetical order, whatever slots they came from.
   */
  public BundleProductDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionButton, TextViewInterSemibold actionButtonText,
      TextViewInterRegular brandAndSizeTextView, TextViewInterRegular brandTextView,
      TextViewInterRegular colorTextView, TextViewInterRegular conditionTextView,
      TextViewInterRegular descTextView, TextViewInterRegular priceTextView,
      TextViewInterSemibold productTitleTextView, TextViewInterRegular retailPriceTextView,
      TextViewInterRegular shipingTextView, TextViewInterRegular sizeTextView) {
    // _localFieldCount tells the base class how many observable fields are tracked; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButtonText = actionButtonText;
    this.brandAndSizeTextView = brandAndSizeTextView;
    this.brandTextView = brandTextView;
    this.colorTextView = colorTextView;
    this.conditionTextView = conditionTextView;
    this.descTextView = descTextView;
    this.priceTextView = priceTextView;
    this.productTitleTextView = productTitleTextView;
    this.retailPriceTextView = retailPriceTextView;
    this.shipingTextView = shipingTextView;
    this.sizeTextView = sizeTextView;
  }

  @NonNull
  public static BundleProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BundleProductDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundleProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, which matches the form above.
    return ViewDataBinding.<BundleProductDetailContentBinding>inflateInternal(inflater, R.layout.bundle_product_detail_content, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BundleProductDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent; otherwise parent only provides
    // layout parameters.
    return ViewDataBinding.<BundleProductDetailContentBinding>inflateInternal(inflater, R.layout.bundle_product_detail_content, parent, attachToParent, component);
  }

  public static BundleProductDetailContentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundleProductDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is cast to this type.
    return (BundleProductDetailContentBinding)bind(component, view, R.layout.bundle_product_detail_content);
  }
}
