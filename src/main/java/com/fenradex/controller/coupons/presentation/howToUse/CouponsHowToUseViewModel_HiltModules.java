/*
 * Registers CouponsHowToUseViewModel with Hilt's view-model lookup through two modules that must
 * agree on the same class key. KeyModule, installed in the activity-retained component, adds the
 * class to the key set Hilt checks to decide whether it can build a requested view model.
 * BindsModule, installed in the view-model component, maps that key to the instance Dagger
 * constructs, exposed as a plain ViewModel.
 */
package com.fenradex.controller.coupons.presentation.howToUse;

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
    topLevelClass = CouponsHowToUseViewModel.class
)
public final class CouponsHowToUseViewModel_HiltModules {
  private CouponsHowToUseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CouponsHowToUseViewModel.class)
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

    @Binds
    @IntoMap
    @LazyClassKey(CouponsHowToUseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CouponsHowToUseViewModel vm);
  }
}
