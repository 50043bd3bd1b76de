/*
 * Inflates or binds the boost_remake_info_faq_header_item layout without exposing any views or
 * variables, so callers reach only the root through the base class. Every factory resolves to a
 * deprecated overload that takes a component; the others pass
 * DataBindingUtil.getDefaultComponent(). BoostRemakeInfoFaqHeaderItemBindingImpl keeps the header
 * text view privately.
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

public abstract class BoostRemakeInfoFaqHeaderItemBinding extends ViewDataBinding {
  /**
   * No view fields are passed up; the concrete subclass holds its one view itself.
   */
  public BoostRemakeInfoFaqHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BoostRemakeInfoFaqHeaderItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRemakeInfoFaqHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRemakeInfoFaqHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeInfoFaqHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BoostRemakeInfoFaqHeaderItemBinding)bind(component, view, R.layout.boost_remake_info_faq_header_item);
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoFaqHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets inflateInternal pick the matching binding class; the cast
    // narrows the result to this type.
    return (BoostRemakeInfoFaqHeaderItemBinding)inflateInternal(inflater, R.layout.boost_remake_info_faq_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoFaqHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BoostRemakeInfoFaqHeaderItemBinding)inflateInternal(inflater, R.layout.boost_remake_info_faq_header_item, null, false, component);
  }
}
