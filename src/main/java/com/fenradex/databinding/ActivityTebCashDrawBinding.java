/*
 * Holds one public final reference to each view of the activity_teb_cash_draw layout, filled once
 * through the constructor and never reassigned. The static inflate and bind methods are the entry
 * points for creating a binding. inflate builds a new view tree from the layout, while bind wraps
 * an already inflated view. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that accept one, so both paths end in
 * ViewDataBinding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityTebCashDrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alreadyHaveAccountContainer;

  @NonNull
  public final TextViewInterSemibold alreadyHaveAccountText;

  @NonNull
  public final CircularDismissButton backBtn;

  @NonNull
  public final ConstraintLayout bottomLogos;

  @NonNull
  public final ConstraintLayout campaignDetailsContainer;

  @NonNull
  public final TextViewInterSemibold campaignDetailsTitle;

  @NonNull
  public final ConstraintLayout card1;

  @NonNull
  public final ConstraintLayout card2;

  @NonNull
  public final ConstraintLayout card3;

  @NonNull
  public final TextViewInterRegular contactInfoText;

  @NonNull
  public final ConstraintLayout downloadAppBtn;

  @NonNull
  public final LinearLayoutCompat downloadAppBtnContainer;

  @NonNull
  public final TextViewInterSemibold downloadAppBtnTitle;

  @NonNull
  public final MaterialDivider downloadAppButtonTopDivider;

  @NonNull
  public final ImageView ellipse0;

  @NonNull
  public final ImageView ellipse1;

  @NonNull
  public final ImageView ellipse2;

  @NonNull
  public final ImageView ellipse3;

  @NonNull
  public final ImageView ellipse4;

  @NonNull
  public final ImageView ellipse5;

  @NonNull
  public final TextViewInterSemibold freePrivilegesText;

  @NonNull
  public final ImageView fenradexLogo;

  @NonNull
  public final ImageView fenradexLogoBottom;

  @NonNull
  public final TextViewInterRegular fenradexMailText;

  @NonNull
  public final ImageView icDoubleMoney;

  @NonNull
  public final ImageView icLightning;

  @NonNull
  public final ImageView icPresent;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final CardView numberOneContainer;

  @NonNull
  public final CardView numberThreeContainer;

  @NonNull
  public final CardView numberTwoContainer;

  @NonNull
  public final ConstraintLayout stepsContainer;

  @NonNull
  public final ImageView tebLogo;

  @NonNull
  public final ImageView tebLogoBottom;

  @NonNull
  public final TextViewInterSemibold text11;

  @NonNull
  public final TextViewInterRegular text12;

  @NonNull
  public final TextViewInterSemibold text21;

  @NonNull
  public final TextViewInterRegular text22;

  @NonNull
  public final TextViewInterSemibold text31;

  @NonNull
  public final TextViewInterRegular text32;

  @NonNull
  public final TextViewInterRegular textDetail0;

  @NonNull
  public final TextViewInterRegular textDetail1;

  @NonNull
  public final TextViewInterRegular textDetail2;

  @NonNull
  public final TextViewInterRegular textDetail3;

  @NonNull
  public final TextViewInterRegular textDetail4;

  @NonNull
  public final TextViewInterRegular textDetail5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topBarVerticalDivider;

  @NonNull
  public final View verticalDividerBottomLogos;

  @NonNull
  public final View verticalStick1;

  @NonNull
  public final View verticalStick2;

  /**
   * Each argument fills the field with the same name. _localFieldCount is passed to
   * ViewDataBinding as the number of observable slots the concrete binding will track.
   */
  public ActivityTebCashDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alreadyHaveAccountContainer, TextViewInterSemibold alreadyHaveAccountText,
      CircularDismissButton backBtn, ConstraintLayout bottomLogos,
      ConstraintLayout campaignDetailsContainer, TextViewInterSemibold campaignDetailsTitle,
      ConstraintLayout card1, ConstraintLayout card2, ConstraintLayout card3,
      TextViewInterRegular contactInfoText, ConstraintLayout downloadAppBtn,
      LinearLayoutCompat downloadAppBtnContainer, TextViewInterSemibold downloadAppBtnTitle,
      MaterialDivider downloadAppButtonTopDivider, ImageView ellipse0, ImageView ellipse1,
      ImageView ellipse2, ImageView ellipse3, ImageView ellipse4, ImageView ellipse5,
      TextViewInterSemibold freePrivilegesText, ImageView fenradexLogo, ImageView fenradexLogoBottom,
      TextViewInterRegular fenradexMailText, ImageView icDoubleMoney, ImageView icLightning,
      ImageView icPresent, ConstraintLayout mainContainer, NestedScrollView mainScrollView,
      CardView numberOneContainer, CardView numberThreeContainer, CardView numberTwoContainer,
      ConstraintLayout stepsContainer, ImageView tebLogo, ImageView tebLogoBottom,
      TextViewInterSemibold text11, TextViewInterRegular text12, TextViewInterSemibold text21,
      TextViewInterRegular text22, TextViewInterSemibold text31, TextViewInterRegular text32,
      TextViewInterRegular textDetail0, TextViewInterRegular textDetail1,
      TextViewInterRegular textDetail2, TextViewInterRegular textDetail3,
      TextViewInterRegular textDetail4, TextViewInterRegular textDetail5, Toolbar toolbar,
      ConstraintLayout topBar, View topBarVerticalDivider, View verticalDividerBottomLogos,
      View verticalStick1, View verticalStick2) {
    // The superclass has to be set up before the view fields are assigned, because Java requires
    // super to be the first call.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyHaveAccountContainer = alreadyHaveAccountContainer;
    this.alreadyHaveAccountText = alreadyHaveAccountText;
    this.backBtn = backBtn;
    this.bottomLogos = bottomLogos;
    this.campaignDetailsContainer = campaignDetailsContainer;
    this.campaignDetailsTitle = campaignDetailsTitle;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.contactInfoText = contactInfoText;
    this.downloadAppBtn = downloadAppBtn;
    this.downloadAppBtnContainer = downloadAppBtnContainer;
    this.downloadAppBtnTitle = downloadAppBtnTitle;
    this.downloadAppButtonTopDivider = downloadAppButtonTopDivider;
    this.ellipse0 = ellipse0;
    this.ellipse1 = ellipse1;
    this.ellipse2 = ellipse2;
    this.ellipse3 = ellipse3;
    this.ellipse4 = ellipse4;
    this.ellipse5 = ellipse5;
    this.freePrivilegesText = freePrivilegesText;
    this.fenradexLogo = fenradexLogo;
    this.fenradexLogoBottom = fenradexLogoBottom;
    this.fenradexMailText = fenradexMailText;
    this.icDoubleMoney = icDoubleMoney;
    this.icLightning = icLightning;
    this.icPresent = icPresent;
    this.mainContainer = mainContainer;
    this.mainScrollView = mainScrollView;
    this.numberOneContainer = numberOneContainer;
    this.numberThreeContainer = numberThreeContainer;
    this.numberTwoContainer = numberTwoContainer;
    this.stepsContainer = stepsContainer;
    this.tebLogo = tebLogo;
    this.tebLogoBottom = tebLogoBottom;
    this.text11 = text11;
    this.text12 = text12;
    this.text21 = text21;
    this.text22 = text22;
    this.text31 = text31;
    this.text32 = text32;
    this.textDetail0 = textDetail0;
    this.textDetail1 = textDetail1;
    this.textDetail2 = textDetail2;
    this.textDetail3 = textDetail3;
    this.textDetail4 = textDetail4;
    this.textDetail5 = textDetail5;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.topBarVerticalDivider = topBarVerticalDivider;
    this.verticalDividerBottomLogos = verticalDividerBottomLogos;
    this.verticalStick1 = verticalStick1;
    this.verticalStick2 = verticalStick2;
  }

  @NonNull
  public static ActivityTebCashDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTebCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is returned detached. A caller must
    // add binding.getRoot() to a window or container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teb_cash_draw, null, false, component);
  }

  @NonNull
  public static ActivityTebCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so a caller with a parent does not need to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTebCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, attachToParent true adds the root to parent immediately. With false,
    // parent is used only to build the root's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teb_cash_draw, parent, attachToParent, component);
  }

  public static ActivityTebCashDrawBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, for example by setContentView, rather than
    // building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTebCashDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_teb_cash_draw. ViewDataBinding.bind
    // looks up the binding class for that layout id and builds it over the existing view tree.
    return (ActivityTebCashDrawBinding)ViewDataBinding.bind(component, view, R.layout.activity_teb_cash_draw);
  }
}
