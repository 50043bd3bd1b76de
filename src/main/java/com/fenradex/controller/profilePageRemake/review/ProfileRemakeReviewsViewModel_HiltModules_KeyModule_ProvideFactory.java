/*
 * Factory for KeyModule's key-set entry. create returns one shared instance from a holder class.
 * get boxes the result of provide, which delegates to KeyModule.provide and so always yields true
 * for the ProfileRemakeReviewsViewModel key.
 */
package com.fenradex.controller.profilePageRemake.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileRemakeReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileRemakeReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegating to the module method keeps the value defined in one place.
    return ProfileRemakeReviewsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProfileRemakeReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileRemakeReviewsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
