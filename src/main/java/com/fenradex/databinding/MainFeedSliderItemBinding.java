/*
 * Abstract binding for the main feed slider layout that exposes its ViewPager2 and the semibold
 * counter text view as public final fields and provides inflate and bind factories. It declares no
 * bindable variables, so callers drive the pager and the counter directly through these fields.
 * Each factory without a component argument supplies DataBindingUtil's default component and
 * forwards to the Object-typed overload, which targets main_feed_slider_item.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class MainFeedSliderItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view mapped for counterTextView.
   */
  @NonNull
  public final TextViewInterSemibold counterTextView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The parameter order is counterTextView then viewPager2, so the subclass must pass the mapped
   * views in this order rather than in their slot order.
   */
  protected MainFeedSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewInterSemibold counterTextView, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterTextView = counterTextView;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static MainFeedSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the view is inflated detached; a non-null root with attachToRoot false only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_feed_slider_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainFeedSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFeedSliderItemBinding>inflateInternal(inflater, R.layout.main_feed_slider_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainFeedSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_feed_slider_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainFeedSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainFeedSliderItemBinding>inflateInternal(inflater, R.layout.main_feed_slider_item, null, false, component);
  }

  public static MainFeedSliderItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout; it is bound with the default component.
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
  public static MainFeedSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the main_feed_slider_item layout id, so this fails unless
    // the view comes from that layout.
    return (MainFeedSliderItemBinding)bind(component, view, R.layout.main_feed_slider_item);
  }
}
