/*
 * Registers ProfileRemakeReviewsViewModel for view-model lookup in two matching parts. KeyModule,
 * installed in the activity-retained component, adds the class to the set marked
 * HiltViewModelMap.KeySet. BindsModule, installed in the view-model component, maps the same class
 * key to the view model exposed as a ViewModel. Both use LazyClassKey on the same class, so the
 * key-set entry and the binding refer to one key.
 */
package com.fenradex.controller.profilePageRemake.review;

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
    topLevelClass = ProfileRemakeReviewsViewModel.class
)
public final class ProfileRemakeReviewsViewModel_HiltModules {
  private ProfileRemakeReviewsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileRemakeReviewsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is a constant true; the class key is what records that the view model is
      // available.
      return true;
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileRemakeReviewsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileRemakeReviewsViewModel vm);
  }
}
