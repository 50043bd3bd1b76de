/*
 * Dagger factory for FinanceBankOffersDataSource, which takes no dependencies. create returns one
 * shared factory, and each get builds a new data source through newInstance.
 */
package com.fenradex.controller.finance.bankOffers.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceBankOffersDataSource_Factory implements Factory<FinanceBankOffersDataSource> {
  @Override
  public FinanceBankOffersDataSource get() {
    return newInstance();
  }

  public static FinanceBankOffersDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FinanceBankOffersDataSource newInstance() {
    return new FinanceBankOffersDataSource();
  }

  /**
   * Holds the single factory instance, which is created on the first use of this holder class.
   */
  public static final class InstanceHolder {
    public static final FinanceBankOffersDataSource_Factory INSTANCE = new FinanceBankOffersDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
