/*
 * Declares typed references for the filter and sort bottom sheet layout, and the static ways to
 * obtain a binding for it. The layout has a tab strip, a ViewPager, a clear button and an apply
 * card with a divider and a button, plus two plain views. The inflate overloads build
 * R.layout.profile_remake_filter_sort_bottom_sheet through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap an existing view. Each one casts the result to this type. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public abstract class ProfileRemakeFilterSortBottomSheetBinding extends ViewDataBinding {
  /**
   * The eight final fields are set once by the constructor and are never reassigned.
   */
  @NonNull
  public final TextViewInterSemibold applyBtn;

  @NonNull
  public final MaterialCardView applyCard;

  @NonNull
  public final TextViewInterRegular clearBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Plain View fields without further typing. Code using them gets only View methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewPager;

  public ProfileRemakeFilterSortBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold applyBtn, MaterialCardView applyCard,
      TextViewInterRegular clearBtn, MaterialDivider divider, CustomTabLayout tabLayout, View view,
      View view2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.applyCard = applyCard;
    this.clearBtn = clearBtn;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.view = view;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProfileRemakeFilterSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeFilterSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result from inflateInternal is cast, so it must be a binding built for this layout.
    return (ProfileRemakeFilterSortBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_filter_sort_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRemakeFilterSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeFilterSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileRemakeFilterSortBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_filter_sort_bottom_sheet, null, false, component);
  }

  public static ProfileRemakeFilterSortBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeFilterSortBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first and this layout's id last to the library's bind.
    return (ProfileRemakeFilterSortBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_filter_sort_bottom_sheet);
  }
}
