/*
 * Base binding type for the new-product how-to-upload bottom sheet, exposing its single
 * recyclerView. The static inflate and bind overloads all route to ViewDataBinding.inflateInternal
 * or bind with the bottom_sheet_new_product_how_to_upload layout id. They supply DataBindingUtil's
 * default component when the caller gives none. No binding variables are exposed, so callers fill
 * the list themselves, for example by setting an adapter on recyclerView.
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

public abstract class BottomSheetNewProductHowToUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The implementing class passes the recyclerView it found by id; the field is assigned once,
   * here.
   */
  protected BottomSheetNewProductHowToUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomSheetNewProductHowToUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_new_product_how_to_upload, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetNewProductHowToUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root and root's layout parameters apply.
    // When it is false, root only supplies those parameters.
    return ViewDataBinding.<BottomSheetNewProductHowToUploadBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_product_how_to_upload, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNewProductHowToUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view gets layout parameters only once something adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_new_product_how_to_upload, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetNewProductHowToUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNewProductHowToUploadBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_product_how_to_upload, null, false, component);
  }

  public static BottomSheetNewProductHowToUploadBinding bind(@NonNull View view) {
    // Expects the root of this layout inflated through data binding, because the lookup is by this
    // layout's id.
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
  public static BottomSheetNewProductHowToUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetNewProductHowToUploadBinding)bind(component, view, R.layout.bottom_sheet_new_product_how_to_upload);
  }
}
