/*
 * Holds typed references to the views of the barcode list item layout and the barcode item they
 * show, and offers the ways to create that binding. A caller either inflates the layout through an
 * inflate overload or attaches to an existing view through bind. Both paths end in ViewDataBinding
 * helpers that return a binding for R.layout.order_remake_shipping_detail_barcode_item, cast to
 * this type. The subclass's setItem stores the item in mItem and getItem reads it back.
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
import com.fenradex.library.customViews.TicketCardView;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * setItem is abstract; the subclass supplies it together with the view lookup and the view
 * updates. Every view field is final and set once in the constructor.
 */
public abstract class OrderRemakeShippingDetailBarcodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterBold barcodeTV;

  @NonNull
  public final TicketCardView cardView;

  @NonNull
  public final ConstraintLayout chooseDifferentCargoBtn;

  @NonNull
  public final ImageView chooseDifferentCargoIcon;

  @NonNull
  public final TextViewInterSemibold chooseDifferentCargoText;

  @NonNull
  public final ConstraintLayout copyBtn;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextViewInterSemibold copyText;

  @NonNull
  public final View dashedView;

  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextViewInterRegular infoTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Last item given to setItem, possibly null; with null the views get null text and color 0. The
   * field is public and not final, so a direct write bypasses setItem, marks nothing dirty and
   * triggers no rebind.
   */
  public OrderRemakeShippingDetailsListItem.BarcodeItem mItem;

  /**
   * Receives views the subclass has already located, in this parameter order; _localFieldCount is
   * passed to ViewDataBinding as the number of observable fields to track, which the subclass
   * gives as 0.
   */
  public OrderRemakeShippingDetailBarcodeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterBold barcodeTV, TicketCardView cardView,
      ConstraintLayout chooseDifferentCargoBtn, ImageView chooseDifferentCargoIcon,
      TextViewInterSemibold chooseDifferentCargoText, ConstraintLayout copyBtn, ImageView copyIcon,
      TextViewInterSemibold copyText, View dashedView, ShapeableImageView header,
      TextViewInterRegular infoTV, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeTV = barcodeTV;
    this.cardView = cardView;
    this.chooseDifferentCargoBtn = chooseDifferentCargoBtn;
    this.chooseDifferentCargoIcon = chooseDifferentCargoIcon;
    this.chooseDifferentCargoText = chooseDifferentCargoText;
    this.copyBtn = copyBtn;
    this.copyIcon = copyIcon;
    this.copyText = copyText;
    this.dashedView = dashedView;
    this.header = header;
    this.infoTV = infoTV;
    this.titleTV = titleTV;
  }

  /**
   * An implementation must store the item in mItem, because getItem reads that field, and must
   * schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable OrderRemakeShippingDetailsListItem.BarcodeItem item);

  @Nullable
  public OrderRemakeShippingDetailsListItem.BarcodeItem getItem() {
    return mItem;
  }

  @NonNull
  public static OrderRemakeShippingDetailBarcodeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderRemakeShippingDetailBarcodeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRemakeShippingDetailBarcodeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells inflateInternal what to inflate; the result is cast to this type.
    return ViewDataBinding.<OrderRemakeShippingDetailBarcodeItemBinding>inflateInternal(inflater, R.layout.order_remake_shipping_detail_barcode_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderRemakeShippingDetailBarcodeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderRemakeShippingDetailBarcodeItemBinding>inflateInternal(inflater, R.layout.order_remake_shipping_detail_barcode_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled list item view; uses the
   * default component.
   */
  public static OrderRemakeShippingDetailBarcodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRemakeShippingDetailBarcodeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from this layout; the binding returned for it is cast to this
    // type.
    return (OrderRemakeShippingDetailBarcodeItemBinding)bind(component, view, R.layout.order_remake_shipping_detail_barcode_item);
  }
}
