/*
 * Dagger factory for MainFeedContainerViewModel, which takes no dependencies: get and newInstance
 * create a new view model on each call, and create returns one shared factory from InstanceHolder,
 * initialised on first access.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFeedContainerViewModel_Factory implements Factory<MainFeedContainerViewModel> {
  @Override
  public MainFeedContainerViewModel get() {
    // Nothing is cached, so two get calls yield two view models.
    return newInstance();
  }

  public static MainFeedContainerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainFeedContainerViewModel newInstance() {
    return new MainFeedContainerViewModel();
  }

  public static final class InstanceHolder {
    public static final MainFeedContainerViewModel_Factory INSTANCE = new MainFeedContainerViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
