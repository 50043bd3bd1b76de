/*
 * Declares typed references for the follow page fragment layout, and the static methods that
 * inflate it or bind it to an existing view. The layout has a search field with a clear icon and a
 * progress bar, and a list inside a SwipeRefreshLayout with a shimmer placeholder. The inflate
 * overloads call ViewDataBinding.inflateInternal with
 * R.layout.profile_remake_follow_page_fragment, and the bind overloads call ViewDataBinding.bind
 * with the same id. Each overload casts the result to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.EditTextInterRegular;

public abstract class ProfileRemakeFollowPageFragmentBinding extends ViewDataBinding {
  /**
   * All six fields are final and are set once in the constructor.
   */
  @NonNull
  public final ImageView clearSearchImg;

  @NonNull
  public final RecyclerView followsRV;

  @NonNull
  public final EditTextInterRegular searchInputET;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ProfileRemakeFollowPageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearSearchImg, RecyclerView followsRV,
      EditTextInterRegular searchInputET, ProgressBar searchProgressBar,
      FenradexShimmerLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchImg = clearSearchImg;
    this.followsRV = followsRV;
    this.searchInputET = searchInputET;
    this.searchProgressBar = searchProgressBar;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ProfileRemakeFollowPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the caller adds the returned root to
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeFollowPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding, which holds only when the layout's binding class extends this
    // one.
    return (ProfileRemakeFollowPageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_follow_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRemakeFollowPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeFollowPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileRemakeFollowPageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_follow_page_fragment, null, false, component);
  }

  public static ProfileRemakeFollowPageFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the follow page layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeFollowPageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's bind with this layout id and casts the result.
    return (ProfileRemakeFollowPageFragmentBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_follow_page_fragment);
  }
}
