/*
 * Base fragment that gives a page fragment its own Hilt component and injects its fields on
 * attach. Both onAttach overloads build a context wrapper around the host context, once, and then
 * call injectInternal. injectInternal fetches the component through a lazily created
 * FragmentComponentManager and injects only once. getContext and the layout inflater expose that
 * wrapper, so views and lookups made from them reach the fragment's component. The default view
 * model factory is routed through Hilt.
 */
package com.fenradex.controller.coupons.presentation.main.content;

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
 * <p> Hilt Fragment automatically inject fields.</p>
 */
public abstract class Hilt_CouponsPageFragment<DB extends ViewDataBinding> extends
    FenradexFragment<DB> implements GeneratedComponentManagerHolder {
  /**
   * <p> The FragmentComponentManager.</p>
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * <p> Object for locking</p>
   */
  private final Object componentManagerLock = new Object();

  /**
   * <p> True if and only if field injection has been performed on the parent Fragment type.</p>
   */
  private boolean injected = false;

  public Hilt_CouponsPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * <p> The ContextWrapper which ensures the existence of the Hilt {@link FragmentComponentManager}.
   * </p>
   */
  private ContextWrapper componentContext;

  /**
   * <p> The flag for fixing {@link #getContext} behaviour.</p>
   */
  private boolean disableGetContextFix = false;

  private void initializeComponentContext() {
    // The wrapper is built once and reused by later calls; nothing here clears it, so it outlives
    // a detach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same super context at the same moment as the wrapper is built, so the flag
      // stays fixed once the wrapper exists.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * <p> Creates a new Hilt component manager for this fragment.</p>
   */
  public FragmentComponentManager createComponentManager() {
    // Called only from componentManager, the first time a component is needed.
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the fix is disabled; in that case the wrapper
    // kept from an earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the fragment's default factory so Hilt can supply injected view models for this
    // fragment and fall back to the default for other models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads run this sequence; the injected flag keeps the second from injecting
    // again.
    injectInternal();
  }

  /**
   * <p> Inflates views with the Hilt component context.</p>
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapper so views inflated for this fragment reach the
    // fragment's component through their context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void injectInternal() {
    // onAttach(Context) and onAttach(Activity) can both run for one attach; this guard keeps
    // injection to a single pass.
    if (!injected) {
      injected = true;
      ((CouponsPageFragment_GeneratedInjector) generatedComponent()).injectCouponsPageFragment(UnsafeCasts.<CouponsPageFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // null check under the lock means racing threads create only one manager.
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
    ContextWrapper contextWrapper = componentContext;
    // If a wrapper already exists, the new host activity must be the one it was built for.
    // Attaching to a different activity fails here, because the kept wrapper and the injected
    // fields belong to the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectInternal();
  }
}
