/*
 * Declares the view holder for the item_new_product_how_to_upload_footer layout, which exposes one
 * TextViewInterSemibold title. The static bind and inflate helpers pass that layout id to
 * ViewDataBinding and cast the result, and the overloads without a component use the default one
 * from DataBindingUtil. No data variable is declared, so there is no item getter or setter.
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

public abstract class ItemNewProductHowToUploadFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold title;

  /**
   * Keeps the title view that the subclass takes from its mapped array.
   */
  public ItemNewProductHowToUploadFooterBinding(Object bindingComponent, View root, int localFieldCount,
      TextViewInterSemibold title) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
  }

  /**
   * Forwards with the default component from DataBindingUtil.
   */
  public static ItemNewProductHowToUploadFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewProductHowToUploadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from this layout.
   */
  @Deprecated
  public static ItemNewProductHowToUploadFooterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewProductHowToUploadFooterBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.item_new_product_how_to_upload_footer);
  }

  @Deprecated
  @NonNull
  public static ItemNewProductHowToUploadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent is forwarded, so true adds the root to parent at once.
    return (ItemNewProductHowToUploadFooterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_new_product_how_to_upload_footer, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemNewProductHowToUploadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewProductHowToUploadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false returns the root unattached and without parent layout params.
    return (ItemNewProductHowToUploadFooterBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_new_product_how_to_upload_footer, null, false, bindingComponent);
  }

}
