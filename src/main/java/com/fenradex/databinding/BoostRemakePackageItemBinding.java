/*
 * Declares the binding for a boost package list row. It holds typed references to ten views of
 * R.layout.boost_remake_package_item and four bound variables, and offers static factories that
 * either inflate that layout or wrap a view that is already inflated. The variable setters are
 * abstract: BoostRemakePackageItemBindingImpl stores each value in the m-field below, marks a
 * dirty bit and requests a rebind, and the getters here read those fields back. Callers get a
 * binding from inflate or bind, then set the item, flags and callbacks, and the views change on
 * the next binding pass.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.boostRemake.main.BoostRemakePackageAdapter;
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class BoostRemakePackageItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView banner;

  @NonNull
  public final AppCompatImageView boostTypeIcon;

  @NonNull
  public final TextViewInterRegular boostTypeTV;

  /**
   * Unlike the other views, this one is found by its id rather than by a binding tag, and no
   * binding expression writes to it.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final TextViewInterSemibold paidPriceTV;

  @NonNull
  public final TextViewInterRegular priceDescriptionTV;

  @NonNull
  public final TextViewInterRegular priceTV;

  /**
   * Its checked state mirrors the item, its enabled state is allowToSelect combined with the
   * item's enabled flag, and a change of checked state reports the item through the callbacks.
   */
  @NonNull
  public final MaterialRadioButton radioBoostBtn;

  @NonNull
  public final TextViewInterSemibold subTitleTV;

  @NonNull
  public final TextViewInterBold titleTV;

  /**
   * Public so the subclass setters can store into it; while false, the radio button stays disabled
   * whatever the item says.
   */
  public boolean mAllowToSelect;

  /**
   * May be null, in which case the binding pass falls back to null texts, a hidden badge and
   * subtitle, and alpha 0.5.
   */
  public BoostRemakePackageItem mItem;

  /**
   * Read only when the radio button's checked state changes, so replacing it rewrites no views.
   */
  public BoostRemakePackageAdapter.Callbacks mCallbacks;

  /**
   * When true, the radio button is visible and the card's elevation follows the item's checked
   * state; when false, the button is gone and the card stays raised.
   */
  public boolean mShowCheckboxItems;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observable fields watched, zero for the package row subclass.
   */
  public BoostRemakePackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView banner, AppCompatImageView boostTypeIcon, TextViewInterRegular boostTypeTV,
      ConstraintLayout linearLayout7, TextViewInterSemibold paidPriceTV,
      TextViewInterRegular priceDescriptionTV, TextViewInterRegular priceTV,
      MaterialRadioButton radioBoostBtn, TextViewInterSemibold subTitleTV,
      TextViewInterBold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.boostTypeIcon = boostTypeIcon;
    this.boostTypeTV = boostTypeTV;
    this.linearLayout7 = linearLayout7;
    this.paidPriceTV = paidPriceTV;
    this.priceDescriptionTV = priceDescriptionTV;
    this.priceTV = priceTV;
    this.radioBoostBtn = radioBoostBtn;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * The subclass implementation also schedules a rebind, so the views change on the next pass
   * rather than at once.
   */
  public abstract void setAllowToSelect(boolean allowToSelect);

  public boolean getAllowToSelect() {
    return mAllowToSelect;
  }

  public abstract void setItem(@Nullable BoostRemakePackageItem item);

  @Nullable
  public BoostRemakePackageItem getItem() {
    return mItem;
  }

  public abstract void setCallbacks(@Nullable BoostRemakePackageAdapter.Callbacks callbacks);

  @Nullable
  public BoostRemakePackageAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setShowCheckboxItems(boolean showCheckboxItems);

  public boolean getShowCheckboxItems() {
    return mShowCheckboxItems;
  }

  @NonNull
  public static BoostRemakePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params, and attachToParent decides whether the inflated row is also
   * added to it.
   */
  @NonNull
  public static BoostRemakePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BoostRemakePackageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_package_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoostRemakePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the row detached, without layout params from any parent.
    return (BoostRemakePackageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_package_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from boost_remake_package_item instead of inflating a new one.
   */
  public static BoostRemakePackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakePackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoostRemakePackageItemBinding)bind(component, view, R.layout.boost_remake_package_item);
  }
}
