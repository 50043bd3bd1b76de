/*
 * Declares the binding for the liker-count layout: the countTV view, the mCountText value, and
 * static inflate and bind helpers. Every helper ends in inflateInternal or bind with
 * in_app_message_listing_advice_liker_count_item. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and setCountText is left to a subclass.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class InAppMessageListingAdviceLikerCountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold countTV;

  /**
   * Last value given to setCountText; getCountText returns it, and it is null until set.
   */
  public String mCountText;

  /**
   * The subclass passes the view it found in the inflated layout; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public InAppMessageListingAdviceLikerCountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold countTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTV = countTV;
  }

  public abstract void setCountText(@Nullable String countText);

  @Nullable
  public String getCountText() {
    return mCountText;
  }

  @NonNull
  public static InAppMessageListingAdviceLikerCountItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppMessageListingAdviceLikerCountItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InAppMessageListingAdviceLikerCountItemBinding>inflateInternal(inflater, R.layout.in_app_message_listing_advice_liker_count_item, root, attachToRoot, component);
  }

  @NonNull
  public static InAppMessageListingAdviceLikerCountItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InAppMessageListingAdviceLikerCountItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<InAppMessageListingAdviceLikerCountItemBinding>inflateInternal(inflater, R.layout.in_app_message_listing_advice_liker_count_item, null, false, component);
  }

  public static InAppMessageListingAdviceLikerCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InAppMessageListingAdviceLikerCountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (InAppMessageListingAdviceLikerCountItemBinding)bind(component, view, R.layout.in_app_message_listing_advice_liker_count_item);
  }
}
