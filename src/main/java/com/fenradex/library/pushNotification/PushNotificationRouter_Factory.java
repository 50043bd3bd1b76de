/*
 * Supplies PushNotificationRouter instances to Dagger. create wraps a Context provider, and each
 * get call pulls a Context from it and hands it to newInstance, which runs the router's
 * constructor. Nothing is cached here, so every get builds a new router.
 */
package com.fenradex.library.pushNotification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class PushNotificationRouter_Factory implements Factory<PushNotificationRouter> {
  private final Provider<Context> contextProvider;

  private PushNotificationRouter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationRouter get() {
    return newInstance(contextProvider.get());
  }

  public static PushNotificationRouter_Factory create(Provider<Context> contextProvider) {
    return new PushNotificationRouter_Factory(contextProvider);
  }

  public static PushNotificationRouter newInstance(Context context) {
    return new PushNotificationRouter(context);
  }
}
