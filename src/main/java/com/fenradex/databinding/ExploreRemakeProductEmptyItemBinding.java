/*
 * Declares the binding for an empty-result layout with no data variables. It exposes an image, a
 * bold title text, a regular subtitle text and a RecyclerView. The static inflate overloads build
 * the layout from its resource, and bind wraps a view already inflated from it. The overloads
 * without a component pass the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class ExploreRemakeProductEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emptyQuickFilterRV;

  @NonNull
  public final ImageView noResultImg;

  @NonNull
  public final TextViewInterRegular noResultSubTV;

  @NonNull
  public final TextViewInterBold noResultTV;

  public ExploreRemakeProductEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView emptyQuickFilterRV, ImageView noResultImg,
      TextViewInterRegular noResultSubTV, TextViewInterBold noResultTV) {
    // Views are stored as given, so the subclass decides which mapped view fills which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyQuickFilterRV = emptyQuickFilterRV;
    this.noResultImg = noResultImg;
    this.noResultSubTV = noResultSubTV;
    this.noResultTV = noResultTV;
  }

  @NonNull
  public static ExploreRemakeProductEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeProductEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot true adds the view to root. With false, a
    // non-null root is used only for layout parameters.
    return ViewDataBinding.<ExploreRemakeProductEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_product_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRemakeProductEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeProductEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout parameters from one.
    return ViewDataBinding.<ExploreRemakeProductEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_product_empty_item, null, false, component);
  }

  public static ExploreRemakeProductEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeProductEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (ExploreRemakeProductEmptyItemBinding)bind(component, view, R.layout.explore_remake_product_empty_item);
  }
}
