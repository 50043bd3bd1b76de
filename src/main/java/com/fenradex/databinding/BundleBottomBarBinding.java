/*
 * Declares typed view fields for the bundle bottom bar layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in inflateInternal with R.layout.bundle_bottom_bar,
 * which creates a new view tree. The bind methods instead wrap a view that already exists.
 * Overloads without a component fill it in from DataBindingUtil.getDefaultComponent(). The fields
 * are final and set once in the constructor, so a binding always points at the views of one tree.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class BundleBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bundleBottomBar;

  @NonNull
  public final RecyclerView bundleSelectedItems;

  @NonNull
  public final TextViewInterRegular totalPriceCurrencyView;

  @NonNull
  public final TextViewInterSemibold totalPriceView;

  @NonNull
  public final TextViewInterRegular undiscountedPriceView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes 0
   * because nothing observable is bound.
   */
  public BundleBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bundleBottomBar, RecyclerView bundleSelectedItems,
      TextViewInterRegular totalPriceCurrencyView, TextViewInterSemibold totalPriceView,
      TextViewInterRegular undiscountedPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleBottomBar = bundleBottomBar;
    this.bundleSelectedItems = bundleSelectedItems;
    this.totalPriceCurrencyView = totalPriceCurrencyView;
    this.totalPriceView = totalPriceView;
    this.undiscountedPriceView = undiscountedPriceView;
  }

  @NonNull
  public static BundleBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BundleBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, inflation happens detached: the parent is null and attachToParent is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundleBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BundleBottomBarBinding>inflateInternal(inflater, R.layout.bundle_bottom_bar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BundleBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new root is added to parent; otherwise parent only supplies
    // layout parameters for the root.
    return ViewDataBinding.<BundleBottomBarBinding>inflateInternal(inflater, R.layout.bundle_bottom_bar, parent, attachToParent, component);
  }

  public static BundleBottomBarBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundleBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns a general binding, so the result is cast
    // to this type.
    return (BundleBottomBarBinding)bind(component, view, R.layout.bundle_bottom_bar);
  }
}
