/*
 * Registers InAppMessageOfferViewModel with Hilt's view model lookup through two modules. One
 * module marks the class as a known key, and the other binds the concrete type into the ViewModel
 * map.
 */
package com.fenradex.controller.inAppMessage.presentation.offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = InAppMessageOfferViewModel.class
)
public final class InAppMessageOfferViewModel_HiltModules {
  private InAppMessageOfferViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no meaning; only the presence of this class key in the key set
     * matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InAppMessageOfferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to this view model, so a lookup by that class returns it typed as a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InAppMessageOfferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InAppMessageOfferViewModel vm);
  }
}
