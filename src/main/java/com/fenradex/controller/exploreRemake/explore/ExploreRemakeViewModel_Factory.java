/*
 * Creates ExploreRemakeViewModel instances, which take no dependencies. get simply calls
 * newInstance, and the stateless factory is shared as one instance through create.
 */
package com.fenradex.controller.exploreRemake.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreRemakeViewModel_Factory implements Factory<ExploreRemakeViewModel> {
  @Override
  public ExploreRemakeViewModel get() {
    return newInstance();
  }

  public static ExploreRemakeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreRemakeViewModel newInstance() {
    return new ExploreRemakeViewModel();
  }

  /**
   * The holder delays building the shared factory until create first touches it.
   */
  public static final class InstanceHolder {
    public static final ExploreRemakeViewModel_Factory INSTANCE = new ExploreRemakeViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
