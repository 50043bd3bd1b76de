/*
 * Declares the binding for the new_product_remake_category_empty_item layout. It exposes a Lottie
 * animation view, a FrameLayout named suggestCategoryBtn and a text view. It also holds one bound
 * variable, a NewProductRemakeCategoryItem.Empty. Subclasses supply setItem, and getItem returns
 * the stored mItem. The static inflate and bind overloads all route to ViewDataBinding with this
 * layout id, falling back to the default DataBindingComponent when no component is given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class NewProductRemakeCategoryEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieFetchingAnimationView;

  @NonNull
  public final FrameLayout suggestCategoryBtn;

  @NonNull
  public final TextViewInterRegular textView;

  /**
   * Null until a subclass setItem stores a value, so getItem returns null before then.
   */
  public NewProductRemakeCategoryItem.Empty mItem;

  /**
   * The view references are fixed at construction, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public NewProductRemakeCategoryEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieFetchingAnimationView,
      FrameLayout suggestCategoryBtn, TextViewInterRegular textView) {
    super(_bindingComponent, _root,  _localFieldCount);
    this.lottieFetchingAnimationView = lottieFetchingAnimationView;
    this.suggestCategoryBtn = suggestCategoryBtn;
    this.textView = textView;
  }

  /**
   * Implementations store the item in mItem; whether a rebind follows is decided by each
   * implementation.
   */
  public abstract void setItem(@Nullable NewProductRemakeCategoryItem.Empty item);

  @Nullable
  public NewProductRemakeCategoryItem.Empty getItem() {
    return mItem;
  }

  @NonNull
  public static NewProductRemakeCategoryEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCategoryEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout into root, attaching it only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<NewProductRemakeCategoryEmptyItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductRemakeCategoryEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCategoryEmptyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so parent layout parameters are not applied at inflation and the caller
    // must attach the returned root view.
    return ViewDataBinding.<NewProductRemakeCategoryEmptyItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_empty_item, null, false, component);
  }

  public static NewProductRemakeCategoryEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeCategoryEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this binding type.
    return (NewProductRemakeCategoryEmptyItemBinding)bind(component, view, R.layout.new_product_remake_category_empty_item);
  }
}
