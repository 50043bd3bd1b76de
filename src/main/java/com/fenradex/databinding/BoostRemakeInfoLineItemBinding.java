/*
 * Exposes the views of the boost_remake_info_line_item layout (a divider, an icon and a text view)
 * plus the InfoLineItem variable the layout binds. Instances come from inflate, which creates the
 * views from the layout, or from bind, which wraps existing ones, and both resolve through
 * ViewDataBinding with the layout id. Callers supply data through the abstract setItem, whose
 * implementation stores it in mItem and schedules a rebind. getItem only reads that field back.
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
import com.fenradex.model.boostRemake.info.BoostRemakeInfoItem;
import com.google.android.material.divider.MaterialDivider;

public abstract class BoostRemakeInfoLineItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the last value given to setItem. It is null until then, and it is null again after a
   * null is passed, so the bound views must cope with a missing item.
   */
  public BoostRemakeInfoItem.InfoLineItem mItem;

  @NonNull
  public final TextViewInterRegular textView;

  public BoostRemakeInfoLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider, ImageView icon, TextViewInterRegular textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.textView = textView;
  }

  @NonNull
  public static BoostRemakeInfoLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BoostRemakeInfoLineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_info_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoostRemakeInfoLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached anywhere.
    return (BoostRemakeInfoLineItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_info_line_item, null, false, component);
  }

  public static BoostRemakeInfoLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeInfoLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoostRemakeInfoLineItemBinding)ViewDataBinding.bind(component, view, R.layout.boost_remake_info_line_item);
  }

  /**
   * An implementation must store the item and mark it dirty, so that the next rebind refreshes the
   * divider and the icon from it.
   */
  public abstract void setItem(@Nullable BoostRemakeInfoItem.InfoLineItem item);

  @Nullable
  public BoostRemakeInfoItem.InfoLineItem getItem() {
    return mItem;
  }
}
