/*
 * Exposes twenty-five views of the activity_explore_remake_product layout as final typed fields,
 * plus a public view-model reference, and provides the inflate and bind factories that create the
 * binding. Factory overloads without a component substitute DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding and cast
 * the result. The view fields are fixed at construction; only the view model can change
 * afterwards, through the abstract setViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract because setViewModel has no body here; a concrete subclass must supply it along with
 * the constructor arguments.
 */
public abstract class ActivityExploreRemakeProductBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressButton applyBtn;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextViewInterSemibold clearBtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout counterContainer;

  @NonNull
  public final TextViewInterBold counterText;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView deleteFilterBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final LinearLayout filterLL;

  @NonNull
  public final TextView filterTV;

  @NonNull
  public final ConstraintLayout filterTVHolder;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LottieAnimationView lottieFetchingAnimationView;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final RecyclerView quickFilterChipsRV;

  @NonNull
  public final RecyclerView quickFilterOptionsRV;

  @NonNull
  public final RecyclerView quickFilterRV;

  @NonNull
  public final TextView searchET;

  @NonNull
  public final EditTextInterRegular searchFilterET;

  @NonNull
  public final ShapeableImageView similarProductItemIV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Public and not final, so it can be read or replaced directly; as a reference field it is null
   * until something assigns it.
   */
  public ExploreRemakeFilterListViewModel mViewModel;

  /**
   * Arguments are positional and several share a type (four RecyclerViews, three ImageViews, two
   * ConstraintLayouts, two FrameLayouts, two TextViews), so a caller that swaps two of them still
   * compiles but wires the wrong view to a field. Each argument is stored as given, with no null
   * check.
   */
  public ActivityExploreRemakeProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ProgressButton applyBtn,
      FrameLayout backButton, TextViewInterSemibold clearBtn,
      CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout counterContainer,
      TextViewInterBold counterText, ImageView deleteBtn, ImageView deleteFilterBtn,
      MaterialDivider divider, ConstraintLayout filterContainer, LinearLayout filterLL,
      TextView filterTV, ConstraintLayout filterTVHolder, ImageView img,
      LottieAnimationView lottieFetchingAnimationView, View overlay, RecyclerView productsRV,
      RecyclerView quickFilterChipsRV, RecyclerView quickFilterOptionsRV,
      RecyclerView quickFilterRV, TextView searchET, EditTextInterRegular searchFilterET,
      ShapeableImageView similarProductItemIV, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.backButton = backButton;
    this.clearBtn = clearBtn;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.counterContainer = counterContainer;
    this.counterText = counterText;
    this.deleteBtn = deleteBtn;
    this.deleteFilterBtn = deleteFilterBtn;
    this.divider = divider;
    this.filterContainer = filterContainer;
    this.filterLL = filterLL;
    this.filterTV = filterTV;
    this.filterTVHolder = filterTVHolder;
    this.img = img;
    this.lottieFetchingAnimationView = lottieFetchingAnimationView;
    this.overlay = overlay;
    this.productsRV = productsRV;
    this.quickFilterChipsRV = quickFilterChipsRV;
    this.quickFilterOptionsRV = quickFilterOptionsRV;
    this.quickFilterRV = quickFilterRV;
    this.searchET = searchET;
    this.searchFilterET = searchFilterET;
    this.similarProductItemIV = similarProductItemIV;
    this.toolbar = toolbar;
  }

  /**
   * Nullable, so callers may clear the view model; what happens on a set is up to the subclass.
   */
  public abstract void setViewModel(@Nullable ExploreRemakeFilterListViewModel viewModel);

  @Nullable
  public ExploreRemakeFilterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityExploreRemakeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, the same as calling the three-argument
    // overload with (null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreRemakeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and with attachToRoot true the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExploreRemakeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed on unchanged to ViewDataBinding.
    return (ActivityExploreRemakeProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_product, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExploreRemakeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityExploreRemakeProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_product, null, false, component);
  }

  public static ActivityExploreRemakeProductBinding bind(@NonNull View view) {
    // Attaches to an existing tree: DataBindingUtil returns the binding already stored on this
    // root, or creates one if there is none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExploreRemakeProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExploreRemakeProductBinding)bind(component, view, R.layout.activity_explore_remake_product);
  }
}
