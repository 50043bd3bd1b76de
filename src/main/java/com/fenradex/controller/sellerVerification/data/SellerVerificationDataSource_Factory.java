/*
 * Supplies SellerVerificationDataSource to Dagger, with no dependencies. create returns one shared
 * factory, and get delegates to newInstance, which calls the no-argument constructor on every
 * call.
 */
package com.fenradex.controller.sellerVerification.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerVerificationDataSource_Factory implements Factory<SellerVerificationDataSource> {
  @Override
  public SellerVerificationDataSource get() {
    return newInstance();
  }

  public static SellerVerificationDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerVerificationDataSource newInstance() {
    return new SellerVerificationDataSource();
  }

  public static final class InstanceHolder {
    /**
     * Built once when this holder class is first initialised, so every call to create shares it.
     */
    public static final SellerVerificationDataSource_Factory INSTANCE = new SellerVerificationDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
