/*
 * Declares the binding for a layout that tells the user there are no gallery items. It exposes the
 * layout's four views as final fields and holds a nullable NoItem variable. Instances come from
 * the static inflate overloads, which inflate the layout resource, or from bind, which attaches to
 * a view already inflated from it. The overloads without a component pass the default binding
 * component, and setItem is left to the subclass.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ExploreRemakeImageSearchNoGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold gotoCameraButtonTV;

  @NonNull
  public final TextViewInterRegular noGalleryItemDetailTV;

  @NonNull
  public final ImageView noGalleryItemIV;

  @NonNull
  public final TextViewInterBold noGalleryItemTV;

  /**
   * Holds the last item passed to setItem. getItem returns it as it is, and it is null until an
   * item is set.
   */
  public ExploreImageSearchItem.NoItem mItem;

  public ExploreRemakeImageSearchNoGalleryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold gotoCameraButtonTV,
      TextViewInterRegular noGalleryItemDetailTV, ImageView noGalleryItemIV,
      TextViewInterBold noGalleryItemTV) {
    // The field count goes straight to the base binding. The view arguments are stored unchanged,
    // so the caller decides which inflated view fills which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoCameraButtonTV = gotoCameraButtonTV;
    this.noGalleryItemDetailTV = noGalleryItemDetailTV;
    this.noGalleryItemIV = noGalleryItemIV;
    this.noGalleryItemTV = noGalleryItemTV;
  }

  public abstract void setItem(@Nullable ExploreImageSearchItem.NoItem item);

  @Nullable
  public ExploreImageSearchItem.NoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeImageSearchNoGalleryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, attachToRoot true adds the inflated view to root. With
    // false, a non-null root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeImageSearchNoGalleryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeImageSearchNoGalleryItemBinding>inflateInternal(inflater, R.layout.explore_remake_image_search_no_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRemakeImageSearchNoGalleryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeImageSearchNoGalleryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from one.
    return ViewDataBinding.<ExploreRemakeImageSearchNoGalleryItemBinding>inflateInternal(inflater, R.layout.explore_remake_image_search_no_gallery_item, null, false, component);
  }

  public static ExploreRemakeImageSearchNoGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeImageSearchNoGalleryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout, passing the layout id so the matching
    // binding is built, and casts the result to this type.
    return (ExploreRemakeImageSearchNoGalleryItemBinding)bind(component, view, R.layout.explore_remake_image_search_no_gallery_item);
  }
}
