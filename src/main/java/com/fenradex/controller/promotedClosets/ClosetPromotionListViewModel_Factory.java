/*
 * Supplies ClosetPromotionListViewModel to Dagger, with no dependencies. create returns one shared
 * factory, and get delegates to newInstance, which builds a new view model on every call.
 */
package com.fenradex.controller.promotedClosets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosetPromotionListViewModel_Factory implements Factory<ClosetPromotionListViewModel> {
  @Override
  public ClosetPromotionListViewModel get() {
    return newInstance();
  }

  public static ClosetPromotionListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClosetPromotionListViewModel newInstance() {
    return new ClosetPromotionListViewModel();
  }

  /**
   * INSTANCE is built when this holder class is first initialised, so every call to create returns
   * the same factory.
   */
  public static final class InstanceHolder {
    public static final ClosetPromotionListViewModel_Factory INSTANCE = new ClosetPromotionListViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
