/*
 * Registers SettingsAiViewModel with Hilt's view-model lookup through two map contributions keyed
 * by the same class. BindsModule, installed in the ViewModelComponent, puts the view model into
 * the HiltViewModelMap. KeyModule, installed in the ActivityRetainedComponent, adds the same key
 * to the HiltViewModelMap.KeySet map.
 */
package com.fenradex.controller.settingsRemake.ai;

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
    topLevelClass = SettingsAiViewModel.class
)
public final class SettingsAiViewModel_HiltModules {
  private SettingsAiViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SettingsAiViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsAiViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SettingsAiViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is this key's value in the key-set map.
      return true;
    }
  }
}
