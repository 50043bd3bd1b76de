/*
 * Gives typed access to the views of the fragment_pre_profile layout and declares the main view
 * model variable that the concrete subclass binds. Callers get an instance through an inflate
 * overload, which builds a new hierarchy, or through bind, which uses one already inflated. Every
 * path ends in ViewDataBinding with this layout's resource id. The constructor stores each view
 * reference once, and the subclass decides which inflated view fills which field. The view model
 * goes in through the abstract setter and comes back out through the getter.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.MainActivityViewModel;
import com.fenradex.R;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;

public abstract class FragmentPreProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView basketBadgeIV;

  @NonNull
  public final FrameLayout basketIconBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView favoritesIconBtn;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final RecyclerView preProfileRV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the model last stored by the concrete setMainViewModel and is null until then. The field
   * is public, so the getter returns whatever was last written here.
   */
  public MainActivityViewModel mMainViewModel;

  public FragmentPreProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView basketBadgeIV, FrameLayout basketIconBtn, ConstraintLayout constraintLayout,
      ImageView favoritesIconBtn, ImageView mainLogo, RecyclerView preProfileRV,
      FenradexShimmerLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count sizes the slots the base class uses to observe values. Each view field
    // is final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketBadgeIV = basketBadgeIV;
    this.basketIconBtn = basketIconBtn;
    this.constraintLayout = constraintLayout;
    this.favoritesIconBtn = favoritesIconBtn;
    this.mainLogo = mainLogo;
    this.preProfileRV = preProfileRV;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setMainViewModel(@Nullable MainActivityViewModel mainViewModel);

  @Nullable
  public MainActivityViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new hierarchy is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentPreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the binding created for R.layout.fragment_pre_profile is of this
    // type.
    return (FragmentPreProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPreProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_profile, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_pre_profile instead of inflating a new one.
   */
  public static FragmentPreProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreProfileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pre_profile);
  }
}
