/*
 * Declares the view holder for the item_new_product_how_to_upload_tip layout, which exposes an
 * image, a TextViewInterRegular subtitle and a TextViewInterBold title. Every static bind and
 * inflate helper passes that layout id to ViewDataBinding and casts the result to this type. The
 * overloads without a component forward with the default one from DataBindingUtil. No data
 * variable is declared, so callers fill the three views directly.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class ItemNewProductHowToUploadTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewInterRegular subtitle;

  @NonNull
  public final TextViewInterBold title;

  /**
   * Keeps the three view references passed in by the concrete binding; localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemNewProductHowToUploadTipBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView image, TextViewInterRegular subtitle, TextViewInterBold title) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Forwards with the default component from DataBindingUtil.
   */
  public static ItemNewProductHowToUploadTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewProductHowToUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from this layout.
   */
  @Deprecated
  public static ItemNewProductHowToUploadTipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewProductHowToUploadTipBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.item_new_product_how_to_upload_tip);
  }

  @Deprecated
  @NonNull
  public static ItemNewProductHowToUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent is forwarded, so true adds the root to parent at once.
    return (ItemNewProductHowToUploadTipBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_new_product_how_to_upload_tip, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemNewProductHowToUploadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewProductHowToUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false returns the root unattached, so the caller must add it and supply
    // layout params.
    return (ItemNewProductHowToUploadTipBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_new_product_how_to_upload_tip, null, false, bindingComponent);
  }

}
