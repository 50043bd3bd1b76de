/*
 * Typed binding for a coupon card list row. It exposes the amount, unit, title, description, date,
 * badge container, button, card, dashed divider and guideline as final fields, plus the
 * CouponsListItem.CouponItem currently shown. The constructor only stores views the subclass has
 * already looked up. Inflation goes through inflateInternal and binding through
 * ViewDataBinding.bind, both with the coupon item layout, and the shorter overloads fill in the
 * default component. The subclass implements setItem and derives every text and the badge layout
 * from the item.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem;
import com.fenradex.library.customViews.TicketCardView;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterBold amountTV;

  @NonNull
  public final TicketCardView cardView;

  @NonNull
  public final View dashedView;

  @NonNull
  public final TextViewInterRegular dateTV;

  @NonNull
  public final TextViewInterRegular descriptionTV;

  @NonNull
  public final Guideline guideline;

  /**
   * The subclass sets this container's visibility from whether the coupon has badge text.
   */
  @NonNull
  public final LinearLayout timeBadgeTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final TextViewInterBold unitTV;

  @NonNull
  public final TextViewInterBold useNowBtn;

  /**
   * The subclass reads this field in executeBindings. Assigning it directly bypasses the dirty
   * bit, so changes should go through setItem.
   */
  public CouponsListItem.CouponItem mItem;

  /**
   * Views arrive in the order the subclass passes them. The subclass passes 0 for
   * _localFieldCount, since it tracks no observable fields.
   */
  public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterBold amountTV, TicketCardView cardView, View dashedView,
      TextViewInterRegular dateTV, TextViewInterRegular descriptionTV, Guideline guideline,
      LinearLayout timeBadgeTV, TextViewInterSemibold titleTV, TextViewInterBold unitTV,
      TextViewInterBold useNowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTV = amountTV;
    this.cardView = cardView;
    this.dashedView = dashedView;
    this.dateTV = dateTV;
    this.descriptionTV = descriptionTV;
    this.guideline = guideline;
    this.timeBadgeTV = timeBadgeTV;
    this.titleTV = titleTV;
    this.unitTV = unitTV;
    this.useNowBtn = useNowBtn;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind that refreshes every bound
   * view.
   */
  public abstract void setItem(@Nullable CouponsListItem.CouponItem item);

  @Nullable
  public CouponsListItem.CouponItem getItem() {
    return mItem;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attachment, so the row gets no parent layout params until a
    // list adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.coupon_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.coupon_item, root, attachToRoot, component);
  }

  public static CouponItemBinding bind(@NonNull View view) {
    // The view must be the root of the coupon item layout; the result of bind is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponItemBinding)bind(component, view, R.layout.coupon_item);
  }
}
