/*
 * Holds typed references to the eleven id-bearing views of the gallery layout and offers static
 * methods that inflate that layout or bind an existing view of it. These are two RecyclerViews, a
 * header with a title, and a toolbar with back, folder drop-box, title and a save button that
 * carries its own text and progress bar. Every field is final and set once by the constructor,
 * which takes the views by position in alphabetical order of their names. The factory methods
 * resolve to ViewDataBinding.bind or inflateInternal with R.layout.activity_new_product_gallery
 * and cast the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityNewProductGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView foldersRecyclerView;

  @NonNull
  public final TextViewInterSemibold headerTitle;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final LinearLayout toolbarFolderDropBox;

  @NonNull
  public final RelativeLayout toolbarSaveButton;

  @NonNull
  public final ProgressBar toolbarSaveButtonProgress;

  @NonNull
  public final TextViewInterSemibold toolbarSaveButtonText;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  public ActivityNewProductGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView foldersRecyclerView,
      TextViewInterSemibold headerTitle, RelativeLayout headerView,
      RecyclerView imagesRecyclerView, Toolbar toolbar, LinearLayout toolbarBackButton,
      LinearLayout toolbarFolderDropBox, RelativeLayout toolbarSaveButton,
      ProgressBar toolbarSaveButtonProgress, TextViewInterSemibold toolbarSaveButtonText,
      TextViewInterSemibold toolbarTitle) {
    // ActivityNewProductGalleryBindingImpl passes 0 here, since this layout has no observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are positional and several share a type: two RecyclerViews, two LinearLayouts, two
    // RelativeLayouts and three TextViewInterSemibold. Swapping two of them still compiles but
    // points a field at the wrong view.
    this.foldersRecyclerView = foldersRecyclerView;
    this.headerTitle = headerTitle;
    this.headerView = headerView;
    this.imagesRecyclerView = imagesRecyclerView;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarFolderDropBox = toolbarFolderDropBox;
    this.toolbarSaveButton = toolbarSaveButton;
    this.toolbarSaveButtonProgress = toolbarSaveButtonProgress;
    this.toolbarSaveButtonText = toolbarSaveButtonText;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Binds a view already inflated from the gallery layout, using the default component.
   */
  public static ActivityNewProductGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it or root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component is handed to ViewDataBinding.bind as given, and the returned binding is cast
    // to the gallery type.
    return (ActivityNewProductGalleryBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_product_gallery);
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.activity_new_product_gallery and creates the binding
    // in one step.
    return (ActivityNewProductGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut leaves the view without a parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the caller must attach the returned root itself.
    return (ActivityNewProductGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_gallery, null, false, component);
  }
}
