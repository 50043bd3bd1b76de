/*
 * Declares the typed binding for fenradex_menu_bottom_sheet, with menuRV as its only exposed view.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the component versions. Those versions call ViewDataBinding to create or attach the concrete
 * binding for this layout.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

/**
 * Typed view holder for fenradex_menu_bottom_sheet, exposing its RecyclerView menuRV.
 */
public abstract class FenradexMenuBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRV;

  /**
   * Concrete subclasses pass the RecyclerView they located and their local field count.
   */
  public FenradexMenuBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView menuRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRV = menuRV;
  }

  @NonNull
  public static FenradexMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. It becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_menu_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FenradexMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_menu_bottom_sheet, null, false, component);
  }

  public static FenradexMenuBottomSheetBinding bind(@NonNull View view) {
    // view must be the root of a fenradex_menu_bottom_sheet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenradexMenuBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (FenradexMenuBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fenradex_menu_bottom_sheet);
  }
}
