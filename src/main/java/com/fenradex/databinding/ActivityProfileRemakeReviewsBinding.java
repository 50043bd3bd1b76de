/*
 * Declares typed fields for the profile reviews screen and a ProfileRemakeReviewsViewModel
 * variable. The views include a rating summary, five rows each made of a star icon, label and
 * progress bar, a review list inside a SwipeRefreshLayout, and toolbar controls. setViewModel is
 * abstract, and getViewModel returns mViewModel as it stands. The static inflate and bind
 * overloads fill in DataBindingUtil's default component and cast what ViewDataBinding returns for
 * R.layout.activity_profile_remake_reviews.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsViewModel;
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityProfileRemakeReviewsBinding extends ViewDataBinding {
  /**
   * Two separate back controls are bound: this CircularDismissButton and the FrameLayout
   * backButton below.
   */
  @NonNull
  public final CircularDismissButton backBtn;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextViewInterBold rateTV;

  @NonNull
  public final ReviewRatingBar ratingBar;

  @NonNull
  public final TextViewInterRegular reviewCountTV;

  @NonNull
  public final RecyclerView reviewsRV;

  /**
   * The fields star1 through star5 each come as an icon, label and progress bar trio; code that
   * fills one row must use all three fields with the same digit.
   */
  @NonNull
  public final ImageView star1Icon;

  @NonNull
  public final TextViewInterSemibold star1LabelTV;

  @NonNull
  public final ProgressBar star1ProgressBar;

  @NonNull
  public final ImageView star2Icon;

  @NonNull
  public final TextViewInterSemibold star2LabelTV;

  @NonNull
  public final ProgressBar star2ProgressBar;

  @NonNull
  public final ImageView star3Icon;

  @NonNull
  public final TextViewInterSemibold star3LabelTV;

  @NonNull
  public final ProgressBar star3ProgressBar;

  @NonNull
  public final ImageView star4Icon;

  @NonNull
  public final TextViewInterSemibold star4LabelTV;

  @NonNull
  public final ProgressBar star4ProgressBar;

  @NonNull
  public final ImageView star5Icon;

  @NonNull
  public final TextViewInterSemibold star5LabelTV;

  @NonNull
  public final ProgressBar star5ProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A Guideline only positions other views within the ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Read by getViewModel; nothing in this class assigns it, so it is null until it is set
   * elsewhere.
   */
  public ProfileRemakeReviewsViewModel mViewModel;

  /**
   * Takes 26 views in alphabetical field order. Five ImageViews, five TextViewInterSemibold labels
   * and five ProgressBars share types, so swapping two of them still compiles and silently binds
   * the wrong view.
   */
  public ActivityProfileRemakeReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton backBtn, FrameLayout backButton,
      MaterialCardView cardView, ConstraintLayout main, TextViewInterBold rateTV,
      ReviewRatingBar ratingBar, TextViewInterRegular reviewCountTV, RecyclerView reviewsRV,
      ImageView star1Icon, TextViewInterSemibold star1LabelTV, ProgressBar star1ProgressBar,
      ImageView star2Icon, TextViewInterSemibold star2LabelTV, ProgressBar star2ProgressBar,
      ImageView star3Icon, TextViewInterSemibold star3LabelTV, ProgressBar star3ProgressBar,
      ImageView star4Icon, TextViewInterSemibold star4LabelTV, ProgressBar star4ProgressBar,
      ImageView star5Icon, TextViewInterSemibold star5LabelTV, ProgressBar star5ProgressBar,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, Guideline verticalGuideline) {
    // The superclass receives only the component, root and field count; the views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backButton = backButton;
    this.cardView = cardView;
    this.main = main;
    this.rateTV = rateTV;
    this.ratingBar = ratingBar;
    this.reviewCountTV = reviewCountTV;
    this.reviewsRV = reviewsRV;
    this.star1Icon = star1Icon;
    this.star1LabelTV = star1LabelTV;
    this.star1ProgressBar = star1ProgressBar;
    this.star2Icon = star2Icon;
    this.star2LabelTV = star2LabelTV;
    this.star2ProgressBar = star2ProgressBar;
    this.star3Icon = star3Icon;
    this.star3LabelTV = star3LabelTV;
    this.star3ProgressBar = star3ProgressBar;
    this.star4Icon = star4Icon;
    this.star4LabelTV = star4LabelTV;
    this.star4ProgressBar = star4ProgressBar;
    this.star5Icon = star5Icon;
    this.star5LabelTV = star5LabelTV;
    this.star5ProgressBar = star5ProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * May receive null; how the model is stored and which views refresh is left to the implementing
   * class.
   */
  public abstract void setViewModel(@Nullable ProfileRemakeReviewsViewModel viewModel);

  @Nullable
  public ProfileRemakeReviewsViewModel getViewModel() {
    // Returns the field directly, so the result is null before any model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileRemakeReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in the overload that has no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileRemakeReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileRemakeReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the resource passed is this binding's own layout.
    return (ActivityProfileRemakeReviewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_remake_reviews, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileRemakeReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return (ActivityProfileRemakeReviewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_remake_reviews, null, false, component);
  }

  public static ActivityProfileRemakeReviewsBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from
    // activity_profile_remake_reviews.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileRemakeReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for a view from another layout would not be this type, and the cast
    // would fail.
    return (ActivityProfileRemakeReviewsBinding)ViewDataBinding.bind(component, view, R.layout.activity_profile_remake_reviews);
  }
}
