/*
 * Gives typed access to the views of boost_remake_info_package_item: a fade image, a RecyclerView
 * of packages and a semibold text view. inflate creates the views from that layout, with or
 * without a parent, and bind wraps views already inflated from it. Both go through ViewDataBinding
 * with the layout id and a binding component, which is the default one when none is given. The
 * layout binds no data, so whoever holds the binding must supply the RecyclerView's adapter and
 * contents.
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
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class BoostRemakeInfoPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView boostPackagesFadeImg;

  @NonNull
  public final RecyclerView packagesRV;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold8;

  /**
   * The subclass passes in the views, and they are stored here as final fields. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public BoostRemakeInfoPackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView boostPackagesFadeImg, RecyclerView packagesRV,
      TextViewInterSemibold textViewInterSemibold8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostPackagesFadeImg = boostPackagesFadeImg;
    this.packagesRV = packagesRV;
    this.textViewInterSemibold8 = textViewInterSemibold8;
  }

  @NonNull
  public static BoostRemakeInfoPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters, and it may be null.
    return (BoostRemakeInfoPackageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_info_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoostRemakeInfoPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, which the caller must place in a hierarchy.
    return (BoostRemakeInfoPackageItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_info_package_item, null, false, component);
  }

  public static BoostRemakeInfoPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeInfoPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (BoostRemakeInfoPackageItemBinding)ViewDataBinding.bind(component, view, R.layout.boost_remake_info_package_item);
  }
}
