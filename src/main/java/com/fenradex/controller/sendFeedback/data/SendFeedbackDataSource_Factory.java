/*
 * Supplies SendFeedbackDataSource objects to Dagger through the Factory interface. The data source
 * takes no dependencies, so the single factory object that create returns can serve every request,
 * and each get call builds a fresh instance.
 */
package com.fenradex.controller.sendFeedback.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendFeedbackDataSource_Factory implements Factory<SendFeedbackDataSource> {
  @Override
  public SendFeedbackDataSource get() {
    return newInstance();
  }

  public static SendFeedbackDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendFeedbackDataSource newInstance() {
    return new SendFeedbackDataSource();
  }

  /**
   * Holder class that delays building the shared factory until INSTANCE is first read through
   * create.
   */
  public static final class InstanceHolder {
    public static final SendFeedbackDataSource_Factory INSTANCE = new SendFeedbackDataSource_Factory();

    private InstanceHolder() {}
  }
}
