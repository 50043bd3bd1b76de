/*
 * Registers NewProductRemakeBrandViewModel with Hilt's ViewModel lookup in two parts. KeyModule,
 * in the activity-retained component, adds the class to the key set that marks it as a Hilt
 * ViewModel. BindsModule, in the ViewModel component, maps the same class key to the injected
 * instance, so Hilt's ViewModel factory can build it.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation;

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
    topLevelClass = NewProductRemakeBrandViewModel.class
)
public final class NewProductRemakeBrandViewModel_HiltModules {
  private NewProductRemakeBrandViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewProductRemakeBrandViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the true value carries no data.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewProductRemakeBrandViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewProductRemakeBrandViewModel vm);
  }
}
