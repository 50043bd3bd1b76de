/*
 * Abstract binding for the fragment_new_product_remake_denied_reason layout, exposing the card,
 * close button, container, report text, the two ProgressButton actions, and the subtitle and title
 * texts. The layout declares two variables, a RejectionItem and a view model, each with an
 * abstract setter and a getter that returns its public backing field. The static bind and inflate
 * overloads all end in ViewDataBinding.bind or inflateInternal with this layout id, and
 * DataBindingUtil's default component fills in when none is passed. Callers inflate or bind first
 * and then set both variables so that expressions reading either one have data.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.data.model.RejectionItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation.NewProductRemakeDeniedReasonViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentNewProductRemakeDeniedReasonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextViewInterRegular reportBtn;

  @NonNull
  public final ProgressButton returnAndEditBtn;

  @NonNull
  public final ProgressButton returnMainPageBtn;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Backing field for the item variable. It stays null until setItem stores a value, and getItem
   * returns it directly.
   */
  public RejectionItem mItem;

  /**
   * Backing field for the viewModel variable. It is independent of mItem, so setting one leaves
   * the other as it was.
   */
  public NewProductRemakeDeniedReasonViewModel mViewModel;

  /**
   * The views arrive in the parameter order shown here and are stored unchanged in the matching
   * final fields.
   */
  public FragmentNewProductRemakeDeniedReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView closeBtn,
      ConstraintLayout main, TextViewInterRegular reportBtn, ProgressButton returnAndEditBtn,
      ProgressButton returnMainPageBtn, TextViewInterRegular subTitleTV,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeBtn = closeBtn;
    this.main = main;
    this.reportBtn = reportBtn;
    this.returnAndEditBtn = returnAndEditBtn;
    this.returnMainPageBtn = returnMainPageBtn;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * Implementations must store the item and schedule a rebind so that views reading it refresh.
   */
  public abstract void setItem(@Nullable RejectionItem item);

  @Nullable
  public RejectionItem getItem() {
    return mItem;
  }

  /**
   * Implementations must store the model and schedule a rebind, in the same way as setItem.
   */
  public abstract void setViewModel(@Nullable NewProductRemakeDeniedReasonViewModel viewModel);

  @Nullable
  public NewProductRemakeDeniedReasonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FragmentNewProductRemakeDeniedReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProductRemakeDeniedReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind chooses the binding class from the layout id
    // passed here.
    return (FragmentNewProductRemakeDeniedReasonBinding)bind(component, view, R.layout.fragment_new_product_remake_denied_reason);
  }

  @NonNull
  public static FragmentNewProductRemakeDeniedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewProductRemakeDeniedReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewProductRemakeDeniedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated tree detached for the caller
    // to place.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewProductRemakeDeniedReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here, and inflateInternal builds the binding that this layout
    // id maps to.
    return (FragmentNewProductRemakeDeniedReasonBinding)inflateInternal(inflater, R.layout.fragment_new_product_remake_denied_reason, root, attachToRoot, component);
  }
}
