/*
 * Declares the view handles and the item holder for the offer bottom-sheet layout, plus the static
 * entry points that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_in_app_message_offer_bottom_sheet, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without
 * a component parameter supply DataBindingUtil's default component. setItem is abstract; the Impl
 * subclass stores the item in mItem and refreshes the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentInAppMessageOfferBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CircularDismissButton closeBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final FrameLayout offerFragmentContainer;

  @NonNull
  public final RecyclerView offersRV;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Holds the last item given to setItem. It is public and not final, getItem returns it as is,
   * and it is null until an item is set.
   */
  public InAppMessageListResponse.InAppMessageItem.OfferListItem mItem;

  public FragmentInAppMessageOfferBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton closeBtn, MaterialDivider divider,
      FrameLayout offerFragmentContainer, RecyclerView offersRV, TextViewInterRegular subTitleTV,
      TextViewInterSemibold titleTV) {
    // _localFieldCount is the number of observable fields the parent tracks.
    // FragmentInAppMessageOfferBottomSheetBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as received. Callers must pass the views in the parameter order:
    // closeBtn, divider, offerFragmentContainer, offersRV, subTitleTV, titleTV.
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.offerFragmentContainer = offerFragmentContainer;
    this.offersRV = offersRV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is permitted.
   */
  public abstract void setItem(@Nullable InAppMessageListResponse.InAppMessageItem.OfferListItem item);

  @Nullable
  public InAppMessageListResponse.InAppMessageItem.OfferListItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentInAppMessageOfferBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInAppMessageOfferBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppMessageOfferBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppMessageOfferBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_message_offer_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInAppMessageOfferBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppMessageOfferBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_message_offer_bottom_sheet, null, false, component);
  }

  /**
   * The view must have been inflated from the offer bottom-sheet layout, because that layout id is
   * what bind is given.
   */
  public static FragmentInAppMessageOfferBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInAppMessageOfferBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentInAppMessageOfferBottomSheetBinding)bind(component, view, R.layout.fragment_in_app_message_offer_bottom_sheet);
  }
}
