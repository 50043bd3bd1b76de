/*
 * Gives typed access to the three views of the boost_remake_info_header_item layout: an image and
 * two Inter-regular text views. The static inflate overloads either build that layout fresh,
 * optionally under a parent, or bind wraps views already inflated from it. Every path ends in a
 * ViewDataBinding call keyed by R.layout.boost_remake_info_header_item, and the concrete subclass
 * hands the views in through the constructor.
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

public abstract class BoostRemakeInfoHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView onboardImg;

  @NonNull
  public final TextViewInterRegular textView;

  @NonNull
  public final TextViewInterRegular textView2;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view references are kept as final
   * fields so callers can reach them without looking them up.
   */
  public BoostRemakeInfoHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView onboardImg, TextViewInterRegular textView, TextViewInterRegular textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardImg = onboardImg;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static BoostRemakeInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so each chain ends
    // in the form that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BoostRemakeInfoHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_info_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoostRemakeInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root comes back detached, and the caller must add
    // it to a view hierarchy.
    return (BoostRemakeInfoHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_info_header_item, null, false, component);
  }

  public static BoostRemakeInfoHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeInfoHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already come from this layout, since the result of ViewDataBinding.bind is cast
    // straight to this type.
    return (BoostRemakeInfoHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.boost_remake_info_header_item);
  }
}
