/*
 * Declares the view handles and the item holder for the products bottom-sheet layout, plus the
 * static factories that create a binding for it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, each with
 * R.layout.fragment_in_app_message_products_bottom_sheet. The overloads without a component
 * parameter use DataBindingUtil's default component. The Impl subclass supplies setItem and fills
 * the title, subtitle, image and title margin from the item.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentInAppMessageProductsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CircularDismissButton closeBtn;

  @NonNull
  public final MaterialDivider divider;

  /**
   * FragmentInAppMessageProductsBottomSheetBindingImpl loads this image from the item's
   * cardImageUrl and sets its visibility to false when that URL is null.
   */
  @NonNull
  public final ShapeableImageView productSmallImg;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * The last item given to setItem. It is public and not final, and it stays null until an item is
   * set.
   */
  public InAppMessageListResponse.InAppMessageItem.ProductListItem mItem;

  public FragmentInAppMessageProductsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton closeBtn, MaterialDivider divider,
      ShapeableImageView productSmallImg, RecyclerView productsRV, TextViewInterRegular subTitleTV,
      TextViewInterSemibold titleTV) {
    // FragmentInAppMessageProductsBottomSheetBindingImpl passes 0 here because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are stored in parameter order, so callers must pass productSmallImg third and
    // productsRV fourth.
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.productSmallImg = productSmallImg;
    this.productsRV = productsRV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * Implementations record the item and schedule a rebind. Null is permitted.
   */
  public abstract void setItem(@Nullable InAppMessageListResponse.InAppMessageItem.ProductListItem item);

  @Nullable
  public InAppMessageListResponse.InAppMessageItem.ProductListItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentInAppMessageProductsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null root, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInAppMessageProductsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppMessageProductsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppMessageProductsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_message_products_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInAppMessageProductsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppMessageProductsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_message_products_bottom_sheet, null, false, component);
  }

  /**
   * The view must have been inflated from the products bottom-sheet layout, since bind receives
   * that layout id.
   */
  public static FragmentInAppMessageProductsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInAppMessageProductsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (FragmentInAppMessageProductsBottomSheetBinding)bind(component, view, R.layout.fragment_in_app_message_products_bottom_sheet);
  }
}
