/*
 * Creates NewProductRemakeListingStateRepository, which has a no-argument constructor, through a
 * single shared factory instance. get() builds a new repository on every call. Keeping one
 * instance for the recorded activity-retained scope must therefore happen in whatever holds this
 * factory.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.main.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class NewProductRemakeListingStateRepository_Factory implements Factory<NewProductRemakeListingStateRepository> {
  @Override
  public NewProductRemakeListingStateRepository get() {
    return newInstance();
  }

  public static NewProductRemakeListingStateRepository_Factory create() {
    // The holder class is initialized only on first access. The JVM makes that lazy, thread-safe
    // creation of the single factory.
    return InstanceHolder.INSTANCE;
  }

  public static NewProductRemakeListingStateRepository newInstance() {
    return new NewProductRemakeListingStateRepository();
  }

  public static final class InstanceHolder {
    public static final NewProductRemakeListingStateRepository_Factory INSTANCE = new NewProductRemakeListingStateRepository_Factory();

    private InstanceHolder() {
    }
  }
}
