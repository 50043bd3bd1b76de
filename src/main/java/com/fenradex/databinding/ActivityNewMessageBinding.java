/*
 * Declares the typed view handles for the new-message screen and the static factories that produce
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_new_message. Every bind overload ends in the library bind with the same layout
 * id, and the result is cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor from arguments
 * that ActivityNewMessageBindingImpl passes by position.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract; ActivityNewMessageBindingImpl extends it and supplies every view through the
 * constructor below.
 */
public abstract class ActivityNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextViewInterMedium buyBtn;

  @NonNull
  public final EditTextInterRegular chatLogMessageInput;

  @NonNull
  public final FrameLayout chatLogMessageInputView;

  @NonNull
  public final TextViewInterSemibold chatLogSubmit;

  @NonNull
  public final TextViewInterMedium makeOfferBtn;

  @NonNull
  public final RelativeLayout makeOfferContainer;

  /**
   * The partner fields (avatar, name, wrapper) come from slots 3, 5 and 4, so their order here
   * differs from their order in the slot mapping.
   */
  @NonNull
  public final ShapeableImageView partnerAvatar;

  @NonNull
  public final TextViewInterMedium partnerUserName;

  @NonNull
  public final LinearLayout partnerUserNameWrapper;

  @NonNull
  public final MaterialCardView productInfoCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView singleProductImg;

  @NonNull
  public final MaterialCardView singleProductImgCardView;

  @NonNull
  public final TextViewInterMedium singleProductPriceTV;

  @NonNull
  public final RecyclerView suggestionsRV;

  /**
   * The toolbar is slot 1 and toolbarSeparator is slot 6. The separator is typed as a plain View,
   * so only View methods are available on it without a cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarSeparator;

  /**
   * Parameters run in field-name order, and the subclass passes mapped slots by position. Adding,
   * removing or reordering a parameter therefore means updating that call too, or a view ends up
   * in the wrong field or fails its cast.
   */
  public ActivityNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backButton, TextViewInterMedium buyBtn, EditTextInterRegular chatLogMessageInput,
      FrameLayout chatLogMessageInputView, TextViewInterSemibold chatLogSubmit,
      TextViewInterMedium makeOfferBtn, RelativeLayout makeOfferContainer,
      ShapeableImageView partnerAvatar, TextViewInterMedium partnerUserName,
      LinearLayout partnerUserNameWrapper, MaterialCardView productInfoCardView,
      ProgressBar progressBar, ImageView singleProductImg, MaterialCardView singleProductImgCardView,
      TextViewInterMedium singleProductPriceTV, RecyclerView suggestionsRV, Toolbar toolbar,
      View toolbarSeparator) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buyBtn = buyBtn;
    this.chatLogMessageInput = chatLogMessageInput;
    this.chatLogMessageInputView = chatLogMessageInputView;
    this.chatLogSubmit = chatLogSubmit;
    this.makeOfferBtn = makeOfferBtn;
    this.makeOfferContainer = makeOfferContainer;
    this.partnerAvatar = partnerAvatar;
    this.partnerUserName = partnerUserName;
    this.partnerUserNameWrapper = partnerUserNameWrapper;
    this.productInfoCardView = productInfoCardView;
    this.progressBar = progressBar;
    this.singleProductImg = singleProductImg;
    this.singleProductImgCardView = singleProductImgCardView;
    this.singleProductPriceTV = singleProductPriceTV;
    this.suggestionsRV = suggestionsRV;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by going through the component overload at
    // the bottom.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument component form, and both name the same
    // layout id. Changing it in only one place would make the overloads inflate different layouts.
    return (ActivityNewMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityNewMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_message, null, false, component);
  }

  public static ActivityNewMessageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_new_message layout, since the library bind
    // is asked for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected ViewDataBinding.bind, which the (component, view, layoutId) argument
    // order selects, not the overloads of this class.
    return (ActivityNewMessageBinding)bind(component, view, R.layout.activity_new_message);
  }
}
