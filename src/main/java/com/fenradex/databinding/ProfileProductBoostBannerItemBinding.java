/*
 * Declares the typed handle for the profile_product_boost_banner_item layout: seven public view
 * fields, filled once by the constructor, plus static factories. Each short inflate or bind
 * overload supplies DataBindingUtil's default component and falls through to a longer form. That
 * form calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and casts
 * the result. The concrete subclass supplies the views through its constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class ProfileProductBoostBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LottieAnimationView iconImg;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextViewInterSemibold subTitleTV;

  @NonNull
  public final TextViewInterRegular titleTV;

  /**
   * Takes views the subclass has already found, and the final fields are set only here, so callers
   * read them directly without lookups.
   */
  public ProfileProductBoostBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ConstraintLayout constraintLayout,
      LottieAnimationView iconImg, ImageView imageView22, LottieAnimationView lottieAnimationView,
      TextViewInterSemibold subTitleTV, TextViewInterRegular titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.iconImg = iconImg;
    this.imageView22 = imageView22;
    this.lottieAnimationView = lottieAnimationView;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ProfileProductBoostBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form with the default component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileProductBoostBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileProductBoostBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The cast fails with
    // ClassCastException if the returned binding is not of this type.
    return (ProfileProductBoostBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_boost_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileProductBoostBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileProductBoostBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_boost_banner_item, null, false, component);
  }

  public static ProfileProductBoostBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileProductBoostBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind so a view inflated some other way gets a
    // binding. The cast needs the result to be this type.
    return (ProfileProductBoostBannerItemBinding)bind(component, view, R.layout.profile_product_boost_banner_item);
  }
}
