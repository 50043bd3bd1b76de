/*
 * Supplies the CoroutineDispatcher bound under the MainDispatcher qualifier, with Singleton scope
 * recorded as metadata. create always returns the same factory held by the nested holder class.
 * get forwards to the static provideMainDispatcher, which takes the dispatcher from
 * CoroutineDispatcherModule.INSTANCE and rejects null.
 */
package com.fenradex.core.di.coroutine.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.fenradex.core.di.coroutine.dispatcher.MainDispatcher")
@DaggerGenerated
public final class CoroutineDispatcherModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineDispatcherModule_ProvideMainDispatcherFactory create() {
    // Holds no state, so one instance can serve every request for this binding.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // The static method can be called without a factory instance and gives the same null check as
    // get.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideMainDispatcher());
  }

  public static final class InstanceHolder {
    public static final CoroutineDispatcherModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
