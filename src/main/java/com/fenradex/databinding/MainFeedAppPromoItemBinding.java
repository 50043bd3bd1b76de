/*
 * Base binding type for the main-feed app promo layout, holding the cover image, the card view and
 * the bound MainFeedListItem.AppPromo item. The constructor stores the views a subclass found.
 * setItem is abstract, so how the item reaches mItem and the views is up to the subclass, while
 * getItem just reads the field. The static inflate and bind helpers all reach ViewDataBinding with
 * R.layout.main_feed_app_promo_item, filling in DataBindingUtil's default component when none is
 * passed.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem;
import com.google.android.material.card.MaterialCardView;

public abstract class MainFeedAppPromoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIV;

  /**
   * Card view passed in by the subclass; final, so it stays the same for this binding's life.
   */
  @NonNull
  public final MaterialCardView fsdafs;

  @Bindable
  protected MainFeedListItem.AppPromo mItem;

  protected MainFeedAppPromoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverIV, MaterialCardView fsdafs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIV = coverIV;
    this.fsdafs = fsdafs;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setItem(@Nullable MainFeedListItem.AppPromo item);

  @Nullable
  public MainFeedListItem.AppPromo getItem() {
    // Null until something assigns mItem.
    return mItem;
  }

  @NonNull
  public static MainFeedAppPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_feed_app_promo_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainFeedAppPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false only uses root for layout params.
    return ViewDataBinding.<MainFeedAppPromoItemBinding>inflateInternal(inflater, R.layout.main_feed_app_promo_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainFeedAppPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_feed_app_promo_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainFeedAppPromoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so root params are not resolved against a container.
    return ViewDataBinding.<MainFeedAppPromoItemBinding>inflateInternal(inflater, R.layout.main_feed_app_promo_item, null, false, component);
  }

  public static MainFeedAppPromoItemBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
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
  public static MainFeedAppPromoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFeedAppPromoItemBinding)bind(component, view, R.layout.main_feed_app_promo_item);
  }
}
