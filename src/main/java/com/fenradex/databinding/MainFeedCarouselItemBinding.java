/*
 * Abstract binding for the carousel row layout, exposing its title text view and its RecyclerView
 * as public final fields. It declares no bound variable, and its static helpers inflate or bind
 * R.layout.main_feed_carousel_item.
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
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class MainFeedCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carouselRV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  public MainFeedCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carouselRV, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the views it mapped from the layout; they are stored once and never
    // reassigned.
    this.carouselRV = carouselRV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static MainFeedCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component hand DataBindingUtil's default component to the deprecated
    // forms that do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFeedCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainFeedCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFeedCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout into root, attaching it only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<MainFeedCarouselItemBinding>inflateInternal(inflater, R.layout.main_feed_carousel_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainFeedCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFeedCarouselItemBinding>inflateInternal(inflater, R.layout.main_feed_carousel_item, null, false, component);
  }

  @Deprecated
  public static MainFeedCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it.
    return (MainFeedCarouselItemBinding)bind(component, view, R.layout.main_feed_carousel_item);
  }
}
