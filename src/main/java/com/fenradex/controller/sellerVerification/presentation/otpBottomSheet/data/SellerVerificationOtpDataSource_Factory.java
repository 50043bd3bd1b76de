/*
 * Supplies SellerVerificationOtpDataSource objects through Dagger's Factory interface. The factory
 * itself is one shared instance reached through create(), but each get() call builds a new data
 * source with its no-argument constructor.
 */
package com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellerVerificationOtpDataSource_Factory implements Factory<SellerVerificationOtpDataSource> {
  @Override
  public SellerVerificationOtpDataSource get() {
    return newInstance();
  }

  // Returns the same holder instance on every call; the nested holder class is only initialized on
  // first access, so the instance is created lazily without locking.
  public static SellerVerificationOtpDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerVerificationOtpDataSource newInstance() {
    return new SellerVerificationOtpDataSource();
  }

  public static final class InstanceHolder {
    public static final SellerVerificationOtpDataSource_Factory INSTANCE = new SellerVerificationOtpDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
