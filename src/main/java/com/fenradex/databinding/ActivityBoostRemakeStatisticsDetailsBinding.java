/*
 * Binds the activity_boost_remake_statistics_details layout to a
 * BoostRemakeStatisticsDetailsViewModel and exposes each view that has an id as a public final
 * field. The static inflate and bind factories pass this layout's resource id to ViewDataBinding,
 * which returns a concrete subclass with the views already located. That subclass fills these
 * fields through the constructor and implements setViewModel. getViewModel returns whatever
 * mViewModel currently holds.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.boostRemake.statistics.details.GraphView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so every instance comes from the factories below, which produce the concrete subclass
 * that holds the binding logic.
 */
public abstract class ActivityBoostRemakeStatisticsDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final MaterialCardView boostAgainBtn;

  @NonNull
  public final LinearLayout boostDetailDialog;

  @NonNull
  public final ImageView boostIcon;

  @NonNull
  public final GraphView graphView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout makeOfferContainer;

  @NonNull
  public final ShapeableImageView productImg;

  @NonNull
  public final TextViewInterRegular remainingTimeTV;

  @NonNull
  public final TextViewInterSemibold sendOfferBtn;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold7;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass's setViewModel writes this field and schedules a rebind. Assigning the field
   * directly changes what getViewModel and the click and refresh handlers see, but the views are
   * not refreshed.
   */
  public BoostRemakeStatisticsDetailsViewModel mViewModel;

  /**
   * Takes views that the subclass has already found in the inflated tree, so none of the final
   * fields is assigned twice. _localFieldCount is the number of observed sources; the subclass
   * passes 4.
   */
  public ActivityBoostRemakeStatisticsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, MaterialCardView boostAgainBtn,
      LinearLayout boostDetailDialog, ImageView boostIcon, GraphView graphView,
      LottieAnimationView lottieAnimationView, RelativeLayout makeOfferContainer,
      ShapeableImageView productImg, TextViewInterRegular remainingTimeTV,
      TextViewInterSemibold sendOfferBtn, TextViewInterSemibold textViewInterSemibold7,
      TextViewInterSemibold titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.boostAgainBtn = boostAgainBtn;
    this.boostDetailDialog = boostDetailDialog;
    this.boostIcon = boostIcon;
    this.graphView = graphView;
    this.lottieAnimationView = lottieAnimationView;
    this.makeOfferContainer = makeOfferContainer;
    this.productImg = productImg;
    this.remainingTimeTV = remainingTimeTV;
    this.sendOfferBtn = sendOfferBtn;
    this.textViewInterSemibold7 = textViewInterSemibold7;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model and request a rebind. Null is accepted and leaves the
   * views showing default values.
   */
  public abstract void setViewModel(@Nullable BoostRemakeStatisticsDetailsViewModel viewModel);

  @Nullable
  public BoostRemakeStatisticsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component and then follows the same path as the
   * four-argument overload.
   */
  @NonNull
  public static ActivityBoostRemakeStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostRemakeStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, no parent layout params are applied. When attachToRoot is true, the view
    // is added to root as it is inflated.
    return ViewDataBinding.<ActivityBoostRemakeStatisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_boost_remake_statistics_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoostRemakeStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostRemakeStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityBoostRemakeStatisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_boost_remake_statistics_details, null, false, component);
  }

  /**
   * Only valid for a view tree that was inflated from this same layout, because binding looks the
   * tree up by this layout's resource id.
   */
  public static ActivityBoostRemakeStatisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostRemakeStatisticsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the subclass that was registered for this layout id.
    return (ActivityBoostRemakeStatisticsDetailsBinding)bind(component, view, R.layout.activity_boost_remake_statistics_details);
  }
}
