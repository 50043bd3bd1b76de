/*
 * Ties the denied-reason fragment to Hilt's fragment component. Either onAttach overload wraps the
 * host context once and then injects the fragment once, through generatedComponent() cast to its
 * injector interface. componentManager() creates the FragmentComponentManager lazily under a lock,
 * and generatedComponent() delegates to it. getContext() and onGetLayoutInflater() return wrapped
 * contexts, so context lookups and inflated views reach the component. The default view model
 * factory goes through DefaultViewModelFactories.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation;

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

/**
 * Hilt base class that wraps the context and injects NewProductRemakeDeniedReasonFragment on attach.
 */
public abstract class Hilt_NewProductRemakeDeniedReasonFragment<DB extends ViewDataBinding> extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {

  /**
   * Host context wrapper; null until initializeComponentContext() first runs, then kept and
   * compared with any later attaching activity.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked check in componentManager() sees a completely published reference.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Taken from the host context with the first wrapper; when true, getContext() returns the stored
   * wrapper even without a host context.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector runs, so repeated attaches, or a failed injection, do not inject
   * twice.
   */
  private boolean injected = false;

  public Hilt_NewProductRemakeDeniedReasonFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Only the first call creates the wrapper and reads the flag; later calls change nothing.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called only inside the lock in componentManager(); overriding it changes the manager the
   * fragment uses.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the fragment the first time it is called.
   */
  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((NewProductRemakeDeniedReasonFragment_GeneratedInjector) this.generatedComponent()).injectNewProductRemakeDeniedReasonFragment(UnsafeCasts.<NewProductRemakeDeniedReasonFragment>unsafeCast(this));
    }
  }

  /**
   * injectIfNeeded() casts this component to the denied fragment's injector interface.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Detached fragments get null here, as a plain fragment would, unless the fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so Hilt-registered view models come from Hilt bindings.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super first, so super.getContext() holds the host before it is wrapped; both overloads may
    // run in one attach, which the idempotent calls below allow for.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebuilds the inflater around a wrapped context so inflated views can reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer test avoids the lock after setup, and the inner test keeps
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // An existing wrapper must belong to the activity now attaching; a kept instance moved to
    // another activity fails the check.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }
}
