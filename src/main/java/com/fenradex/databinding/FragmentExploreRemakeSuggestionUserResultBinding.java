/*
 * Gives typed access to the four views of the layout
 * fragment_explore_remake_suggestion_user_result: a container, a "see all" text button, a
 * RecyclerView and a title text. Each static bind and inflate factory ends in a base
 * ViewDataBinding helper that is passed this layout's resource id, and the result is cast to this
 * type. The shorter overloads pass the default component from DataBindingUtil. No data variable is
 * declared here, so callers use the object only to reach the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Abstract, so a concrete subclass supplies the dirty-flag bookkeeping and the binding pass; the
 * view fields are set once in the constructor and never reassigned.
 */
public abstract class FragmentExploreRemakeSuggestionUserResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout celebrityContainer;

  @NonNull
  public final TextViewInterRegular seeAllBtn;

  @NonNull
  public final RecyclerView suggestionUserResultRV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass in this
   * document passes 0 because this layout observes nothing.
   */
  public FragmentExploreRemakeSuggestionUserResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout celebrityContainer, TextViewInterRegular seeAllBtn,
      RecyclerView suggestionUserResultRV, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.celebrityContainer = celebrityContainer;
    this.seeAllBtn = seeAllBtn;
    this.suggestionUserResultRV = suggestionUserResultRV;
    this.titleTV = titleTV;
  }

  /**
   * The view should be the root of this layout, because the result is cast to this type.
   */
  public static FragmentExploreRemakeSuggestionUserResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot works as it does for LayoutInflater: when true, the inflated tree is added to
   * root; root also supplies the layout params.
   */
  @NonNull
  public static FragmentExploreRemakeSuggestionUserResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreRemakeSuggestionUserResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated overload that the one-argument bind delegates to; component may be null.
    return (FragmentExploreRemakeSuggestionUserResultBinding)bind(component, view, R.layout.fragment_explore_remake_suggestion_user_result);
  }

  @Deprecated
  @NonNull
  public static FragmentExploreRemakeSuggestionUserResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentExploreRemakeSuggestionUserResultBinding)inflateInternal(inflater, R.layout.fragment_explore_remake_suggestion_user_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreRemakeSuggestionUserResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExploreRemakeSuggestionUserResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached and has no parent layout
    // params.
    return (FragmentExploreRemakeSuggestionUserResultBinding)inflateInternal(inflater, R.layout.fragment_explore_remake_suggestion_user_result, null, false, component);
  }
}
