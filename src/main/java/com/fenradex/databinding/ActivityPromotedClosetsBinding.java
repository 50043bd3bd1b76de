/*
 * Gives typed access to the six views of the activity_promoted_closets layout: a back button with
 * its image, a progress bar, a RecyclerView, a title and a toolbar. Every static factory ends in
 * one of two ViewDataBinding calls. inflateInternal builds a new view tree from the layout, and
 * bind wraps a tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil's default. The view fields are final and set once in the constructor, so a
 * concrete subclass must find every view before calling it.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityPromotedClosetsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final ImageView backButtonImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView promotedClosetsRV;

  @NonNull
  public final TextViewInterSemibold title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes views in parameter order, and _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields the binding tracks.
   */
  public ActivityPromotedClosetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backButton, ImageView backButtonImage, ProgressBar progressBar,
      RecyclerView promotedClosetsRV, TextViewInterSemibold title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backButtonImage = backButtonImage;
    this.progressBar = progressBar;
    this.promotedClosetsRV = promotedClosetsRV;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPromotedClosetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies layout parameters for the inflated tree, and it becomes the
   * tree's parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPromotedClosetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotedClosetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding type that inflateInternal picks for
    // R.layout.activity_promoted_closets. A layout id mapped to another class would throw
    // ClassCastException here.
    return (ActivityPromotedClosetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promoted_closets, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPromotedClosetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new tree detached.
    return (ActivityPromotedClosetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promoted_closets, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_promoted_closets instead of inflating a new one.
   */
  public static ActivityPromotedClosetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotedClosetsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromotedClosetsBinding) ViewDataBinding.bind(component, view, R.layout.activity_promoted_closets);
  }
}
