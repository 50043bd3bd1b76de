/*
 * Declares the typed handle for the profile_product_item layout, whose single exposed view is a
 * ProductCardView stored in productComponent. Static inflate and bind overloads add
 * DataBindingUtil's default component and defer to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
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

public abstract class ProfileProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ProductCardView productComponent;

  /**
   * productComponent is final and set once here, so a binding never points to a different card.
   */
  public ProfileProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductCardView productComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productComponent = productComponent;
  }

  @NonNull
  public static ProfileProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_item, null, false, component);
  }

  public static ProfileProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the binding the library returns for the view is of another
    // type.
    return (ProfileProductItemBinding)bind(component, view, R.layout.profile_product_item);
  }
}
