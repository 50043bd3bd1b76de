/*
 * Declares the binding type for the popular-user section, exposing the section's RecyclerView,
 * see-all text and title text as public fields, and holding the title string that the subclass
 * binds into titleTV. The inflate overloads create the binding from
 * R.layout.explore_remake_suggestion_user_popular_master_item, and the bind overloads wrap a view
 * already inflated from it; the overloads without a component use DataBindingUtil's default
 * component.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ExploreRemakeSuggestionUserPopularMasterItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes slot 3 for searchPopularRV, slot 2 for
   * seeAllBtn and slot 1 for titleTV, so these views are fixed for the binding's life.
   */
  @NonNull
  public final RecyclerView searchPopularRV;

  @NonNull
  public final TextViewInterRegular seeAllBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  // variables
  @Nullable
  public String mTitle;

  public ExploreRemakeSuggestionUserPopularMasterItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView searchPopularRV,
      TextViewInterRegular seeAllBtn, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchPopularRV = searchPopularRV;
    this.seeAllBtn = seeAllBtn;
    this.titleTV = titleTV;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ExploreRemakeSuggestionUserPopularMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeSuggestionUserPopularMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ExploreRemakeSuggestionUserPopularMasterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_suggestion_user_popular_master_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRemakeSuggestionUserPopularMasterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeSuggestionUserPopularMasterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to place the returned
    // root in a view group.
    return (ExploreRemakeSuggestionUserPopularMasterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_suggestion_user_popular_master_item, null, false, component);
  }

  public static ExploreRemakeSuggestionUserPopularMasterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeSuggestionUserPopularMasterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExploreRemakeSuggestionUserPopularMasterItemBinding)bind(component, view, R.layout.explore_remake_suggestion_user_popular_master_item);
  }
}
