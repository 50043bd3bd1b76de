/*
 * Gives typed access to the fifteen views of the boost remake page and holds a
 * BoostRemakePageViewModel for that page. The views come in through the constructor, in its
 * parameter order, and are fixed from then on. The view model is held in a separate public field
 * that a subclass fills through the abstract setViewModel. As in the other bindings, the static
 * inflate and bind overloads all resolve to R.layout.fragment_boost_remake_page, and those without
 * a component argument use DataBindingUtil's default.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.boostRemake.main.BoostRemakePageViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentBoostRemakePageBinding extends ViewDataBinding {
  /**
   * Public and not final: it is null until assigned, and a direct write here skips whatever the
   * subclass's setViewModel does.
   */
  public BoostRemakePageViewModel mViewModel;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final MaterialCardView banner;

  @NonNull
  public final MaterialCardView boostBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewInterRegular infoTV;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialDivider materialDivider6;

  @NonNull
  public final TextViewInterRegular myStatsTV;

  /**
   * The layout's shimmer placeholder, typed as the library's own FenradexShimmerLayout.
   */
  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final TextViewInterSemibold subTitleTV;

  /**
   * The swipe-to-refresh container; its refresh listener is not set in this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold7;

  @NonNull
  public final TextViewInterRegular titleTV;

  /**
   * Fifteen views arrive by position. The ImageView, MaterialCardView and the two font text view
   * types each appear more than once, so a reordered argument list still compiles while mixing up
   * fields such as banner and boostBtn.
   */
  public FragmentBoostRemakePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceLayout, MaterialCardView banner, MaterialCardView boostBtn, ImageView imageView2,
      ImageView imageView22, ImageView img, TextViewInterRegular infoTV,
      LottieAnimationView lottieAnimationView, MaterialDivider materialDivider6,
      TextViewInterRegular myStatsTV, FenradexShimmerLayout shimmerLayout,
      TextViewInterSemibold subTitleTV, SwipeRefreshLayout swipeRefreshLayout,
      TextViewInterSemibold textViewInterSemibold7, TextViewInterRegular titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLayout = balanceLayout;
    this.banner = banner;
    this.boostBtn = boostBtn;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.img = img;
    this.infoTV = infoTV;
    this.lottieAnimationView = lottieAnimationView;
    this.materialDivider6 = materialDivider6;
    this.myStatsTV = myStatsTV;
    this.shimmerLayout = shimmerLayout;
    this.subTitleTV = subTitleTV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewInterSemibold7 = textViewInterSemibold7;
    this.titleTV = titleTV;
  }

  /**
   * Left to the subclass, which is expected to store the value in mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable BoostRemakePageViewModel viewModel);

  @Nullable
  public BoostRemakePageViewModel getViewModel() {
    // Returns the field as it is, so the result is null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentBoostRemakePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoostRemakePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoostRemakePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_boost_info's sibling layout fragment_boost_remake_page under root,
    // attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentBoostRemakePageBinding>inflateInternal(inflater, R.layout.fragment_boost_remake_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBoostRemakePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // tree.
    return ViewDataBinding.<FragmentBoostRemakePageBinding>inflateInternal(inflater, R.layout.fragment_boost_remake_page, null, false, component);
  }

  public static FragmentBoostRemakePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoostRemakePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from fragment_boost_remake_page.
    return (FragmentBoostRemakePageBinding)bind(component, view, R.layout.fragment_boost_remake_page);
  }
}
