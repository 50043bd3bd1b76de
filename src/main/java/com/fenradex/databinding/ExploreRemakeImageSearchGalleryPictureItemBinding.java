/*
 * Declares the view and variables of a gallery picture cell in image search: one shaped image
 * view, plus the item and hasMultipleSelection variables. The setters are abstract, so a subclass
 * stores each value and decides when the view is refreshed, while the getters just return the
 * stored fields. Every inflate and bind overload targets the
 * explore_remake_image_search_gallery_picture_item layout, using DataBindingUtil's default
 * component when none is passed.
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
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExploreRemakeImageSearchGalleryPictureItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView galleryIV;

  /**
   * Defaults to false until setHasMultipleSelection is called.
   */
  public boolean mHasMultipleSelection;

  /**
   * Null until an item is set; getItem returns null in that case.
   */
  public ExploreImageSearchItem.GalleryPictureItem mItem;

  public ExploreRemakeImageSearchGalleryPictureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView galleryIV) {
    // Only the image view is captured here, and the local field count from the subclass is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryIV = galleryIV;
  }

  public abstract void setHasMultipleSelection(boolean hasMultipleSelection);

  public boolean getHasMultipleSelection() {
    return mHasMultipleSelection;
  }

  public abstract void setItem(@Nullable ExploreImageSearchItem.GalleryPictureItem item);

  @Nullable
  public ExploreImageSearchItem.GalleryPictureItem getItem() {
    return mItem;
  }

  @NonNull
  public static ExploreRemakeImageSearchGalleryPictureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeImageSearchGalleryPictureItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeImageSearchGalleryPictureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeImageSearchGalleryPictureItemBinding>inflateInternal(inflater, R.layout.explore_remake_image_search_gallery_picture_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeImageSearchGalleryPictureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent view and does not attach, so placing the returned root is left to
    // the caller.
    return ViewDataBinding.<ExploreRemakeImageSearchGalleryPictureItemBinding>inflateInternal(inflater, R.layout.explore_remake_image_search_gallery_picture_item, null, false, component);
  }

  public static ExploreRemakeImageSearchGalleryPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeImageSearchGalleryPictureItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must have been inflated from this picture layout.
    return (ExploreRemakeImageSearchGalleryPictureItemBinding)bind(component, view, R.layout.explore_remake_image_search_gallery_picture_item);
  }
}
