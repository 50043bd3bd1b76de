/*
 * Abstract binding for the slider content item layout: it holds one bindable item, a slider entry
 * from the main feed products response, and offers static inflate and bind factories. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * Object-typed overloads. Those overloads call inflateInternal or bind with the
 * main_feed_slider_content_item layout. The concrete subclass implements setItem and reads mItem
 * when it rebinds the image.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse;

public abstract class MainFeedSliderContentItemBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setItem; it is null until one is set, and the subclass reads it
   * during executeBindings.
   */
  @Bindable
  protected MainFeedProductsResponse.SliderItem.Item mItem;

  protected MainFeedSliderContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setItem(@Nullable MainFeedProductsResponse.SliderItem.Item item);

  @Nullable
  public MainFeedProductsResponse.SliderItem.Item getItem() {
    // Returns the stored reference only; calling it does not trigger any binding work.
    return mItem;
  }

  @NonNull
  public static MainFeedSliderContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root inflates the view without a parent; the default component supplies any binding
    // adapters the layout needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_feed_slider_content_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainFeedSliderContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFeedSliderContentItemBinding>inflateInternal(inflater, R.layout.main_feed_slider_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainFeedSliderContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the Object-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_feed_slider_content_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainFeedSliderContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainFeedSliderContentItemBinding>inflateInternal(inflater, R.layout.main_feed_slider_content_item, null, false, component);
  }

  public static MainFeedSliderContentItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout; it is bound with the default component.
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
  public static MainFeedSliderContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the main_feed_slider_content_item layout id, so the cast holds
    // only for a view inflated from that layout.
    return (MainFeedSliderContentItemBinding)bind(component, view, R.layout.main_feed_slider_content_item);
  }
}
