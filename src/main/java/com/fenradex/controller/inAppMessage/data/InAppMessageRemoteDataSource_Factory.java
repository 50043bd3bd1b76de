/*
 * Builds InAppMessageRemoteDataSource for Dagger through its no-argument constructor; with no
 * dependencies, the factory itself holds no state.
 */
package com.fenradex.controller.inAppMessage.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageRemoteDataSource_Factory implements Factory<InAppMessageRemoteDataSource> {
  @Override
  public InAppMessageRemoteDataSource get() {
    return newInstance();
  }

  public static InAppMessageRemoteDataSource_Factory create() {
    // Every create call returns the single InstanceHolder instance, loaded on first use, while
    // each get still makes a new data source.
    return InstanceHolder.INSTANCE;
  }

  public static InAppMessageRemoteDataSource newInstance() {
    return new InAppMessageRemoteDataSource();
  }

  public static final class InstanceHolder {
    public static final InAppMessageRemoteDataSource_Factory INSTANCE = new InAppMessageRemoteDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
