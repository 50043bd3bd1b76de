/*
 * Declares the binding type for the finance_info_item layout. It is an abstract ViewDataBinding
 * exposing the dotIcon view and a String item. The inflate overloads funnel into inflateInternal
 * with that layout id, and the bind overloads into ViewDataBinding.bind. Each returns the concrete
 * subclass that resolves dotIcon and implements setItem.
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

public abstract class FinanceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotIcon;

  /**
   * Holds the value that getItem returns. Assigning the field directly calls nothing, so it
   * requests no rebind.
   */
  public String mItem;

  /**
   * dotIcon arrives already resolved by the subclass and is final.
   */
  public FinanceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dotIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotIcon = dotIcon;
  }

  /**
   * The subclass defines how the item is stored and displayed. A null argument is allowed.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static FinanceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinanceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FinanceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinanceInfoItemBinding>inflateInternal(inflater, R.layout.finance_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FinanceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FinanceInfoItemBinding>inflateInternal(inflater, R.layout.finance_info_item, null, false, component);
  }

  public static FinanceInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from finance_info_item.
    return (FinanceInfoItemBinding)bind(component, view, R.layout.finance_info_item);
  }
}
