/*
 * Declares the binding for a single review row and exposes 21 views from
 * profile_remake_review_item as public final fields. The views include text views, shaped images,
 * plain images, a Group, a Barrier, a divider, an input layout with its edit text, a rating bar, a
 * nested ConstraintLayout and a progress button. It holds a ProfileRemakeReviewsListItem.Item that
 * a subclass applies through setItem. The static inflate and bind overloads each lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout and cast the result to
 * this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileRemakeReviewItemBinding extends ViewDataBinding {
  /**
   * Public and mutable; getItem returns it unchanged, and it is null until an item is stored.
   */
  public ProfileRemakeReviewsListItem.Item mItem;

  @NonNull
  public final TextViewInterSemibold cancelBtn;

  @NonNull
  public final TextViewInterRegular commentTV;

  @NonNull
  public final TextViewInterRegular commenterCommentTV;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references in the layout at
   * once, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group commenterGroup;

  @NonNull
  public final ShapeableImageView commenterImage;

  @NonNull
  public final TextViewInterRegular commenterTimeTV;

  @NonNull
  public final TextViewInterSemibold commenterUsernameTV;

  @NonNull
  public final ImageView commenterVerifiedBadge;

  /**
   * A Barrier draws nothing; it only provides an edge past the views it references, for other
   * views to constrain to.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final EditTextInterRegular inputET;

  @NonNull
  public final FenradexInputLayout inputLayout;

  @NonNull
  public final ReviewRatingBar ratingBar;

  /**
   * A ConstraintLayout of its own inside the row, so its children are positioned against it rather
   * than against the row root.
   */
  @NonNull
  public final ConstraintLayout replyArea;

  @NonNull
  public final TextViewInterSemibold replyBtn;

  @NonNull
  public final ImageView reportBtn;

  @NonNull
  public final ProgressButton submitBtn;

  @NonNull
  public final TextViewInterRegular timeTV;

  @NonNull
  public final TextViewInterSemibold usernameTV;

  /**
   * All 21 views arrive already found in the inflated layout, and each field is assigned exactly
   * once here. The parameter order must match the order in which the subclass passes its cast
   * slots, or views land in the wrong fields.
   */
  public ProfileRemakeReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold cancelBtn, TextViewInterRegular commentTV,
      TextViewInterRegular commenterCommentTV, Group commenterGroup,
      ShapeableImageView commenterImage, TextViewInterRegular commenterTimeTV,
      TextViewInterSemibold commenterUsernameTV, ImageView commenterVerifiedBadge,
      Barrier contentBottomBarrier, MaterialDivider divider, ImageView editBtn,
      ShapeableImageView image, EditTextInterRegular inputET, FenradexInputLayout inputLayout,
      ReviewRatingBar ratingBar, ConstraintLayout replyArea, TextViewInterSemibold replyBtn,
      ImageView reportBtn, ProgressButton submitBtn, TextViewInterRegular timeTV,
      TextViewInterSemibold usernameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.commentTV = commentTV;
    this.commenterCommentTV = commenterCommentTV;
    this.commenterGroup = commenterGroup;
    this.commenterImage = commenterImage;
    this.commenterTimeTV = commenterTimeTV;
    this.commenterUsernameTV = commenterUsernameTV;
    this.commenterVerifiedBadge = commenterVerifiedBadge;
    this.contentBottomBarrier = contentBottomBarrier;
    this.divider = divider;
    this.editBtn = editBtn;
    this.image = image;
    this.inputET = inputET;
    this.inputLayout = inputLayout;
    this.ratingBar = ratingBar;
    this.replyArea = replyArea;
    this.replyBtn = replyBtn;
    this.reportBtn = reportBtn;
    this.submitBtn = submitBtn;
    this.timeTV = timeTV;
    this.usernameTV = usernameTV;
  }

  /**
   * Subclasses store the item and apply it to the views.
   */
  public abstract void setItem(@Nullable ProfileRemakeReviewsListItem.Item item);

  @Nullable
  public ProfileRemakeReviewsListItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ProfileRemakeReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileRemakeReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileRemakeReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this form; with attachToRoot true the new view is added to
    // root.
    return (ProfileRemakeReviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileRemakeReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileRemakeReviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_item, null, false, component);
  }

  public static ProfileRemakeReviewItemBinding bind(@NonNull View view) {
    // Meant for a view inflated earlier from profile_remake_review_item; the cast assumes the
    // binding made for it is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileRemakeReviewItemBinding) ViewDataBinding.bind(component, view, R.layout.profile_remake_review_item);
  }
}
