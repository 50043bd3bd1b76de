/*
 * Declares the profile header binding. The constructor stores twelve located views as public final
 * fields. The static helpers inflate fenradex_menu_profile_header_item or bind an existing view to
 * it, and pass DataBindingUtil's default component when none is given. No variable setters are
 * declared in this class.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed view holder for fenradex_menu_profile_header_item. It exposes the avatar, name and
 * verified badge, plus count and title views for rating, reviews and shopping.
 */
public abstract class FenradexMenuProfileHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImg;

  /**
   * The dividers are typed only as View, so no divider-specific methods are reachable through
   * these fields.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * views it covers are shown or hidden together.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextViewInterSemibold userNameTV;

  /**
   * The rating average, review count and shopping count each use a bold view, paired with a
   * regular-weight title view.
   */
  @NonNull
  public final TextViewInterBold userRatingAvgTV;

  @NonNull
  public final TextViewInterRegular userRatingTitleTV;

  @NonNull
  public final TextViewInterBold userReviewsCountTV;

  @NonNull
  public final TextViewInterRegular userReviewsTitleTV;

  @NonNull
  public final TextViewInterBold userShoppingCountTV;

  @NonNull
  public final TextViewInterRegular userShoppingTitleTV;

  /**
   * A plain ImageView, unlike the ShapeableImageView used for the avatar.
   */
  @NonNull
  public final ImageView userVerifiedImg;

  /**
   * Parameters follow the fields in alphabetical order. A subclass must pass the views in exactly
   * this order, because several share a type and a swap would still compile.
   */
  public FenradexMenuProfileHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarImg, View divider1, View divider2,
      Group infoGroup, TextViewInterSemibold userNameTV, TextViewInterBold userRatingAvgTV,
      TextViewInterRegular userRatingTitleTV, TextViewInterBold userReviewsCountTV,
      TextViewInterRegular userReviewsTitleTV, TextViewInterBold userShoppingCountTV,
      TextViewInterRegular userShoppingTitleTV, ImageView userVerifiedImg) {
    // _localFieldCount sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.infoGroup = infoGroup;
    this.userNameTV = userNameTV;
    this.userRatingAvgTV = userRatingAvgTV;
    this.userRatingTitleTV = userRatingTitleTV;
    this.userReviewsCountTV = userReviewsCountTV;
    this.userReviewsTitleTV = userReviewsTitleTV;
    this.userShoppingCountTV = userShoppingCountTV;
    this.userShoppingTitleTV = userShoppingTitleTV;
    this.userVerifiedImg = userVerifiedImg;
  }

  @NonNull
  public static FenradexMenuProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexMenuProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the header is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_menu_profile_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static FenradexMenuProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexMenuProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the header is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_menu_profile_header_item, null, false, component);
  }

  public static FenradexMenuProfileHeaderItemBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenradexMenuProfileHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fenradex_menu_profile_header_item layout for this cast to hold.
    return (FenradexMenuProfileHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.fenradex_menu_profile_header_item);
  }
}
