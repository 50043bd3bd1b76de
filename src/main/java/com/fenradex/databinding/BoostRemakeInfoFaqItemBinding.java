/*
 * Inflates or binds the FAQ entry layout and holds its views plus two variables: the FAQ item to
 * show and the adapter callbacks that receive taps. The factory methods funnel into deprecated
 * overloads keyed by R.layout.boost_remake_info_faq_item. Callers set both variables through the
 * abstract setters; the concrete class implements them by storing the value, marking it dirty and
 * requesting a rebind. The getters only read the stored fields.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.boostRemake.info.BoostRemakeInfoItem;
import com.fenradex.model.boostRemake.info.BoostRemakeInfoItemAdapter;
import com.google.android.material.divider.MaterialDivider;

public abstract class BoostRemakeInfoFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular answerTextView;

  /**
   * Written by setCallbacks and read when the question row is tapped; while it is null, taps do
   * nothing.
   */
  public BoostRemakeInfoItemAdapter.Callbacks mCallbacks;

  /**
   * Written by setFaqItem; on the next binding pass it drives the question, the answer, the arrow
   * icon and the answer's visibility.
   */
  public BoostRemakeInfoItem.FaqItem mFaqItem;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView expandButton;

  /**
   * Root of the layout and the click target that toggles the answer.
   */
  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextViewInterSemibold questionTextView;

  public BoostRemakeInfoFaqItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular answerTextView, MaterialDivider divider,
      ImageView expandButton, LinearLayout questionLayout,
      TextViewInterSemibold questionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTextView = answerTextView;
    this.divider = divider;
    this.expandButton = expandButton;
    this.questionLayout = questionLayout;
    this.questionTextView = questionTextView;
  }

  public static BoostRemakeInfoFaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRemakeInfoFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoostRemakeInfoFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoostRemakeInfoFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoostRemakeInfoFaqItemBinding)bind(component, view, R.layout.boost_remake_info_faq_item);
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BoostRemakeInfoFaqItemBinding)inflateInternal(inflater, R.layout.boost_remake_info_faq_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BoostRemakeInfoFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BoostRemakeInfoFaqItemBinding)inflateInternal(inflater, R.layout.boost_remake_info_faq_item, null, false, component);
  }

  /**
   * The implementation stores the value and requests a rebind; assigning mCallbacks directly would
   * skip both the dirty flag and notifyPropertyChanged.
   */
  public abstract void setCallbacks(@Nullable BoostRemakeInfoItemAdapter.Callbacks callbacks);

  @Nullable
  public BoostRemakeInfoItemAdapter.Callbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setFaqItem(@Nullable BoostRemakeInfoItem.FaqItem faqItem);

  @Nullable
  public BoostRemakeInfoItem.FaqItem getFaqItem() {
    // Returns the stored field, which stays null until setFaqItem runs.
    return mFaqItem;
  }
}
