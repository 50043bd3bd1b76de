/*
 * Gives typed access to the activity_explore_remake_category_list screen: a toolbar with a back
 * button, a search area made of a SearchTextSwitcher, a delete button and a cancel text, and a
 * RecyclerView of categories. The class has no model variable, so these view fields are all the
 * binding exposes. As with the other layouts, factories without a component argument supply
 * DataBindingUtil's default component. They forward to deprecated overloads that call
 * ViewDataBinding with this layout id.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.customViews.SearchTextSwitcher;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityExploreRemakeCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RecyclerView categoryListRV;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * Holds the root ConstraintLayout, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextViewInterSemibold searchCancelBtn;

  /**
   * The field name matches the id searchET, but its type is SearchTextSwitcher.
   */
  @NonNull
  public final SearchTextSwitcher searchET;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments come in alphabetical order of field name. The subclass must pass its
   * bindings slots in that same order, or the casts and fields will not line up.
   */
  public ActivityExploreRemakeCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, RecyclerView categoryListRV, ImageView deleteBtn,
      ConstraintLayout main, TextViewInterSemibold searchCancelBtn, SearchTextSwitcher searchET,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.categoryListRV = categoryListRV;
    this.deleteBtn = deleteBtn;
    this.main = main;
    this.searchCancelBtn = searchCancelBtn;
    this.searchET = searchET;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExploreRemakeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRemakeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, if it is not null.
    return ViewDataBinding.<ActivityExploreRemakeCategoryListBinding>inflateInternal(inflater, R.layout.activity_explore_remake_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExploreRemakeCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRemakeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached from any container.
    return ViewDataBinding.<ActivityExploreRemakeCategoryListBinding>inflateInternal(inflater, R.layout.activity_explore_remake_category_list, null, false, component);
  }

  public static ActivityExploreRemakeCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreRemakeCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding chooses the binding from the layout id, and the result is cast to this type.
    return (ActivityExploreRemakeCategoryListBinding)ViewDataBinding.bind(component, view, R.layout.activity_explore_remake_category_list);
  }
}
