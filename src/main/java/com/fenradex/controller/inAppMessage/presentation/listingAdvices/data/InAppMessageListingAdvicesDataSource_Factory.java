/*
 * Supplies InAppMessageListingAdvicesDataSource objects through Dagger's Factory interface,
 * handing out one shared factory object that sits in a nested holder class.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageListingAdvicesDataSource_Factory implements Factory<InAppMessageListingAdvicesDataSource> {
  @Override
  public InAppMessageListingAdvicesDataSource get() {
    // Each get() call builds a new data source, and this factory keeps no reference to it.
    return newInstance();
  }

  public static InAppMessageListingAdvicesDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppMessageListingAdvicesDataSource newInstance() {
    return new InAppMessageListingAdvicesDataSource();
  }

  /**
   * The JVM creates INSTANCE when it first initialises this nested class, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final InAppMessageListingAdvicesDataSource_Factory INSTANCE = new InAppMessageListingAdvicesDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
