/*
 * Registers NotificationListRemakeViewModel with Hilt in two maps. BindsModule, in the view model
 * component, puts the view model into the HiltViewModelMap keyed by its class. KeyModule, in the
 * activity-retained component, adds the same class key with the value true to the map qualified by
 * HiltViewModelMap.KeySet. Both use lazy class keys, whose class name strings sit in the
 * LazyMapKey classes.
 */
package com.fenradex.controller.notifications.remake;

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
    topLevelClass = NotificationListRemakeViewModel.class
)
public final class NotificationListRemakeViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two modules.
   */
  private NotificationListRemakeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NotificationListRemakeViewModel.class)
    public abstract ViewModel binds(NotificationListRemakeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NotificationListRemakeViewModel.class)
    public static boolean provide() {
      // The value is only a marker. The key set records which view model classes are present.
      return true;
    }
  }
}
