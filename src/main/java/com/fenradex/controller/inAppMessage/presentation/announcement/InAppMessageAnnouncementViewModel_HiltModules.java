/*
 * Registers InAppMessageAnnouncementViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the same class. KeyModule, installed in ActivityRetainedComponent, puts a true
 * entry into the HiltViewModelMap.KeySet map. BindsModule, installed in ViewModelComponent, binds
 * the concrete view model as a ViewModel into the HiltViewModelMap map.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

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
    topLevelClass = InAppMessageAnnouncementViewModel.class
)
public final class InAppMessageAnnouncementViewModel_HiltModules {
  private InAppMessageAnnouncementViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InAppMessageAnnouncementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, since the entry is keyed by the view model class.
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
    @LazyClassKey(InAppMessageAnnouncementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InAppMessageAnnouncementViewModel viewModel);
  }
}
