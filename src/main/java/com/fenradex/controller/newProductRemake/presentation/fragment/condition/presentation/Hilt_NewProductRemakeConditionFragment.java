/*
 * Ties the condition fragment to Hilt's fragment component. On attach, either onAttach overload
 * wraps the host context once and then injects the fragment once, by casting generatedComponent()
 * to the fragment's injector interface. componentManager() builds the FragmentComponentManager
 * lazily under a lock, and generatedComponent() reads through it. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so lookups and inflated views reach the
 * component. View model creation is routed through DefaultViewModelFactories.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation;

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
 * Hilt base class that wraps the context and injects NewProductRemakeConditionFragment on attach.
 */
public abstract class Hilt_NewProductRemakeConditionFragment<DB extends ViewDataBinding> extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {

  /**
   * Wrapper around the host context; it stays null until the first initializeComponentContext()
   * and is then kept and checked against later attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked read in componentManager() sees a fully assigned reference from
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context when the wrapper is first built; when true, getContext() returns
   * the stored wrapper even if the fragment has no host context.
   */
  private boolean disableGetContextFix = false;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach, or a retry after a throwing injection,
   * does not inject again.
   */
  private boolean injected = false;

  public Hilt_NewProductRemakeConditionFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Only the first call builds the wrapper and reads the flag; later calls keep both.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =  FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called only from inside the lock in componentManager(), so an override decides which manager
   * the fragment uses.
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
      ((NewProductRemakeConditionFragment_GeneratedInjector) this.generatedComponent()).injectNewProductRemakeConditionFragment(UnsafeCasts.<NewProductRemakeConditionFragment>unsafeCast(this));
    }
  }

  /**
   * injectIfNeeded() casts this component to the fragment's injector interface.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached, this behaves like a plain fragment and returns null, unless the fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's own default factory, so that Hilt-registered view models are built from
    // Hilt bindings.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  @Override
  @CallSuper
  public void onAttach(Context context) {
    // super runs first so that super.getContext() is set before the wrapper is built from it; both
    // overloads can run during one attach, which is why the next two calls are idempotent.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper of its context, so views inflated here can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the outer test skips the lock once the manager is set, and the inner test
    // stops two threads from each building one.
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
    // If a wrapper already exists, it must wrap the activity now attaching; reusing this instance
    // with a different activity fails the state check.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }
}
