/*
 * Declares the menu row binding. Subclasses hand the two located views to the constructor. The
 * static helpers either inflate fenradex_menu_item or bind an existing view to it, and use
 * DataBindingUtil's default component when none is given.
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

/**
 * Typed view holder for fenradex_menu_item, exposing the icon and title views.
 */
public abstract class FenradexMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIconImg;

  @NonNull
  public final TextViewInterRegular menuTitleTV;

  /**
   * Stores the views as given, with no null check made here.
   */
  public FenradexMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIconImg, TextViewInterRegular menuTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIconImg = menuIconImg;
    this.menuTitleTV = menuTitleTV;
  }

  @NonNull
  public static FenradexMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root. When false, root is used only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FenradexMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the XML root are not applied until the
    // view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_menu_item, null, false, component);
  }

  public static FenradexMenuItemBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload then does the lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenradexMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fenradex_menu_item layout for this cast to hold.
    return (FenradexMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.fenradex_menu_item);
  }
}
