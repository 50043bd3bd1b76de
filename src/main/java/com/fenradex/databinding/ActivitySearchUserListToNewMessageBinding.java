/*
 * Gives typed access to the twelve views of the activity_search_user_list_to_new_message layout.
 * These are a toolbar with a back button and title, and a search area with a card, icon, text
 * field, delete and close buttons and a progress bar. The layout also has a no-result text and a
 * RecyclerView. Every factory ends in ViewDataBinding.inflateInternal, which builds a new tree, or
 * ViewDataBinding.bind, which wraps an existing one, with DataBindingUtil's default component
 * filled in when none is given. The constructor stores each view once in a final field, so all
 * twelve must be found before it runs.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivitySearchUserListToNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final FrameLayout deleteButton;

  @NonNull
  public final TextViewInterRegular noResultTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final ProgressBar searchCardProgressBar;

  /**
   * Typed as MaterialCardView from the Material Components library, so card methods are available
   * without a cast.
   */
  @NonNull
  public final MaterialCardView searchCardView;

  @NonNull
  public final FrameLayout searchIconFL;

  @NonNull
  public final EditTextInterRegular searchUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Views arrive by position after _localFieldCount. Swapping two arguments of the same type, such
   * as the FrameLayout buttons, would compile yet bind the wrong view.
   */
  public ActivitySearchUserListToNewMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, FrameLayout closeButton,
      FrameLayout deleteButton, TextViewInterRegular noResultTV, RecyclerView recyclerView,
      LinearLayout searchArea, ProgressBar searchCardProgressBar, MaterialCardView searchCardView,
      FrameLayout searchIconFL, EditTextInterRegular searchUser, Toolbar toolbar,
      TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.noResultTV = noResultTV;
    this.recyclerView = recyclerView;
    this.searchArea = searchArea;
    this.searchCardProgressBar = searchCardProgressBar;
    this.searchCardView = searchCardView;
    this.searchIconFL = searchIconFL;
    this.searchUser = searchUser;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivitySearchUserListToNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivitySearchUserListToNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchUserListToNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast expects the binding that inflateInternal returns for this layout id to extend this
    // class.
    return (ActivitySearchUserListToNewMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_user_list_to_new_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchUserListToNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached.
    return (ActivitySearchUserListToNewMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_user_list_to_new_message, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout. No new views are made.
   */
  public static ActivitySearchUserListToNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchUserListToNewMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchUserListToNewMessageBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_user_list_to_new_message);
  }
}
