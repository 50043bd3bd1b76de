/*
 * Holds view references for the in-app message listing-advices bottom sheet and the
 * ListingAdvicesItem bound to it, with static factories that inflate or bind
 * R.layout.fragment_in_app_message_listing_advices_bottom_sheet. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind. The item is set through the abstract setItem and read
 * back from mItem by getItem.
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

public abstract class FragmentInAppMessageListingAdvicesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CircularDismissButton closeBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView listingAdvicesRV;

  @NonNull
  public final FrameLayout offerFragmentContainer;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Holds the value given to setItem; null until then, so getItem may return null.
   */
  public InAppMessageListResponse.InAppMessageItem.ListingAdvicesItem mItem;

  /**
   * Keeps the views located by the subclass in final fields; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public FragmentInAppMessageListingAdvicesBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CircularDismissButton closeBtn, MaterialDivider divider,
      RecyclerView listingAdvicesRV, FrameLayout offerFragmentContainer,
      TextViewInterRegular subTitleTV, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.listingAdvicesRV = listingAdvicesRV;
    this.offerFragmentContainer = offerFragmentContainer;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * Left to the subclass, which decides how the item reaches the views; null is allowed by the
   * annotation.
   */
  public abstract void setItem(
      @Nullable InAppMessageListResponse.InAppMessageItem.ListingAdvicesItem item);

  @Nullable
  public InAppMessageListResponse.InAppMessageItem.ListingAdvicesItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated root is also added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentInAppMessageListingAdvicesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere.
   */
  @NonNull
  public static FragmentInAppMessageListingAdvicesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; uses the default binding component.
   */
  public static FragmentInAppMessageListingAdvicesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppMessageListingAdvicesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppMessageListingAdvicesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_message_listing_advices_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInAppMessageListingAdvicesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppMessageListingAdvicesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_message_listing_advices_bottom_sheet, null, false, component);
  }

  /**
   * The cast holds only if view was inflated from this layout.
   */
  @Deprecated
  public static FragmentInAppMessageListingAdvicesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInAppMessageListingAdvicesBottomSheetBinding)bind(component, view, R.layout.fragment_in_app_message_listing_advices_bottom_sheet);
  }
}
