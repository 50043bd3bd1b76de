/*
 * Supplies the CoroutineDispatcher bound under the DefaultDispatcher qualifier, with Singleton
 * scope recorded as metadata. create hands out one shared factory instance from the holder class.
 * Both get and the static provideDefaultDispatcher delegate to CoroutineDispatcherModule.INSTANCE
 * and turn a null result into an exception through checkNotNullFromProvides.
 */
package com.fenradex.core.di.coroutine.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.fenradex.core.di.coroutine.dispatcher.DefaultDispatcher")
@DaggerGenerated
public final class CoroutineDispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // This factory keeps no copy: each call asks the module again, and any single-instance caching
    // happens outside it.
    return provideDefaultDispatcher();
  }

  public static CoroutineDispatcherModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideDefaultDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded only on first use of INSTANCE, so class initialization creates
     * the one factory lazily and thread-safely.
     */
    public static final CoroutineDispatcherModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
