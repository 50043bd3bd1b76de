/*
 * Declares the views and variables of a gallery album row in image search: text views for the
 * album count and name, an image view for the cover, and a guideline. The item and isFirstItem
 * variables are stored here. ExploreRemakeImageSearchGalleryAlbumItemBindingImpl implements their
 * setters, so each change marks its dirty bit and schedules a rebind. The static inflate and bind
 * methods all resolve to the explore_remake_image_search_gallery_album_item layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExploreRemakeImageSearchGalleryAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular albumCountTV;

  @NonNull
  public final ShapeableImageView albumIV;

  @NonNull
  public final TextViewInterSemibold albumNameTV;

  /**
   * No value is bound to this guideline; it is captured by its view id.
   */
  @NonNull
  public final Guideline guidelineCenterHorizontal;

  public ExploreImageSearchItem.GalleryAlbumItem mItem;

  /**
   * Chooses the root's top padding when bound; it is false by default.
   */
  public boolean mIsFirstItem;

  public ExploreRemakeImageSearchGalleryAlbumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular albumCountTV, ShapeableImageView albumIV,
      TextViewInterSemibold albumNameTV, Guideline guidelineCenterHorizontal) {
    // The views arrive already found by the subclass from its mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumCountTV = albumCountTV;
    this.albumIV = albumIV;
    this.albumNameTV = albumNameTV;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
  }

  public abstract void setItem(@Nullable ExploreImageSearchItem.GalleryAlbumItem item);

  @Nullable
  public ExploreImageSearchItem.GalleryAlbumItem getItem() {
    return mItem;
  }

  public abstract void setIsFirstItem(boolean isFirstItem);

  public boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  @NonNull
  public static ExploreRemakeImageSearchGalleryAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExploreRemakeImageSearchGalleryAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeImageSearchGalleryAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ExploreRemakeImageSearchGalleryAlbumItemBinding>inflateInternal(inflater, R.layout.explore_remake_image_search_gallery_album_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExploreRemakeImageSearchGalleryAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving layout params and placement to the
    // caller.
    return ViewDataBinding.<ExploreRemakeImageSearchGalleryAlbumItemBinding>inflateInternal(inflater, R.layout.explore_remake_image_search_gallery_album_item, null, false, component);
  }

  public static ExploreRemakeImageSearchGalleryAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakeImageSearchGalleryAlbumItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from this album layout.
    return (ExploreRemakeImageSearchGalleryAlbumItemBinding)bind(component, view, R.layout.explore_remake_image_search_gallery_album_item);
  }
}
