/*
 * Holds typed references to the sixteen id-bearing views of the price layout and provides static
 * methods that inflate R.layout.activity_new_product_price or bind an existing view of it. These
 * views are an amount EditText, a revenue card with its value and progress bar, a price area
 * inside a scroll view, a similar-sold-items list, several text views, a divider and a toolbar
 * with back, save and title. All fields are final and set once by the constructor from positional
 * arguments, so a concrete subclass must pass each view in the exact parameter order. Every
 * factory casts its result to this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityNewProductPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEditText;

  /**
   * The divider is typed as a plain View, so whatever view class sits at that id fits this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextViewInterRegular newProductPriceTipMessage;

  /**
   * The revenue card, its progress bar and its value text are separate fields, so each can be
   * shown or updated independently.
   */
  @NonNull
  public final MaterialCardView newProductRevenue;

  @NonNull
  public final ProgressBar newProductRevenueProgress;

  @NonNull
  public final TextViewInterMedium newProductRevenueValue;

  @NonNull
  public final ConstraintLayout priceArea;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout similarSoldItems;

  /**
   * similarSoldItems is the LinearLayout container and similarSoldItemsRecyclerView is the list
   * inside it; they are distinct fields.
   */
  @NonNull
  public final RecyclerView similarSoldItemsRecyclerView;

  @NonNull
  public final TextViewInterRegular textView;

  @NonNull
  public final TextViewInterRegular textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final LinearLayout toolbarSaveButton;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  public ActivityNewProductPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText amountEditText, View divider,
      TextViewInterRegular newProductPriceTipMessage, MaterialCardView newProductRevenue,
      ProgressBar newProductRevenueProgress, TextViewInterMedium newProductRevenueValue,
      ConstraintLayout priceArea, NestedScrollView scrollView, LinearLayout similarSoldItems,
      RecyclerView similarSoldItemsRecyclerView, TextViewInterRegular textView,
      TextViewInterRegular textView2, Toolbar toolbar, LinearLayout toolbarBackButton,
      LinearLayout toolbarSaveButton, TextViewInterSemibold toolbarTitle) {
    // The local field count passes unchanged to ViewDataBinding, which sizes its observer slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters run in alphabetical order of field name. Three TextViewInterRegular and three
    // LinearLayout arguments share types, so textView and textView2, or toolbarBackButton and
    // toolbarSaveButton, can be swapped without a compile error.
    this.amountEditText = amountEditText;
    this.divider = divider;
    this.newProductPriceTipMessage = newProductPriceTipMessage;
    this.newProductRevenue = newProductRevenue;
    this.newProductRevenueProgress = newProductRevenueProgress;
    this.newProductRevenueValue = newProductRevenueValue;
    this.priceArea = priceArea;
    this.scrollView = scrollView;
    this.similarSoldItems = similarSoldItems;
    this.similarSoldItemsRecyclerView = similarSoldItemsRecyclerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarSaveButton = toolbarSaveButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Binds an already-inflated price view with the default component.
   */
  public static ActivityNewProductPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit component travels unchanged into ViewDataBinding.bind along with the price
    // layout id.
    return (ActivityNewProductPriceBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_product_price);
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together in inflateInternal, and the cast matches the layout id
    // passed in.
    return (ActivityNewProductPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest entry point; it ends in the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the returned root detached, for callers such as
    // setContentView to attach.
    return (ActivityNewProductPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_price, null, false, component);
  }
}
