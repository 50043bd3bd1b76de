/*
 * Base class that hooks InAppMessageOfferBottomSheet into Hilt. On attach it wraps the host
 * context and then injects the fragment once through the fragment component. The component manager
 * is built lazily under a lock and backs generatedComponent(), which inject() casts to the
 * injector interface. getContext() and the layout inflater both hand out wrappers tied to this
 * fragment, and the default ViewModel factory is replaced with Hilt's.
 */
package com.fenradex.controller.inAppMessage.presentation.offer;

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

public abstract class Hilt_InAppMessageOfferBottomSheet<DataBinding extends ViewDataBinding>
    extends FenradexBottomSheetFragment<DataBinding> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked locking in componentManager() sees a fully built
   * manager from any thread.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  /**
   * When true, getContext() skips the null check on the fragment's own context and falls through
   * to the wrapper.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the fragment is injected only once, even when both onAttach overloads run.
   */
  private boolean injected = false;

  public Hilt_InAppMessageOfferBottomSheet(int id) {
    super(id);
    disableGetContextFix = false;
  }

  /**
   * The wrapper and the flag are set only while componentContext is null, so a later attach keeps
   * the first wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (injected == false) {
      injected = true;
      ((InAppMessageOfferBottomSheet_GeneratedInjector) this.generatedComponent()).injectInAppMessageOfferBottomSheet(UnsafeCasts.<InAppMessageOfferBottomSheet>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports no context instead of returning a wrapper.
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
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapper lets views inflated by this fragment reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
    ContextWrapper wrappedContext = this.componentContext;
    // A fragment reattached to a different activity would keep a wrapper around the old one, so
    // this case throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
