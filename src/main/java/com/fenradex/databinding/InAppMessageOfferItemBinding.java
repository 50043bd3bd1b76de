/*
 * Declares the binding for the offer layout: thirteen views exposed as public final fields, set
 * once through the constructor, and an mItem of type InAppMessageOfferListItem. setItem is
 * abstract, so a subclass decides how the item reaches the views; getItem only returns the stored
 * field. The static inflate and bind helpers all end in inflateInternal or bind with
 * in_app_message_offer_item. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.inAppMessage.presentation.offer.recyclerview.InAppMessageOfferListItem;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class InAppMessageOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView header;

  @NonNull
  public final TextViewInterSemibold hoursTV;

  @NonNull
  public final TextViewInterSemibold minutesTV;

  @NonNull
  public final TextViewInterRegular preOfferPriceTV;

  @NonNull
  public final TextViewInterSemibold priceTV;

  @NonNull
  public final ProgressButton primaryBtn;

  @NonNull
  public final ShapeableImageView productImg;

  @NonNull
  public final ProgressButton secondaryBtn;

  @NonNull
  public final TextViewInterSemibold secondsTV;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final TextViewInterRegular title2TV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Returned by getItem. Nothing in this class writes it, so it stays null until a subclass
   * assigns it.
   */
  public InAppMessageOfferListItem mItem;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass its views in
   * exactly this order. Several share a type (two ProgressButtons, two MaterialCardViews and
   * several text views), so a swap still compiles and binds the wrong view.
   */
  public InAppMessageOfferItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, MaterialCardView header,
      TextViewInterSemibold hoursTV, TextViewInterSemibold minutesTV,
      TextViewInterRegular preOfferPriceTV, TextViewInterSemibold priceTV,
      ProgressButton primaryBtn, ShapeableImageView productImg, ProgressButton secondaryBtn,
      TextViewInterSemibold secondsTV, LinearLayout timerContainer, TextViewInterRegular title2TV,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.header = header;
    this.hoursTV = hoursTV;
    this.minutesTV = minutesTV;
    this.preOfferPriceTV = preOfferPriceTV;
    this.priceTV = priceTV;
    this.primaryBtn = primaryBtn;
    this.productImg = productImg;
    this.secondaryBtn = secondaryBtn;
    this.secondsTV = secondsTV;
    this.timerContainer = timerContainer;
    this.title2TV = title2TV;
    this.titleTV = titleTV;
  }

  /**
   * Accepts null; what a null item does to the views depends on the subclass.
   */
  public abstract void setItem(@Nullable InAppMessageOfferListItem item);

  @Nullable
  public InAppMessageOfferListItem getItem() {
    return mItem;
  }

  @NonNull
  public static InAppMessageOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppMessageOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<InAppMessageOfferItemBinding>inflateInternal(inflater, R.layout.in_app_message_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static InAppMessageOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppMessageOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<InAppMessageOfferItemBinding>inflateInternal(inflater, R.layout.in_app_message_offer_item, null, false, component);
  }

  public static InAppMessageOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppMessageOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must be the root of an
    // in_app_message_offer_item layout.
    return (InAppMessageOfferItemBinding)bind(component, view, R.layout.in_app_message_offer_item);
  }
}
