/*
 * Holds typed references to the 26 views with ids in profile_remake_header, including
 * ConstraintLayout helpers: one Group, four Layers and one Flow. Instances come from the static
 * bind and inflate methods, which pass the layout id to ViewDataBinding's bind or inflateInternal.
 * That call builds the concrete binding, which finds each view and calls this constructor.
 * Overloads that take no component delegate to the ones that do, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so callers get a subclass instance from the static factories below. Each field is
 * final and is assigned once in the constructor.
 */
public abstract class ProfileRemakeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular donationActiveTV;

  @NonNull
  public final TextViewInterRegular lastSeenTV;

  @NonNull
  public final TextViewInterMedium primaryActionBtn;

  /**
   * A ConstraintLayout Group: setting its visibility applies it to every view it references.
   */
  @NonNull
  public final Group profileInfoGroup;

  @NonNull
  public final TextViewInterRegular profileInfoTV;

  @NonNull
  public final ShapeableImageView profilePhotoImg;

  @NonNull
  public final ReviewRatingBar profileRatingBar;

  /**
   * A ConstraintLayout Layer, which applies rotation, scale, translation and a background to the
   * views it references as one unit.
   */
  @NonNull
  public final Layer reviewsLayer;

  @NonNull
  public final TextViewInterRegular reviewsTV;

  @NonNull
  public final TextViewInterMedium secondaryActionBtn;

  @NonNull
  public final TextViewInterRegular textViewInterRegular2;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold;

  @NonNull
  public final TextViewInterBold userFollowersCountTV;

  @NonNull
  public final Layer userFollowersLayer;

  @NonNull
  public final TextViewInterRegular userFollowersTitleTV;

  @NonNull
  public final TextViewInterBold userFenradexCountTV;

  @NonNull
  public final Layer userFenradexLayer;

  @NonNull
  public final TextViewInterRegular userFenradexTitleTV;

  /**
   * A ConstraintLayout Flow, which positions the views it references in a chain or wrapped rows,
   * so those views need no constraints of their own.
   */
  @NonNull
  public final Flow userInfoFlow;

  @NonNull
  public final TextViewInterRegular userJoinInfoTV;

  @NonNull
  public final TextViewInterRegular userLocationTV;

  @NonNull
  public final TextViewInterBold userShoppingCountTV;

  @NonNull
  public final Layer userShoppingLayer;

  @NonNull
  public final TextViewInterRegular userShoppingTitleTV;

  /**
   * Holds the views inside the card; only the card itself is exposed through this field.
   */
  @NonNull
  public final MaterialCardView vacationModeCard;

  @NonNull
  public final TextViewInterRegular verifiedByPhoneTV;

  /**
   * The concrete binding supplies each view from its slot array in this parameter order, which is
   * not the order of the slots. _localFieldCount is how many observable fields the subclass
   * watches, and here it is 0.
   */
  public ProfileRemakeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterRegular donationActiveTV, TextViewInterRegular lastSeenTV,
      TextViewInterMedium primaryActionBtn, Group profileInfoGroup,
      TextViewInterRegular profileInfoTV, ShapeableImageView profilePhotoImg,
      ReviewRatingBar profileRatingBar, Layer reviewsLayer, TextViewInterRegular reviewsTV,
      TextViewInterMedium secondaryActionBtn, TextViewInterRegular textViewInterRegular2,
      TextViewInterSemibold textViewInterSemibold, TextViewInterBold userFollowersCountTV,
      Layer userFollowersLayer, TextViewInterRegular userFollowersTitleTV,
      TextViewInterBold userFenradexCountTV, Layer userFenradexLayer,
      TextViewInterRegular userFenradexTitleTV, Flow userInfoFlow,
      TextViewInterRegular userJoinInfoTV, TextViewInterRegular userLocationTV,
      TextViewInterBold userShoppingCountTV, Layer userShoppingLayer,
      TextViewInterRegular userShoppingTitleTV, MaterialCardView vacationModeCard,
      TextViewInterRegular verifiedByPhoneTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donationActiveTV = donationActiveTV;
    this.lastSeenTV = lastSeenTV;
    this.primaryActionBtn = primaryActionBtn;
    this.profileInfoGroup = profileInfoGroup;
    this.profileInfoTV = profileInfoTV;
    this.profilePhotoImg = profilePhotoImg;
    this.profileRatingBar = profileRatingBar;
    this.reviewsLayer = reviewsLayer;
    this.reviewsTV = reviewsTV;
    this.secondaryActionBtn = secondaryActionBtn;
    this.textViewInterRegular2 = textViewInterRegular2;
    this.textViewInterSemibold = textViewInterSemibold;
    this.userFollowersCountTV = userFollowersCountTV;
    this.userFollowersLayer = userFollowersLayer;
    this.userFollowersTitleTV = userFollowersTitleTV;
    this.userFenradexCountTV = userFenradexCountTV;
    this.userFenradexLayer = userFenradexLayer;
    this.userFenradexTitleTV = userFenradexTitleTV;
    this.userInfoFlow = userInfoFlow;
    this.userJoinInfoTV = userJoinInfoTV;
    this.userLocationTV = userLocationTV;
    this.userShoppingCountTV = userShoppingCountTV;
    this.userShoppingLayer = userShoppingLayer;
    this.userShoppingTitleTV = userShoppingTitleTV;
    this.vacationModeCard = vacationModeCard;
    this.verifiedByPhoneTV = verifiedByPhoneTV;
  }

  /**
   * Wraps an existing view tree, which must already be the root of profile_remake_header, using
   * the default component.
   */
  public static ProfileRemakeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ProfileRemakeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of profile_remake_header, because the binding returned
   * depends on that layout id.
   */
  @Deprecated
  public static ProfileRemakeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileRemakeHeaderBinding)bind(component, view, R.layout.profile_remake_header);
  }

  /**
   * inflateInternal inflates the layout through data binding and returns the new root's binding,
   * which the cast narrows to this type.
   */
  @Deprecated
  @NonNull
  public static ProfileRemakeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileRemakeHeaderBinding)inflateInternal(inflater, R.layout.profile_remake_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result stays detached until the caller adds it to a container.
   */
  @NonNull
  public static ProfileRemakeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree with no layout parameters from a
    // parent.
    return (ProfileRemakeHeaderBinding)inflateInternal(inflater, R.layout.profile_remake_header, null, false, component);
  }
}
