/*
 * Builds InAppMessageManager for Dagger from a CoroutineScope and an InAppMessageRepository, each
 * supplied by its own provider kept since create was called.
 */
package com.fenradex.controller.inAppMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageManager_Factory implements Factory<InAppMessageManager> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<InAppMessageRepository> repositoryProvider;

  private InAppMessageManager_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<InAppMessageRepository> repositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppMessageManager get() {
    // Both providers are resolved on every call, scope first and repository second, and the pair
    // goes straight to the constructor through newInstance; nothing is cached.
    return newInstance(scopeProvider.get(), repositoryProvider.get());
  }

  public static InAppMessageManager_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<InAppMessageRepository> repositoryProvider) {
    return new InAppMessageManager_Factory(scopeProvider, repositoryProvider);
  }

  public static InAppMessageManager newInstance(CoroutineScope scope,
      InAppMessageRepository repository) {
    return new InAppMessageManager(scope, repository);
  }
}
