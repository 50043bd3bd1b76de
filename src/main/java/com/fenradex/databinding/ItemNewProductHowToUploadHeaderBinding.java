/*
 * Declares the view holder for the item_new_product_how_to_upload_header layout, exposing a close
 * ImageView and a TextViewInterBold. The static bind and inflate helpers pass that layout id to
 * ViewDataBinding and cast the result, and the overloads without a component forward with the
 * default one from DataBindingUtil. No data variable is declared, so callers work with the two
 * views directly, for example by attaching a click listener to imageViewClose.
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

public abstract class ItemNewProductHowToUploadHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextViewInterBold textView;

  /**
   * Stores the two view references the subclass takes from its mapped array; localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public ItemNewProductHowToUploadHeaderBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageViewClose, TextViewInterBold textView) {
    super(bindingComponent, root, localFieldCount);
    this.imageViewClose = imageViewClose;
    this.textView = textView;
  }

  /**
   * Forwards with the default component from DataBindingUtil.
   */
  public static ItemNewProductHowToUploadHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewProductHowToUploadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from this layout.
   */
  @Deprecated
  public static ItemNewProductHowToUploadHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNewProductHowToUploadHeaderBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.item_new_product_how_to_upload_header);
  }

  @Deprecated
  @NonNull
  public static ItemNewProductHowToUploadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent is forwarded, so true adds the new root to parent immediately.
    return (ItemNewProductHowToUploadHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_new_product_how_to_upload_header, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemNewProductHowToUploadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewProductHowToUploadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false returns the root unattached and without parent layout params.
    return (ItemNewProductHowToUploadHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_new_product_how_to_upload_header, null, false, bindingComponent);
  }

}
