/*
 * Declares the typed handle for the profile_product_item_card_content layout, holding sixteen
 * child views as public final fields. The views include two BlurView instances from the
 * eightbitlab blurview library alongside platform, ConstraintLayout, Material and custom font text
 * views. The constructor only copies its arguments into fields, so the caller decides which view
 * lands in which field. Static inflate and bind overloads add DataBindingUtil's default component
 * where none is given. They then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id and cast the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.card.MaterialCardView;

import eightbitlab.com.blurview.BlurView;

public abstract class ProfileProductItemCardContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boostedBadge;

  @NonNull
  public final TextView couponAmountTextView;

  @NonNull
  public final ConstraintLayout couponBadge;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final MaterialCardView deniedReasonCV;

  @NonNull
  public final TextViewInterRegular deniedReasonSubTitle;

  @NonNull
  public final TextViewInterBold deniedReasonTitle;

  @NonNull
  public final BlurView expiredProductBlurView;

  @NonNull
  public final TextViewInterMedium expiredProductRenewBtn;

  @NonNull
  public final BlurView hiddenProductBlurView;

  @NonNull
  public final TextViewInterMedium hiddenProductEditBtn;

  @NonNull
  public final ImageView pinBadge;

  @NonNull
  public final TextViewInterRegular primaryBadge;

  @NonNull
  public final TextViewInterRegular secondaryBadge;

  @NonNull
  public final RelativeLayout storeProductBadgeIV;

  @NonNull
  public final TextViewInterRegular whyBtn;

  /**
   * Parameters follow the field names in alphabetical order. Several share a type: four are
   * TextViewInterRegular, two are TextViewInterMedium, two are BlurView and two are ImageView.
   * Passing two of the same type in the wrong order still compiles but silently swaps those
   * fields.
   */
  public ProfileProductItemCardContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout boostedBadge, TextView couponAmountTextView,
      ConstraintLayout couponBadge, ImageView coverIV, MaterialCardView deniedReasonCV,
      TextViewInterRegular deniedReasonSubTitle, TextViewInterBold deniedReasonTitle,
      BlurView expiredProductBlurView, TextViewInterMedium expiredProductRenewBtn,
      BlurView hiddenProductBlurView, TextViewInterMedium hiddenProductEditBtn, ImageView pinBadge,
      TextViewInterRegular primaryBadge, TextViewInterRegular secondaryBadge,
      RelativeLayout storeProductBadgeIV, TextViewInterRegular whyBtn) {
    // _localFieldCount sizes the base class's table of observed fields and is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.boostedBadge = boostedBadge;
    this.couponAmountTextView = couponAmountTextView;
    this.couponBadge = couponBadge;
    this.coverIV = coverIV;
    this.deniedReasonCV = deniedReasonCV;
    this.deniedReasonSubTitle = deniedReasonSubTitle;
    this.deniedReasonTitle = deniedReasonTitle;
    this.expiredProductBlurView = expiredProductBlurView;
    this.expiredProductRenewBtn = expiredProductRenewBtn;
    this.hiddenProductBlurView = hiddenProductBlurView;
    this.hiddenProductEditBtn = hiddenProductEditBtn;
    this.pinBadge = pinBadge;
    this.primaryBadge = primaryBadge;
    this.secondaryBadge = secondaryBadge;
    this.storeProductBadgeIV = storeProductBadgeIV;
    this.whyBtn = whyBtn;
  }

  @NonNull
  public static ProfileProductItemCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, returning a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileProductItemCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attaches only when root is non-null and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileProductItemCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is not this
    // type.
    return (ProfileProductItemCardContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_item_card_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileProductItemCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the two-argument inflate, with a null parent and no attaching, but with a component
    // the caller supplies.
    return (ProfileProductItemCardContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_item_card_content, null, false, component);
  }

  public static ProfileProductItemCardContentBinding bind(@NonNull View view) {
    // Turns an already inflated view of this layout into a binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileProductItemCardContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is then
    // cast to this type.
    return (ProfileProductItemCardContentBinding)bind(component, view, R.layout.profile_product_item_card_content);
  }
}
