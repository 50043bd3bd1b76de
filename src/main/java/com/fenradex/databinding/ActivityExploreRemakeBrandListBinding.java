/*
 * Gives typed access to the activity_explore_remake_brand_list screen: a toolbar with a back
 * button, a search field with a delete button, and a RecyclerView of brands. Besides the views, it
 * holds an ExploreRemakeBrandListViewModel, which the subclass reads when it binds the search text
 * and the delete button. Factories without a component argument pass DataBindingUtil's default
 * component to deprecated overloads that call ViewDataBinding with this layout id. Setting the
 * model goes through the abstract setViewModel, so the subclass can mark the binding dirty and
 * rebind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.brand.ExploreRemakeBrandListViewModel;
import com.fenradex.library.fontView.EditTextInterRegular;

public abstract class ActivityExploreRemakeBrandListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RecyclerView brandListRV;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditTextInterRegular searchET;

  @NonNull
  public final FrameLayout searchWrapper;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last passed to setViewModel. The field is public, but assigning it directly
   * skips the dirty flag and the rebind that setViewModel triggers.
   */
  public ExploreRemakeBrandListViewModel viewModel;

  /**
   * Each view argument comes from the subclass's bindings array, so each final field refers to a
   * view inside the inflated layout.
   */
  public ActivityExploreRemakeBrandListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, RecyclerView brandListRV, ImageView deleteBtn,
      EditTextInterRegular searchET, FrameLayout searchWrapper, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.brandListRV = brandListRV;
    this.deleteBtn = deleteBtn;
    this.searchET = searchET;
    this.searchWrapper = searchWrapper;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExploreRemakeBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRemakeBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, if it is not null.
    return ViewDataBinding.<ActivityExploreRemakeBrandListBinding>inflateInternal(inflater, R.layout.activity_explore_remake_brand_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExploreRemakeBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExploreRemakeBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached from any container.
    return ViewDataBinding.<ActivityExploreRemakeBrandListBinding>inflateInternal(inflater, R.layout.activity_explore_remake_brand_list, null, false, component);
  }

  public static ActivityExploreRemakeBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreRemakeBrandListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding chooses the binding from the layout id, and the result is cast to this type.
    return (ActivityExploreRemakeBrandListBinding)ViewDataBinding.bind(component, view, R.layout.activity_explore_remake_brand_list);
  }

  /**
   * May return null before any model is set or after setViewModel(null).
   */
  @Nullable
  public ExploreRemakeBrandListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x2 and requests a rebind. Passing the
   * same model again still triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ExploreRemakeBrandListViewModel viewModel);
}
