/*
 * Declares the typed handle for the profile_product_bundle_banner_item layout, exposing four child
 * views as final fields set once in the constructor. Static inflate and bind overloads fill in
 * DataBindingUtil's default component and hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, casting the result to this type. The root view has no field here.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ProfileProductBundleBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold createDiscountTV;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextViewInterSemibold subTitleTV;

  @NonNull
  public final TextViewInterRegular titleTV;

  /**
   * Receives views the subclass has already resolved, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ProfileProductBundleBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold createDiscountTV, ImageView imageView22,
      TextViewInterSemibold subTitleTV, TextViewInterRegular titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDiscountTV = createDiscountTV;
    this.imageView22 = imageView22;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ProfileProductBundleBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileProductBundleBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileProductBundleBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot. The cast fails if the returned
    // binding is of another type.
    return (ProfileProductBundleBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_bundle_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileProductBundleBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileProductBundleBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_bundle_banner_item, null, false, component);
  }

  public static ProfileProductBundleBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileProductBundleBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an existing view through the library, using this layout's id, and casts
    // it.
    return (ProfileProductBundleBannerItemBinding)bind(component, view, R.layout.profile_product_bundle_banner_item);
  }
}
