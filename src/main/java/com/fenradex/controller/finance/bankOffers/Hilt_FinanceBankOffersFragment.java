/*
 * Base class for FinanceBankOffersFragment that ties the fragment to its Hilt fragment component.
 * On attach, it wraps the host Context in a component-aware wrapper and injects members once.
 * getContext and the layout inflater hand out wrapped contexts, and the ViewModel factory defers
 * to Hilt's fragment factory. The component manager is created lazily under double-checked
 * locking.
 */
package com.fenradex.controller.finance.bankOffers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenradex.core.presentation.fragment.FenradexFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FinanceBankOffersFragment<DB extends ViewDataBinding> extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile so the unlocked read in componentManager sees a fully built instance.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read once with the wrapper; when true, getContext skips its null check and returns the stored
   * wrapper.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FinanceBankOffersFragment(int layoutResId) {
      super(layoutResId);

  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Only the first call wraps, so every later getContext returns the same wrapper object.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment reports no Context, as a plain fragment would,
    // instead of the stale wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((FinanceBankOffersFragment_GeneratedInjector) this.generatedComponent()).injectFinanceBankOffersFragment(UnsafeCasts.<FinanceBankOffersFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so that views inflated by this fragment can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking once the manager is set, and the second check under the lock
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeated attach is allowed only to the same activity, since the stored wrapper and
    // component belong to the first activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }
}
