/*
 * Supplies InAppMessageOfferDataSource objects to the Dagger graph through the Factory interface;
 * a data source needs no dependencies to build.
 */
package com.fenradex.controller.inAppMessage.presentation.offer.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageOfferDataSource_Factory implements Factory<InAppMessageOfferDataSource> {
  @Override
  public InAppMessageOfferDataSource get() {
    return newInstance();
  }

  public static InAppMessageOfferDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppMessageOfferDataSource newInstance() {
    return new InAppMessageOfferDataSource();
  }

  /**
   * The factory keeps no state, so create always returns this one shared instance, while get and
   * newInstance build a new data source on every call.
   */
  public static final class InstanceHolder {
    public static final InAppMessageOfferDataSource_Factory INSTANCE = new InAppMessageOfferDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
