/*
 * Wires Hilt dependency injection into NewProductRemakeCategoryFragment on top of
 * FenradexFragment. On attach, it wraps the host context in a component-aware ContextWrapper and
 * then calls inject(). inject() asks the lazily built FragmentComponentManager for its component,
 * casts it to the injector interface and injects the subclass. getContext and onGetLayoutInflater
 * hand out the wrapped context, so lookups made through it reach the fragment's component. The
 * default ViewModel factory is routed through Hilt. Both onAttach overloads build the wrapper
 * before injecting.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation;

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

public abstract class Hilt_NewProductRemakeCategoryFragment<DB extends ViewDataBinding> extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or the first non-null getContext. Nothing in this class resets it to
   * null afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Built lazily by componentManager(). It is volatile so the double-checked lock publishes a
   * fully constructed manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * When true, getContext keeps returning the wrapper even after super.getContext() becomes null.
   * It is read from the host context when the wrapper is first built.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach, or a call to the other onAttach overload,
   * does not inject twice.
   */
  private boolean injected = false;

  public Hilt_NewProductRemakeCategoryFragment(int layoutRes) {
    super(layoutRes);
    disableGetContextFix = false;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled and no host context, it reports null like a detached plain fragment
    // instead of handing back the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the delegate, so ViewModels not registered with Hilt are
    // still created the usual way.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this fragment's dependencies, at most once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((NewProductRemakeCategoryFragment_GeneratedInjector) generatedComponent()).injectNewProductRemakeCategoryFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection, so this order matters.
    initializeComponentContext();
    inject();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // A repeat attach must come from the activity the existing wrapper was built over. A fragment
    // reattached to a different activity fails this check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a context wrapper tied to this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unlocked read skips locking once the manager exists. The second read inside the lock
    // stops two racing threads from each creating a manager.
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
