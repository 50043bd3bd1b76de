/*
 * Makes InAppMessageAnnouncementBottomSheetViewModel available to Hilt's view-model lookup.
 * BindsModule, in the view-model component, puts the injected instance into the ViewModel map
 * under the class key. KeyModule, in the activity-retained component, puts true into the key set
 * under the same key, so the two entries line up.
 */
package com.fenradex.controller.inAppMessage.presentation.announcement;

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
    topLevelClass = InAppMessageAnnouncementBottomSheetViewModel.class
)
public final class InAppMessageAnnouncementBottomSheetViewModel_HiltModules {
  private InAppMessageAnnouncementBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; Dagger supplies the view model built by its factory for this map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InAppMessageAnnouncementBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InAppMessageAnnouncementBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InAppMessageAnnouncementBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
