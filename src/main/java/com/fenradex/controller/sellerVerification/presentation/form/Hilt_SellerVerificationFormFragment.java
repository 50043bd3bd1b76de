/*
 * Attaches a data-binding fragment to Hilt's fragment component. Attaching builds one wrapper
 * around the host context, creates a single FragmentComponentManager when first needed, and
 * injects the concrete SellerVerificationFormFragment. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views reach the component. View models are created
 * through Hilt's factory. Both onAttach overloads repeat setup, and the componentContext null
 * check and the injected flag keep that work from running twice.
 */
package com.fenradex.controller.sellerVerification.presentation.form;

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

public abstract class Hilt_SellerVerificationFormFragment<DB extends ViewDataBinding> extends FenradexFragment<DB>
    implements GeneratedComponentManagerHolder {
  /**
   * Created once from the host context. It remains null until the first attach, or a getContext
   * call made while a context exists.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context when the wrapper is built. When true, getContext stops returning
   * null early for a fragment without a context.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so threads that skip the lock in componentManager still see a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag makes member injection happen once per
   * instance.
   */
  private boolean injected = false;

  public Hilt_SellerVerificationFormFragment(int resourceView) {
    super(resourceView);

    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call creates the wrapper. onAttach(Activity) later uses it to find the
      // activity the fragment was first attached to.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */  this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, as Fragment.getContext does, unless the flag read
    // from the context disables that.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    if (!injected) {
      // Flipped before the component call, so a later attach path sees true and does not inject
      // again.
      injected = true;
      ((SellerVerificationFormFragment_GeneratedInjector) generatedComponent()).injectSellerVerificationFormFragment(
          UnsafeCasts.<SellerVerificationFormFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves view models listed in its map, and all other requests go to the
    // wrapped default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment = */  this,
        super.getDefaultViewModelProviderFactory());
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
    // The clone carries a wrapper around the inflater's context, so views inflated here can reach
    // the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */  this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // An unlocked read avoids locking after creation. The locked recheck keeps two racing threads
    // from each building a manager.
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
    // Check that onAttach is not called again with a different activity.
    ContextWrapper contextWrapper = componentContext;
    // Passes on a first attach, when no wrapper exists yet. Passes later only when the wrapper's
    // activity is the same instance as the new one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }
}
