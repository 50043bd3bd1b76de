/*
 * Gives code typed access to the views of profile_remake_fenradex_boost_bottom_sheet on top of
 * ViewDataBinding. Every static bind or inflate call ends in ViewDataBinding's bind or
 * inflateInternal with this layout id. That call builds the concrete binding, which finds the
 * views and passes them to the constructor. Overloads that take no component delegate to the ones
 * that do, passing DataBindingUtil.getDefaultComponent(), so the component-taking forms are the
 * path the others share.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed handle to the fifteen views with ids in profile_remake_fenradex_boost_bottom_sheet. The
 * fields are final and are set only by the constructor.
 */
public abstract class ProfileRemakeFenradexBoostBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextViewInterRegular key1TV;

  @NonNull
  public final TextViewInterRegular key2TV;

  @NonNull
  public final ImageView mockupImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewInterSemibold submitBtn;

  @NonNull
  public final MaterialCardView submitCard;

  @NonNull
  public final TextViewInterRegular textView;

  @NonNull
  public final TextViewInterSemibold textView2;

  @NonNull
  public final TextViewInterRegular textView3;

  @NonNull
  public final TextViewInterSemibold value1TV;

  @NonNull
  public final TextViewInterSemibold value2TV;

  /**
   * Receives views already found in the inflated tree, in this parameter order. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass listens to, and the concrete
   * binding passes 0.
   */
  public ProfileRemakeFenradexBoostBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, FrameLayout headerView, ImageView imageView26,
      ImageView imageView27, TextViewInterRegular key1TV, TextViewInterRegular key2TV,
      ImageView mockupImg, NestedScrollView scrollView, TextViewInterSemibold submitBtn,
      MaterialCardView submitCard, TextViewInterRegular textView, TextViewInterSemibold textView2,
      TextViewInterRegular textView3, TextViewInterSemibold value1TV, TextViewInterSemibold value2TV) {
    // Java requires the superclass to be set up with the root and component before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.headerView = headerView;
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.key1TV = key1TV;
    this.key2TV = key2TV;
    this.mockupImg = mockupImg;
    this.scrollView = scrollView;
    this.submitBtn = submitBtn;
    this.submitCard = submitCard;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.value1TV = value1TV;
    this.value2TV = value2TV;
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, so the view passed in
   * must already be the root of this layout.
   */
  public static ProfileRemakeFenradexBoostBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ProfileRemakeFenradexBoostBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeFenradexBoostBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of profile_remake_fenradex_boost_bottom_sheet. A root
    // of another layout does not yield this type.
    return (ProfileRemakeFenradexBoostBottomSheetBinding)bind(component, view, R.layout.profile_remake_fenradex_boost_bottom_sheet);
  }

  /**
   * inflateInternal inflates the layout through data binding and returns the binding of the new
   * root, which the cast narrows to this type.
   */
  @Deprecated
  @NonNull
  public static ProfileRemakeFenradexBoostBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ProfileRemakeFenradexBoostBottomSheetBinding)inflateInternal(inflater, R.layout.profile_remake_fenradex_boost_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container until the
   * caller attaches it.
   */
  @NonNull
  public static ProfileRemakeFenradexBoostBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeFenradexBoostBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the result is detached, matching the one-argument
    // overload.
    return (ProfileRemakeFenradexBoostBottomSheetBinding)inflateInternal(inflater, R.layout.profile_remake_fenradex_boost_bottom_sheet, null, false, component);
  }
}
