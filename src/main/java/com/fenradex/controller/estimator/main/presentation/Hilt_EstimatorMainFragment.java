/*
 * Order matters on attach: the superclass runs first, then initializeComponentContext builds the
 * wrapper from the attached context and reads the get-context flag, then injectFragment fetches
 * the component through componentManager, casts it to EstimatorMainFragment_GeneratedInjector and
 * hands over this fragment. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * expose that wrapper or Hilt's factory, so views and view models made by the subclass resolve
 * through this fragment's component. The wrapper and the injected flag live as long as the
 * instance and are never reset, so a later attach reuses them.
 */
package com.fenradex.controller.estimator.main.presentation;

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
 * Base class for EstimatorMainFragment. It wraps the context, builds the fragment component
 * lazily and injects fields on attach.
 */
public abstract class Hilt_EstimatorMainFragment<DB extends ViewDataBinding> extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first attached context and kept afterwards; onAttach(Activity) compares a
   * new activity against the one this wrapper holds.
   */
  private ContextWrapper componentContext;

  /**
   * Null until componentManager is first called; after that it is never replaced.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * False until the wrapper is built, so before the first attach, when the base context is null,
   * getContext returns null.
   */
  private boolean disableGetContextFix;

  /**
   * A private lock used only by componentManager, so code outside this class cannot hold it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Neither volatile nor guarded by a lock; it is read and written only from injectFragment, which
   * the onAttach callbacks call.
   */
  private boolean injected = false;

  public Hilt_EstimatorMainFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null. This returns null too, unless the fix flag is
    // disabled; in that case the cached wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory: view models that Hilt knows, such as
    // EstimatorMainViewModel registered in EstimatorMainViewModel_HiltModules, are built with
    // injection, and any others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    // The wrapper is built once per instance, and the flag is read from the same context at that
    // time.
    if (componentContext == null) {
      // Both calls read super.getContext(), the real attached context, because this class's own
      // getContext would call back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Public so a subclass can change how the manager is built; componentManager calls it at most
    // once per instance.
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The volatile field makes a manager built on one thread visible to
    // other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this fragment's members, only once.
   */
  public void injectFragment() {
    // Both onAttach overloads call this method. The flag keeps a second attach from injecting
    // again.
    if (!injected) {
      // The flag is set before the inject call, so if injection throws, a later attach will not
      // try again.
      injected = true;
      ((EstimatorMainFragment_GeneratedInjector) generatedComponent()).injectEstimatorMainFragment(UnsafeCasts.<EstimatorMainFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeComponentContext runs, so the check compares against the context of an
    // earlier attach; on a first attach it is null and the check passes.
    ContextWrapper wrappedActivity = componentContext;
    // Throws if a retained fragment is reattached to a different activity, because its component
    // would still point at the old one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // This overload checks nothing against an earlier context; it relies on the shared injected
    // flag to avoid injecting twice.
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper and a new clone are made on every call; componentContext is not reused here.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated by this fragment see the component-wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
