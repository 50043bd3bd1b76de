/*
 * Gives typed access to a radio button and its text label from the profile_remake_sort_item
 * layout. inflate builds that layout and returns its binding, and with a parent and attachToRoot
 * false the root gets the parent's layout params without being added to it. bind wraps a tree that
 * was already inflated from this layout. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the Object-taking versions, which alone call ViewDataBinding.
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
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Abstract, so a concrete subclass finds radioButton and radioButtonTV in the tree and passes them
 * to the constructor.
 */
public abstract class ProfileRemakeSortItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextViewInterRegular radioButtonTV;

  /**
   * Both views are kept as given in final fields, so they refer to this one inflated row for as
   * long as the binding lives.
   */
  protected ProfileRemakeSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialRadioButton radioButton, TextViewInterRegular radioButtonTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.radioButtonTV = radioButtonTV;
  }

  @NonNull
  public static ProfileRemakeSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_sort_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root here, so the caller must not add it
    // again, since a view that already has a parent cannot be added to another.
    return ViewDataBinding.<ProfileRemakeSortItemBinding>inflateInternal(inflater, R.layout.profile_remake_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRemakeSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_sort_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileRemakeSortItemBinding>inflateInternal(inflater, R.layout.profile_remake_sort_item, null, false, component);
  }

  public static ProfileRemakeSortItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's current default component, which is null unless one was set.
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
  public static ProfileRemakeSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, so the cast fits only a view
    // from profile_remake_sort_item.
    return (ProfileRemakeSortItemBinding)bind(component, view, R.layout.profile_remake_sort_item);
  }
}
