/*
 * Creates NewProductRemakeCategoryDataSource, which takes no dependencies. create returns one
 * shared factory through the holder class, and get delegates to newInstance, so each get call
 * builds a new data source.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewProductRemakeCategoryDataSource_Factory implements Factory<NewProductRemakeCategoryDataSource>
{
   @Override
   public NewProductRemakeCategoryDataSource get() {
      return newInstance();
   }

   public static NewProductRemakeCategoryDataSource_Factory create() {
      // Every caller gets the same factory object, since the factory holds no state.
      return InstanceHolder.INSTANCE;
   }

   public static NewProductRemakeCategoryDataSource newInstance() {
      return new NewProductRemakeCategoryDataSource();
   }

   public static final class InstanceHolder {
      public static final NewProductRemakeCategoryDataSource_Factory INSTANCE = new NewProductRemakeCategoryDataSource_Factory();

      private InstanceHolder() {}
   }
}
