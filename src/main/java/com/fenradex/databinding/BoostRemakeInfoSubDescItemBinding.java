/*
 * Wraps the boost_remake_info_sub_desc_item layout, whose only bound view is one Inter-regular
 * text view, exposed as textview6. inflate builds the layout fresh, optionally under a parent, and
 * bind attaches to a view that is already inflated. Both pass the layout id and a binding
 * component to ViewDataBinding and cast the result to this type.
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
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class BoostRemakeInfoSubDescItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular textview6;

  /**
   * The subclass supplies the text view, and it is stored here as a final field.
   */
  public BoostRemakeInfoSubDescItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular textview6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textview6 = textview6;
  }

  @NonNull
  public static BoostRemakeInfoSubDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoSubDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BoostRemakeInfoSubDescItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_info_sub_desc_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoostRemakeInfoSubDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoSubDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null parent and false, the caller must attach the returned root
    // itself.
    return (BoostRemakeInfoSubDescItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boost_remake_info_sub_desc_item, null, false, component);
  }

  public static BoostRemakeInfoSubDescItemBinding bind(@NonNull View view) {
    // Gives the same result as the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeInfoSubDescItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoostRemakeInfoSubDescItemBinding)ViewDataBinding.bind(component, view, R.layout.boost_remake_info_sub_desc_item);
  }
}
