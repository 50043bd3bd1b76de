/*
 * Holds typed references to the views of the activity_boost layout so screens can reach them
 * without findViewById. The inflate overloads all end in inflateInternal with that layout id, and
 * bind wraps a hierarchy that is already inflated. A concrete subclass fills the final fields from
 * the mapped view array. Two of the fields are nested bindings for included layouts rather than
 * views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.library.customViews.CustomTabLayout;

public abstract class ActivityBoostBinding extends ViewDataBinding {
  @NonNull
  public final BoostBottomBarBinding boostBottomBar;

  @NonNull
  public final FrameLayout boostInfoFragmentHolder;

  @NonNull
  public final RecyclerView boostItems;

  @NonNull
  public final SwipeRefreshLayout boostItemsSwipe;

  @NonNull
  public final RelativeLayout boostItemsWrapper;

  @NonNull
  public final CustomTabLayout boostTab;

  @NonNull
  public final BoostToolbarBinding boostToolbar;

  @NonNull
  public final ProgressBar productFeedLoader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 2,
   * one slot per included binding.
   */
  public ActivityBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoostBottomBarBinding boostBottomBar, FrameLayout boostInfoFragmentHolder,
      RecyclerView boostItems, SwipeRefreshLayout boostItemsSwipe,
      RelativeLayout boostItemsWrapper, CustomTabLayout boostTab, BoostToolbarBinding boostToolbar,
      ProgressBar productFeedLoader, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostBottomBar = boostBottomBar;
    this.boostInfoFragmentHolder = boostInfoFragmentHolder;
    this.boostItems = boostItems;
    this.boostItemsSwipe = boostItemsSwipe;
    this.boostItemsWrapper = boostItemsWrapper;
    this.boostTab = boostTab;
    this.boostToolbar = boostToolbar;
    this.productFeedLoader = productFeedLoader;
    this.progressBar = progressBar;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters even when attachToRoot is false; true also adds the inflated
   * views to it.
   */
  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoostBinding>inflateInternal(inflater, R.layout.activity_boost, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoostBinding>inflateInternal(inflater, R.layout.activity_boost, null, false, component);
  }

  public static ActivityBoostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against activity_boost, and the cast assumes the view was
    // inflated from that layout.
    return (ActivityBoostBinding)bind(component, view, R.layout.activity_boost);
  }
}
