/*
 * Supplies SellerVerificationFormDataSource objects to Dagger through its Factory interface. The
 * data source needs no arguments, so one shared factory instance can serve every request, and each
 * get call builds a new object through newInstance.
 */
package com.fenradex.controller.sellerVerification.presentation.form.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerVerificationFormDataSource_Factory implements Factory<SellerVerificationFormDataSource> {
  @Override
  public SellerVerificationFormDataSource get() {
    return newInstance();
  }

  /**
   * Returns the single holder instance rather than allocating, because the factory has no fields.
   */
  public static SellerVerificationFormDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerVerificationFormDataSource newInstance() {
    return new SellerVerificationFormDataSource();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final SellerVerificationFormDataSource_Factory INSTANCE = new SellerVerificationFormDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
