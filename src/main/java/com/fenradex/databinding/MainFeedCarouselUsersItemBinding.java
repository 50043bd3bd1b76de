/*
 * Abstract binding for one user entry in a feed carousel. It holds the CarouselItem to display and
 * offers static inflate and bind entry points for layout main_feed_carousel_users_item, which
 * return the concrete binding through ViewDataBinding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse;

public abstract class MainFeedCarouselUsersItemBinding extends ViewDataBinding {
    /**
     * The implementation's setItem writes this field, getItem reads it back, and it may be null.
     */
    public MainFeedProductsResponse.CarouselUsersItem.CarouselItem mItem;
    public MainFeedCarouselUsersItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable MainFeedProductsResponse.CarouselUsersItem.CarouselItem Item);
    @Nullable
    public MainFeedProductsResponse.CarouselUsersItem.CarouselItem getItem() {
        return mItem;
    }
  @NonNull
  public static MainFeedCarouselUsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload forwards to the four-argument version with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MainFeedCarouselUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_feed_carousel_users_item, root, attachToRoot, component);
  }
  @NonNull
  public static MainFeedCarouselUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MainFeedCarouselUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated detached and has no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_feed_carousel_users_item, null, false, component);
  }
  public static MainFeedCarouselUsersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MainFeedCarouselUsersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (MainFeedCarouselUsersItemBinding)ViewDataBinding.bind(component, view, R.layout.main_feed_carousel_users_item);
  }
}
