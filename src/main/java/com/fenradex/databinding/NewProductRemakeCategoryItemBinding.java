/*
 * Declares the binding for the new_product_remake_category_item layout. It gives typed access to
 * the arrow image, two guidelines, radio button, recommendation badge and selected child name
 * text. It also carries two bound variables: a NewProductRemakeCategoryItem.Item and a
 * NewProductRemakeCategoryAdapter.Callbacks. Subclasses implement both setters, and the getters
 * just return the stored fields. Bindings are created through the static inflate and bind
 * overloads, which hand this layout id to ViewDataBinding and fall back to the default
 * DataBindingComponent.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class NewProductRemakeCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * Written only by the subclass setCallbacks; getCallbacks returns it unchanged, and it is null
   * until set.
   */
  public NewProductRemakeCategoryAdapter.Callbacks mCallbacks;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The row's data item, null until setItem runs.
   */
  public NewProductRemakeCategoryItem.Item mItem;

  @NonNull
  public final MaterialRadioButton radioBtn;

  @NonNull
  public final TextViewInterSemibold recommendBadge;

  @NonNull
  public final TextViewInterRegular selectedChildNameTV;

  /**
   * The argument order must match the order in which the subclass passes the looked-up views. Each
   * field is assigned once here and is final afterwards.
   */
  public NewProductRemakeCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, Guideline guidelineEnd, Guideline guidelineStart,
      MaterialRadioButton radioBtn, TextViewInterSemibold recommendBadge,
      TextViewInterRegular selectedChildNameTV) {
    super(_bindingComponent, _root,  _localFieldCount);
    this.arrow = arrow;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.radioBtn = radioBtn;
    this.recommendBadge = recommendBadge;
    this.selectedChildNameTV = selectedChildNameTV;
  }

  /**
   * Abstract, so each subclass decides how a new callbacks value marks the binding dirty.
   */
  public abstract void setCallbacks(@Nullable NewProductRemakeCategoryAdapter.Callbacks callbacks);

  @Nullable
  public NewProductRemakeCategoryAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  /**
   * Abstract like setCallbacks; the getter below reads only what the subclass stored in mItem.
   */
  public abstract void setItem(@Nullable NewProductRemakeCategoryItem.Item item);

  @Nullable
  public NewProductRemakeCategoryItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static NewProductRemakeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<NewProductRemakeCategoryItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductRemakeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<NewProductRemakeCategoryItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_item, null, false, component);
  }

  public static NewProductRemakeCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the binding found for it to this type.
    return (NewProductRemakeCategoryItemBinding)bind(component, view, R.layout.new_product_remake_category_item);
  }
}
