package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileReviewItemBinding extends ViewDataBinding {
  /**
   * ReviewRatingBar is a view from the app library, and its API is not part of this class.
   */
  @NonNull
  public final ReviewRatingBar profileRatingBar;

  @NonNull
  public final ShapeableImageView replyAvatarImg;

  @NonNull
  public final TextViewInterRegular replyContentTV;

  @NonNull
  public final TextViewInterRegular replyDateTV;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Hiding it hides
   * those referenced views together without touching each one.
   */
  @NonNull
  public final Group replyGroup;

  /**
   * A TextViewInterSemibold used as the reply control, so taps reach it only through a click
   * listener set by the caller.
   */
  @NonNull
  public final TextViewInterSemibold replyReviewBtn;

  @NonNull
  public final TextViewInterSemibold replyUserNameTV;

  @NonNull
  public final ImageView replyUserVerifiedImg;

  /**
   * The report control is an ImageView and likewise relies on a click listener set elsewhere.
   */
  @NonNull
  public final ImageView reportReviewBtn;

  @NonNull
  public final ShapeableImageView reviewAvatarImg;

  @NonNull
  public final TextViewInterRegular reviewContentTV;

  @NonNull
  public final TextViewInterRegular reviewDateTV;

  /**
   * A ConstraintLayout Layer applies its transforms, such as translation or scale, to all views it
   * references. A click listener on it also covers their combined bounds.
   */
  @NonNull
  public final Layer reviewUserLayer;

  @NonNull
  public final TextViewInterSemibold reviewUserNameTV;

  @NonNull
  public final ImageView reviewUserVerifiedImg;

  @NonNull
  public final View view5;

  /**
   * The superclass records the component, root and observable field count first. Then all sixteen
   * views are stored.
   */
  public ProfileReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewRatingBar profileRatingBar, ShapeableImageView replyAvatarImg,
      TextViewInterRegular replyContentTV, TextViewInterRegular replyDateTV, Group replyGroup,
      TextViewInterSemibold replyReviewBtn, TextViewInterSemibold replyUserNameTV,
      ImageView replyUserVerifiedImg, ImageView reportReviewBtn,
      ShapeableImageView reviewAvatarImg, TextViewInterRegular reviewContentTV,
      TextViewInterRegular reviewDateTV, Layer reviewUserLayer,
      TextViewInterSemibold reviewUserNameTV, ImageView reviewUserVerifiedImg, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileRatingBar = profileRatingBar;
    this.replyAvatarImg = replyAvatarImg;
    this.replyContentTV = replyContentTV;
    this.replyDateTV = replyDateTV;
    this.replyGroup = replyGroup;
    this.replyReviewBtn = replyReviewBtn;
    this.replyUserNameTV = replyUserNameTV;
    this.replyUserVerifiedImg = replyUserVerifiedImg;
    this.reportReviewBtn = reportReviewBtn;
    this.reviewAvatarImg = reviewAvatarImg;
    this.reviewContentTV = reviewContentTV;
    this.reviewDateTV = reviewDateTV;
    this.reviewUserLayer = reviewUserLayer;
    this.reviewUserNameTV = reviewUserNameTV;
    this.reviewUserVerifiedImg = reviewUserVerifiedImg;
    this.view5 = view5;
  }

  /**
   * Binds to a view tree already inflated from profile_review_item, using the default component.
   */
  public static ProfileReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, passing the parent with attachToRoot false gives the root the parent's
    // layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileReviewItemBinding)ViewDataBinding.bind(component, view, R.layout.profile_review_item);
  }

  @Deprecated
  @NonNull
  public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileReviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_review_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null root and false attachToRoot, matching the one-argument inflate.
    return (ProfileReviewItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_review_item, null, false, component);
  }
}
