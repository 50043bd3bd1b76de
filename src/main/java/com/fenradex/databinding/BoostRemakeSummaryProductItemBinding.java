/*
 * Declares the binding for a summary product row: one product image view and a nullable item
 * variable from the summary response model. setItem is left abstract for a subclass, and getItem
 * simply returns the stored field. Static inflate and bind methods create the binding from the
 * summary product layout or attach it to an already inflated view. Overloads without a component
 * forward to DataBindingUtil's default component.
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

public abstract class BoostRemakeSummaryProductItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView productImg;
  /**
   * Public so the subclass can write it; getItem returns it without any rebinding.
   */
  public com.fenradex.model.boostRemake.summary.BoostRemakeSummaryResponseModel.BoostSummaryProductItem mItem;

  public BoostRemakeSummaryProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productImg) {
    super(_bindingComponent, _root, _localFieldCount);
    // productImg is the only view reference this binding keeps.
    this.productImg = productImg;
  }

  public abstract void setItem(@Nullable com.fenradex.model.boostRemake.summary.BoostRemakeSummaryResponseModel.BoostSummaryProductItem Item);

  @Nullable
  public com.fenradex.model.boostRemake.summary.BoostRemakeSummaryResponseModel.BoostSummaryProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static BoostRemakeSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload here reaches inflateInternal with the same layout id; only the parent, the
    // attach flag and the component differ.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRemakeSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoostRemakeSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoostRemakeSummaryProductItemBinding>inflateInternal(inflater, R.layout.boost_remake_summary_product_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BoostRemakeSummaryProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoostRemakeSummaryProductItemBinding>inflateInternal(inflater, R.layout.boost_remake_summary_product_item, root, attachToRoot, component);
  }

  public static BoostRemakeSummaryProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeSummaryProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the summary product layout.
    return (BoostRemakeSummaryProductItemBinding)bind(component, view, R.layout.boost_remake_summary_product_item);
  }
}
