/*
 * Supplies the CoroutineDispatcher bound under the IoDispatcher qualifier, with Singleton scope
 * recorded as metadata. The stateless factory is shared through the holder class returned by
 * create. get and the static provideIoDispatcher both ask CoroutineDispatcherModule.INSTANCE and
 * throw instead of returning null.
 */
package com.fenradex.core.di.coroutine.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.fenradex.core.di.coroutine.dispatcher.IoDispatcher")
@DaggerGenerated
public final class CoroutineDispatcherModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Delegates on every call; nothing is cached in this class.
    return provideIoDispatcher();
  }

  public static CoroutineDispatcherModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so
    // callers never receive a null dispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherModule.INSTANCE.provideIoDispatcher());
  }

  public static final class InstanceHolder {
    public static final CoroutineDispatcherModule_ProvideIoDispatcherFactory INSTANCE = new CoroutineDispatcherModule_ProvideIoDispatcherFactory();

    private InstanceHolder() {}
  }
}
