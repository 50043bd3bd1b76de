/*
 * Inflates or binds the boost_bottom_bar layout and exposes three views: the root bar, the
 * RecyclerView of selected items and the continue-button layout. The public factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind by the
 * layout resource id. BoostBottomBarBindingImpl fills the fields.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class BoostBottomBarBinding extends ViewDataBinding {
  /**
   * Root of the layout, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final RelativeLayout boostBottomBar;

  /**
   * Looked up by view id and stored in slot 1 of the bindings array.
   */
  @NonNull
  public final RecyclerView boostSelectedItems;

  @NonNull
  public final RelativeLayout continueBoost;

  public BoostBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout boostBottomBar, RecyclerView boostSelectedItems,
      RelativeLayout continueBoost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostBottomBar = boostBottomBar;
    this.boostSelectedItems = boostSelectedItems;
    this.continueBoost = continueBoost;
  }

  public static BoostBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the root is added to the given parent; if false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoostBottomBarBinding)bind(component, view, R.layout.boost_bottom_bar);
  }

  @Deprecated
  @NonNull
  public static BoostBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BoostBottomBarBinding)inflateInternal(inflater, R.layout.boost_bottom_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoostBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left detached.
    return (BoostBottomBarBinding)inflateInternal(inflater, R.layout.boost_bottom_bar, null, false, component);
  }
}
