/*
 * Registers CouponsContainerViewModel with Hilt's view model lookup in two parts. KeyModule, in
 * the activity-retained component, adds the class to the set of known keys. BindsModule, in the
 * view model component, maps the same class key to the instance Dagger builds. Both use the same
 * class key, so a lookup for the class finds both entries.
 */
package com.fenradex.controller.coupons.presentation.main.container.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CouponsContainerViewModel.class
)
public final class CouponsContainerViewModel_HiltModules {
  /**
   * A holder for the nested modules only; the private constructor stops it from being instantiated
   * elsewhere.
   */
  private CouponsContainerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CouponsContainerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; the entry's key is what marks the class as known.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CouponsContainerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CouponsContainerViewModel vm);
  }
}
