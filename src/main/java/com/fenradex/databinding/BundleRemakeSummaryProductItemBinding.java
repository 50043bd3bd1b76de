/*
 * Declares the binding for one product item in the bundle remake summary: a single image view plus
 * a nullable item variable holding a BundleRemakeSummaryResponseModel.Product. The subclass
 * implements setItem so that it stores the value and schedules a rebind; getItem only reads the
 * field. The static inflate and bind methods create or wrap the bundle_remake_summary_product_item
 * layout. They fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.bundle.BundleRemakeSummaryResponseModel;

public abstract class BundleRemakeSummaryProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImg;

  // variables
  @Nullable
  public BundleRemakeSummaryResponseModel.Product item;
  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0, since item
   * is a plain variable.
   */
  public BundleRemakeSummaryProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
  }

  /**
   * Use this rather than writing the public item field directly: a direct write sets no dirty flag
   * and schedules no rebind, so the image would not change.
   */
  public abstract void setItem(@Nullable BundleRemakeSummaryResponseModel.Product item);

  @Nullable
  public BundleRemakeSummaryResponseModel.Product getItem() {
    // Returns the last value stored, which is null before any setItem call.
    return item;
  }

  @NonNull
  public static BundleRemakeSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BundleRemakeSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundleRemakeSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BundleRemakeSummaryProductItemBinding>inflateInternal(inflater, R.layout.bundle_remake_summary_product_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BundleRemakeSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the root is added to parent; otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<BundleRemakeSummaryProductItemBinding>inflateInternal(inflater, R.layout.bundle_remake_summary_product_item, parent, attachToParent, component);
  }

  public static BundleRemakeSummaryProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundleRemakeSummaryProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is cast to this type.
    return (BundleRemakeSummaryProductItemBinding)bind(component, view, R.layout.bundle_remake_summary_product_item);
  }
}
