/*
 * Provides the Hilt base for the camera fragment. It lazily builds one FragmentComponentManager
 * per fragment under a lock, wraps the host context so getContext and the layout inflater resolve
 * through that component, and injects the fragment on first attach. Either onAttach overload first
 * builds the context wrapper, then calls injectIfNeeded, which casts the component to the injector
 * interface and passes this fragment in. The injected flag and componentContext are shared by both
 * attach paths, so a second attach neither injects again nor replaces the wrapper.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.camera.presentation;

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

public abstract class Hilt_NewProductRemakeCameraFragment<DB extends ViewDataBinding>  extends FenradexFragment<DB> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so a thread that reads it outside the lock in componentManager sees a fully built
    * manager, not a half-built one.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   /**
    * Flips to true once and is never reset, so injection runs at most once even though both
    * onAttach overloads call injectIfNeeded.
    */
   private boolean injected;

   public Hilt_NewProductRemakeCameraFragment(int layoutResId){
      super(layoutResId);
      this.componentManagerLock=new Object();
      this.injected=false;
   }

   @Override
   public final Object generatedComponent(){
      return this.componentManager().generatedComponent();
   }

   public FragmentComponentManager createComponentManager(){
      return new FragmentComponentManager(this);
   }

   @Override
   public final FragmentComponentManager componentManager(){
      // Double-checked locking: the first null test skips the lock once the manager exists, and
      // the second, inside the lock, stops two racing threads from each creating a manager.
      if(this.componentManager==null){
         Object componentManagerLock=this.componentManagerLock;
         synchronized(componentManagerLock){
            if(this.componentManager==null){
               this.componentManager=this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Built on the first initializeComponentContext call and then reused; nothing in this class
    * clears it, so a later attach keeps the first wrapper.
    */
   private ContextWrapper componentContext;
   private boolean disableGetContextFix=false;

   private void initializeComponentContext(){
      // Only the first call does any work, so calling this from both onAttach and getContext costs
      // nothing after setup.
      if(componentContext==null){
         componentContext=FragmentComponentManager.createContextWrapper(super.getContext(),this);
         disableGetContextFix=FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public Context getContext(){
      // With no host context and the fix flag false this returns null, as an unattached fragment
      // would, rather than building a wrapper around a null context.
      if(super.getContext()==null&&!disableGetContextFix){
         return null;
      }
      initializeComponentContext();
      return componentContext;
   }

   public void injectIfNeeded(){
      if(!injected){
         // Set before injecting, so if the injector call throws, later calls will not retry it.
         injected=true;

         // The cast holds only if the fragment's component implements the injector interface.
         NewProductRemakeCameraFragment_GeneratedInjector injector=((NewProductRemakeCameraFragment_GeneratedInjector)this.generatedComponent());
         injector.injectNewProductRemakeCameraFragment((NewProductRemakeCameraFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context){
      super.onAttach(context);
      initializeComponentContext();
      injectIfNeeded();
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity){
      super.onAttach(activity);
      // On a repeat attach the existing wrapper must belong to the same activity; otherwise
      // checkState throws with this message.
      Preconditions.checkState(componentContext==null||FragmentComponentManager.findActivity(componentContext)==activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
      LayoutInflater baseLayoutInflater=super.onGetLayoutInflater(savedInstanceState);
      // The clone swaps in a wrapper around the base inflater, so views inflated through it get
      // the component-aware context.
      return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater,this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
      // Wraps the default factory so that Hilt view models are built through the component, with
      // the superclass factory as the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
   }
}
