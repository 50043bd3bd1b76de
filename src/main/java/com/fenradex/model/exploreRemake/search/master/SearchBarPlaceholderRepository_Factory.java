/*
 * Dagger factory that builds a SearchBarPlaceholderRepository from a provided CoroutineScope.
 * create wraps the scope provider once; each get call asks that provider for a scope and hands it
 * to newInstance, which calls the repository constructor directly.
 */
package com.fenradex.model.exploreRemake.search.master;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchBarPlaceholderRepository_Factory implements Factory<SearchBarPlaceholderRepository> {
  private final Provider<CoroutineScope> scopeProvider;

  private SearchBarPlaceholderRepository_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SearchBarPlaceholderRepository get() {
    // Each call builds a new repository with whatever scope the provider returns at that moment.
    return newInstance(scopeProvider.get());
  }

  public static SearchBarPlaceholderRepository_Factory create(
      Provider<CoroutineScope> scopeProvider) {
    return new SearchBarPlaceholderRepository_Factory(scopeProvider);
  }

  public static SearchBarPlaceholderRepository newInstance(CoroutineScope scope) {
    return new SearchBarPlaceholderRepository(scope);
  }
}
