/*
 * Typed binding for the similar-list title row layout. It exposes no named views and no variables,
 * so it holds only the base ViewDataBinding state. Instances come from the inflate overloads,
 * which inflate R.layout.new_product_remake_similar_title_item, or from bind, which wraps a view
 * already inflated from that layout.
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

public abstract class NewProductRemakeSimilarTitleItemBinding extends ViewDataBinding {
  /**
   * There are no view parameters because the layout declares no views to expose.
   */
  public NewProductRemakeSimilarTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewProductRemakeSimilarTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeSimilarTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for its root view.
    return ViewDataBinding.<NewProductRemakeSimilarTitleItemBinding>inflateInternal(inflater, R.layout.new_product_remake_similar_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductRemakeSimilarTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeSimilarTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout params from the XML are not applied.
    return ViewDataBinding.<NewProductRemakeSimilarTitleItemBinding>inflateInternal(inflater, R.layout.new_product_remake_similar_title_item, null, false, component);
  }

  public static NewProductRemakeSimilarTitleItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup is keyed by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeSimilarTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewProductRemakeSimilarTitleItemBinding)bind(component, view, R.layout.new_product_remake_similar_title_item);
  }
}
