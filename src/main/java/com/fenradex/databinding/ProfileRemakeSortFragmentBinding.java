/*
 * Gives typed access to the single RecyclerView, sortRV, of the profile_remake_sort_fragment
 * layout. inflate builds the view tree from that layout and returns its binding, and bind wraps a
 * tree that already exists. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to their Object-taking counterparts, which are the only ones that reach
 * ViewDataBinding. A subclass finds sortRV in the tree and supplies it through the protected
 * constructor.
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

public abstract class ProfileRemakeSortFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sortRV;

  /**
   * sortRV is stored exactly as passed, so the subclass must pass the view from this binding's own
   * tree; the local field count tells the base class how many observable fields to watch.
   */
  protected ProfileRemakeSortFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sortRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortRV = sortRV;
  }

  @NonNull
  public static ProfileRemakeSortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_sort_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeSortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileRemakeSortFragmentBinding>inflateInternal(inflater, R.layout.profile_remake_sort_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRemakeSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_sort_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeSortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one and is not attached; the
    // caller adds it to a parent.
    return ViewDataBinding.<ProfileRemakeSortFragmentBinding>inflateInternal(inflater, R.layout.profile_remake_sort_fragment, null, false, component);
  }

  public static ProfileRemakeSortFragmentBinding bind(@NonNull View view) {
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
  public static ProfileRemakeSortFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, so the cast holds only when view is the
    // root of profile_remake_sort_fragment.
    return (ProfileRemakeSortFragmentBinding)bind(component, view, R.layout.profile_remake_sort_fragment);
  }
}
