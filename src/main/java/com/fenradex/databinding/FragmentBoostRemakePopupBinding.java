/*
 * Declares the view references for the boost popup layout and the static methods that inflate that
 * layout or attach to a view already inflated from it. It holds no binding variables: a concrete
 * subclass finds each view and passes it to the constructor, which only stores them. The short
 * inflate and bind overloads forward to the deprecated ones with the default binding component,
 * and those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_boost_remake_popup and cast the result to this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentBoostRemakePopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView boostBtn;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider7;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView growthIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView onboardImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final TextViewInterRegular textView1;

  @NonNull
  public final TextViewInterRegular textView2;

  @NonNull
  public final TextViewInterRegular textView3;

  @NonNull
  public final TextViewInterRegular textView4;

  @NonNull
  public final TextViewInterRegular textView5;

  @NonNull
  public final TextViewInterRegular textview6;

  @NonNull
  public final Toolbar toolbar;

  public FragmentBoostRemakePopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView boostBtn, FrameLayout closeBtn, MaterialDivider divider,
      MaterialDivider divider2, MaterialDivider divider7, ImageView eyeIcon, ImageView growthIcon,
      LinearLayout linearLayout, LottieAnimationView lottieAnimationView, ImageView onboardImg,
      NestedScrollView scrollView, ImageView starIcon, TextViewInterRegular textView1,
      TextViewInterRegular textView2, TextViewInterRegular textView3, TextViewInterRegular textView4,
      TextViewInterRegular textView5, TextViewInterRegular textview6, Toolbar toolbar) {
    // _localFieldCount is the number of observed slots the superclass reserves, chosen by the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Views must arrive in parameter order; several share a type, so a swapped argument would
    // still compile yet store the wrong view.
    this.boostBtn = boostBtn;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider7 = divider7;
    this.eyeIcon = eyeIcon;
    this.growthIcon = growthIcon;
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.onboardImg = onboardImg;
    this.scrollView = scrollView;
    this.starIcon = starIcon;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textview6 = textview6;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentBoostRemakePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return FragmentBoostRemakePopupBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBoostRemakePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attachToParent decides whether the root is
    // also added to it.
    return FragmentBoostRemakePopupBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoostRemakePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null component supplies the binding adapters used by the generated code instead of the
    // default one.
    return (FragmentBoostRemakePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boost_remake_popup, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoostRemakePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return (FragmentBoostRemakePopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boost_remake_popup, null, false, component);
  }

  public static FragmentBoostRemakePopupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return FragmentBoostRemakePopupBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoostRemakePopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for this layout.
    return (FragmentBoostRemakePopupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_boost_remake_popup);
  }
}
