/*
 * Abstract binding for a feed product cell whose layout is a single ProductCardView, exposed as
 * productComponent. Its static inflate and bind methods resolve layout
 * main_feed_content_product_item through ViewDataBinding and return the concrete binding.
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
import com.fenradex.library.components.productItem.ProductCardView;

public abstract class MainFeedContentProductItemBinding extends ViewDataBinding {
    /**
     * This is the layout's root card, which the implementation passes in from bindings slot 0.
     */
    @NonNull
    public final ProductCardView productComponent;
    public MainFeedContentProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProductCardView productComponent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productComponent = productComponent;
    }
  @NonNull
  public static MainFeedContentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument version with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MainFeedContentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the card is added to root, and otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_feed_content_product_item, root, attachToRoot, component);
  }
  @NonNull
  public static MainFeedContentProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MainFeedContentProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated with no parent, so it is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_feed_content_product_item, null, false, component);
  }
  public static MainFeedContentProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MainFeedContentProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (MainFeedContentProductItemBinding)ViewDataBinding.bind(component, view, R.layout.main_feed_content_product_item);
  }
}
