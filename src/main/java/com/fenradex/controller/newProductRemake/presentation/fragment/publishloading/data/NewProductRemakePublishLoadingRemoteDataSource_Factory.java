/*
 * Supplies the publish-loading remote data source, which needs no dependencies. get builds a new
 * instance on each call through newInstance.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakePublishLoadingRemoteDataSource_Factory implements Factory<NewProductRemakePublishLoadingRemoteDataSource> {
  @Override
  public NewProductRemakePublishLoadingRemoteDataSource get() {
    return newInstance();
  }

  public static NewProductRemakePublishLoadingRemoteDataSource_Factory create() {
    // The factory itself keeps no state, so the lazily loaded holder gives every create call one
    // shared instance.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called directly when no provider is involved.
   */
  public static NewProductRemakePublishLoadingRemoteDataSource newInstance() {
    return new NewProductRemakePublishLoadingRemoteDataSource();
  }

  public static final class InstanceHolder {
    public static final NewProductRemakePublishLoadingRemoteDataSource_Factory INSTANCE = new NewProductRemakePublishLoadingRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
