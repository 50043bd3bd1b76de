/*
 * Attaches a Hilt fragment component to the bottom sheet and injects its fields when the sheet
 * attaches to a host. Each onAttach wraps the host context once through
 * initializeComponentContext, then calls inject. inject takes the component from the lazily built
 * FragmentComponentManager and injects into the concrete sheet at most once. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory reuse that same component, so views
 * and ViewModels made by the sheet can resolve Hilt bindings.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewProductRemakeSimilarProductPricesBottomSheet<DataBinding extends ViewDataBinding> extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Wrapper built on first use and then kept; later attaches reuse it, which is why
   * onAttach(Activity) checks that the activity is unchanged.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with the wrapper. While it is false, getContext returns null whenever the
   * base context is null, as after detach, instead of the cached wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked null check in componentManager only sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeat calls from either onAttach overload do nothing.
   */
  private boolean injected = false;

  public Hilt_NewProductRemakeSimilarProductPricesBottomSheet(int frameLayoutId) {
    super(frameLayoutId);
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

  @Override
  public final FragmentComponentManager componentManager() {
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
    // A wrapper left from an earlier attach must belong to the activity now attaching, because
    // initializeComponentContext never replaces it. A fragment kept across a new activity fails
    // this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((NewProductRemakeSimilarProductPricesBottomSheet_GeneratedInjector) generatedComponent()).injectNewProductRemakeSimilarProductPricesBottomSheet(UnsafeCasts.<NewProductRemakeSimilarProductPricesBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context lets views inflated by the sheet reach the
    // same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
