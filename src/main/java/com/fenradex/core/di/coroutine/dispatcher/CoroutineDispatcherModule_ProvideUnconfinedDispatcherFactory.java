/*
 * Supplies the CoroutineDispatcher bound under the UnconfinedDispatcher qualifier, with Singleton
 * scope recorded as metadata. create returns the single factory from the holder class. get and the
 * static provideUnconfinedDispatcher both forward to CoroutineDispatcherModule.INSTANCE and fail
 * with an exception rather than pass on a null dispatcher.
 */
package com.fenradex.core.di.coroutine.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.fenradex.core.di.coroutine.dispatcher.UnconfinedDispatcher")
@DaggerGenerated
public final class CoroutineDispatcherModule_ProvideUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideUnconfinedDispatcher();
  }

  public static CoroutineDispatcherModule_ProvideUnconfinedDispatcherFactory create() {
    // The shared instance is built on first access to InstanceHolder, not when this class loads.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideUnconfinedDispatcher() {
    // No result is cached, so each get call reaches the module afresh.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideUnconfinedDispatcher());
  }

  public static final class InstanceHolder {
    public static final CoroutineDispatcherModule_ProvideUnconfinedDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideUnconfinedDispatcherFactory();

    /**
     * Private constructor keeps the holder from being instantiated; it only carries the static
     * INSTANCE.
     */
    private InstanceHolder() {}
  }
}
