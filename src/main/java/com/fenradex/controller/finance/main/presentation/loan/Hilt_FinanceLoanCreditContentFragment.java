/*
 * Base class that gives the fragment Hilt injection. On attach it wraps the host context in a
 * component-aware wrapper, then injects fields once through a fragment component. That component
 * comes from a FragmentComponentManager created lazily under double-checked locking. getContext
 * and the layout inflater hand out the wrapped context so views can reach the component. The
 * default view model factory is replaced so Hilt-bound view models can be built.
 */
package com.fenradex.controller.finance.main.presentation.loan;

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

public abstract class Hilt_FinanceLoanCreditContentFragment<DB extends ViewDataBinding> extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context; it stays null until first built, then is reused for every
   * later getContext call.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked read in componentManager sees a fully constructed manager written by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * While false, getContext returns null once the fragment has no host context. A flag read from
   * the context can set it to true so that the cached wrapper is returned instead.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that both onAttach overloads, and any repeat attach, inject fields only once.
   */
  private boolean injected = false;

  public Hilt_FinanceLoanCreditContentFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built only on the first call; the wrapper lets lookups through this context reach the
      // fragment's component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called exactly once, from componentManager inside the lock; overriding it changes which
   * manager the fragment uses.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // For example, after detach super.getContext() is null; with the flag still false, the method
    // returns null instead of the stale wrapper.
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
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeat attach must target the same activity as the stored wrapper. A retained fragment
    // moved to a new activity would otherwise keep the old activity's component, so the check
    // fails instead.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Runs after the wrapper exists; a second call is a no-op because injected is already true.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapping context so views inflated by this fragment can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject
      // twice.
      injected = true;
      // The cast holds because the fragment component implements the injector interface installed
      // in FragmentComponent.
      FinanceLoanCreditContentFragment_GeneratedInjector injector = ( (FinanceLoanCreditContentFragment_GeneratedInjector) generatedComponent());
      injector.injectFinanceLoanCreditContentFragment(UnsafeCasts.<FinanceLoanCreditContentFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
