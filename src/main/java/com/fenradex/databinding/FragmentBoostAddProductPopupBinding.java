/*
 * Holds references to the boost add-product popup's wrapper, four info texts and continue button.
 * Its inflate and bind helpers are all tied to fragment_boost_add_product_popup. There are no data
 * variables and no setItem, so callers work with the public view fields directly.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class FragmentBoostAddProductPopupBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and is marked non-null.
   */
  @NonNull
  public final RelativeLayout boostInfoFragmentWrapper;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterSemibold boostInfoText1;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterRegular boostInfoText2;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterRegular boostInfoText3;

  @NonNull
  public final com.fenradex.library.fontView.TextViewInterRegular boostInfoText4;

  @NonNull
  public final RelativeLayout continueButton;

  /**
   * The local field count and the views come from the subclass, which locates each view in the
   * inflated layout.
   */
  public FragmentBoostAddProductPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout boostInfoFragmentWrapper,
      com.fenradex.library.fontView.TextViewInterSemibold boostInfoText1,
      com.fenradex.library.fontView.TextViewInterRegular boostInfoText2,
      com.fenradex.library.fontView.TextViewInterRegular boostInfoText3,
      com.fenradex.library.fontView.TextViewInterRegular boostInfoText4,
      RelativeLayout continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostInfoFragmentWrapper = boostInfoFragmentWrapper;
    this.boostInfoText1 = boostInfoText1;
    this.boostInfoText2 = boostInfoText2;
    this.boostInfoText3 = boostInfoText3;
    this.boostInfoText4 = boostInfoText4;
    this.continueButton = continueButton;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated popup is also added to
   * root.
   */
  @NonNull
  public static FragmentBoostAddProductPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoostAddProductPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boost_add_product_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned view to a
   * container.
   */
  @NonNull
  public static FragmentBoostAddProductPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoostAddProductPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boost_add_product_popup, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_boost_add_product_popup and returns its binding through
   * the default component.
   */
  public static FragmentBoostAddProductPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoostAddProductPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBoostAddProductPopupBinding)bind(component, view, R.layout.fragment_boost_add_product_popup);
  }
}
