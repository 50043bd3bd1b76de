/*
 * Holds the single RecyclerView of the credit-cards content layout and offers static ways to
 * inflate that layout or to bind an already inflated view to it.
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

public abstract class FragmentFinanceCreditCardsContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  public FragmentFinanceCreditCardsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFinanceCreditCardsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads route to the component-taking ones, using DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceCreditCardsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the inflated tree is not
    // added to it.
    return (FragmentFinanceCreditCardsContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_credit_cards_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceCreditCardsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceCreditCardsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (FragmentFinanceCreditCardsContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_credit_cards_content, null, false, component);
  }

  public static FragmentFinanceCreditCardsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceCreditCardsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that must come from this layout; the cast depends on that.
    return (FragmentFinanceCreditCardsContentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_finance_credit_cards_content);
  }
}
