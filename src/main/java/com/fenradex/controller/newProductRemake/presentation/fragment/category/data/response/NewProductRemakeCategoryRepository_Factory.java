/*
 * Creates NewProductRemakeCategoryRepository from a data source provider. create wraps the
 * provider in a new factory, get resolves the provider and passes the result to newInstance, and
 * newInstance calls the repository constructor directly.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewProductRemakeCategoryRepository_Factory implements Factory<NewProductRemakeCategoryRepository>
{
   // The provider is stored rather than a data source, so the lookup waits until get runs.
   private final Provider<NewProductRemakeCategoryDataSource> dataSourceProvider;

   private NewProductRemakeCategoryRepository_Factory(
           Provider<NewProductRemakeCategoryDataSource> dataSourceProvider) {
      this.dataSourceProvider = dataSourceProvider;
   }

   @Override
   public NewProductRemakeCategoryRepository get() {
      // Each call asks the provider again; with the data source factory above, that means a new
      // data source per repository unless some scoping wraps it.
      return newInstance(dataSourceProvider.get());
   }

   public static NewProductRemakeCategoryRepository_Factory create(
           Provider<NewProductRemakeCategoryDataSource> dataSourceProvider) {
      return new NewProductRemakeCategoryRepository_Factory(dataSourceProvider);
   }

   // Builds a repository from a data source the caller already holds, skipping the provider.
   public static NewProductRemakeCategoryRepository newInstance(
           NewProductRemakeCategoryDataSource dataSource) {
      return new NewProductRemakeCategoryRepository(dataSource);
   }
}
