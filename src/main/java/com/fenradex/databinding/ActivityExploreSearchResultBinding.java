/*
 * Holds five views of the activity_explore_search_result layout (a RecyclerView, a Toolbar, two
 * LinearLayouts and a TextViewInterSemibold) as final fields, and provides inflate and bind
 * factories for the binding. Default-component overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityExploreSearchResultBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final LinearLayout toolbarSaveButton;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * toolbarBackButton and toolbarSaveButton are both LinearLayout and sit next to each other, so
   * swapping them compiles silently; each argument is stored without a check.
   */
  public ActivityExploreSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView productsRecyclerView, Toolbar toolbar,
      LinearLayout toolbarBackButton, LinearLayout toolbarSaveButton,
      TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsRecyclerView = productsRecyclerView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarSaveButton = toolbarSaveButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Inflates detached: no parent, and attachToRoot is false.
   */
  @NonNull
  public static ActivityExploreSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, layout parameters come from it; attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExploreSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding; the cast narrows it to this type and would throw
    // ClassCastException if the layout produced another binding class.
    return (ActivityExploreSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_search_result, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExploreSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExploreSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_search_result, null, false, component);
  }

  public static ActivityExploreSearchResultBinding bind(@NonNull View view) {
    // Reuses the binding DataBindingUtil finds on view if one exists, and otherwise creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExploreSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExploreSearchResultBinding)bind(component, view, R.layout.activity_explore_search_result);
  }
}
