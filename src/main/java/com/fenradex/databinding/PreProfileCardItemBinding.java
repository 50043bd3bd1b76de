/*
 * Declares the binding for the pre-profile card layout, which holds no bindable variables. It
 * exposes the card, icon, title and subtitle views as public final fields, so callers fill them
 * directly instead of through binding expressions. The static inflate and bind factories build the
 * binding or attach it to an existing view. The overloads without a component use the default from
 * DataBindingUtil.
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
import com.google.android.material.card.MaterialCardView;

public abstract class PreProfileCardItemBinding extends ViewDataBinding {
  /**
   * This field is set once in the constructor from the array that the subclass maps, and it never
   * changes afterwards.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * The parameters come in a fixed order, with subtitle before title, so the subclass must pass
   * views matching that order and not the order of their slots.
   */
  protected PreProfileCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, ImageView iconImg, TextViewInterRegular subTitleTV, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImg = iconImg;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static PreProfileCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is supplied here, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pre_profile_card_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PreProfileCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<PreProfileCardItemBinding>inflateInternal(inflater, R.layout.pre_profile_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static PreProfileCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pre_profile_card_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PreProfileCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the view has no layout parameters until the caller adds it to a
    // container.
    return ViewDataBinding.<PreProfileCardItemBinding>inflateInternal(inflater, R.layout.pre_profile_card_item, null, false, component);
  }

  public static PreProfileCardItemBinding bind(@NonNull View view) {
    // This binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PreProfileCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the binding is chosen by
    // that layout id.
    return (PreProfileCardItemBinding)bind(component, view, R.layout.pre_profile_card_item);
  }
}
