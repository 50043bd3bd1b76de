/*
 * Holds a typed, non-null reference to each view of the closet promotion layout, together with the
 * bindable view model field v, so callers reach views without lookups. The static inflate and bind
 * factories create or attach an instance for R.layout.activity_closet_promotion through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the work. Setting the view model goes through
 * the abstract setViewModel, which a subclass implements to store v and schedule a rebind.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.closetPromotion.ClosetPromotionViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Abstract because the rebinding logic, setViewModel included, is left to a subclass that also
 * tracks which values changed.
 */
public abstract class ActivityClosetPromotionBinding extends ViewDataBinding {
  @NonNull

  public final ImageView boostPackagesFadeImg;

  @NonNull

  public final FrameLayout buttonWrapper;

  @NonNull

  public final ImageView closeBtn;

  @NonNull

  public final MaterialDivider divider;

  @NonNull

  public final FrameLayout headerView;

  @NonNull

  public final ImageView imageView26;

  @NonNull

  public final ImageView imageView27;

  @NonNull

  public final LottieAnimationView lottieAnimationView;

  @NonNull

  public final ConstraintLayout main;

  @NonNull

  public final ImageView mockupImg;

  @NonNull

  public final RecyclerView packagesRV;

  @NonNull

  public final MaterialCardView submitBtn;

  @NonNull

  public final TextViewInterSemibold submitButtonTV;

  @NonNull

  public final TextViewInterRegular textView;

  @NonNull

  public final TextViewInterSemibold textView2;

  @NonNull

  public final TextViewInterRegular textView3;

  /**
   * Read by the bindings and the click handler. It is public so the subclass can assign it, and it
   * stays null until setViewModel is called.
   */
  @Bindable

  public ClosetPromotionViewModel v;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks. The view
   * arguments are stored as given.
   */
  public ActivityClosetPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView boostPackagesFadeImg, FrameLayout buttonWrapper,
      ImageView closeBtn, MaterialDivider divider, FrameLayout headerView, ImageView imageView26,
      ImageView imageView27, LottieAnimationView lottieAnimationView, ConstraintLayout main,
      ImageView mockupImg, RecyclerView packagesRV, MaterialCardView submitBtn,
      TextViewInterSemibold submitButtonTV, TextViewInterRegular textView,
      TextViewInterSemibold textView2, TextViewInterRegular textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostPackagesFadeImg = boostPackagesFadeImg;
    this.buttonWrapper = buttonWrapper;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.headerView = headerView;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
    this.mockupImg = mockupImg;
    this.packagesRV = packagesRV;
    this.submitBtn = submitBtn;
    this.submitButtonTV = submitButtonTV;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public abstract void setViewModel(@Nullable ClosetPromotionViewModel viewModel);

  /**
   * Returns the field directly, so it reflects the latest setViewModel call without waiting for a
   * rebind pass.
   */
  @Nullable
  public ClosetPromotionViewModel getViewModel() {
    return v;
  }

  @NonNull
  public static ActivityClosetPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClosetPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id, and the cast depends on
    // that binding being of this class.
    return (ActivityClosetPromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_closet_promotion, null, false, component);
  }

  @NonNull
  public static ActivityClosetPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClosetPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClosetPromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_closet_promotion, root, attachToRoot, component);
  }

  public static ActivityClosetPromotionBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, so view must be the root of
    // an activity_closet_promotion layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClosetPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClosetPromotionBinding)ViewDataBinding.bind(component, view, R.layout.activity_closet_promotion);
  }
}
