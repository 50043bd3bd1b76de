/*
 * Dagger factory for NewProductRemakeDeniedReasonViewModel, which takes no constructor arguments.
 * create() returns one shared factory from InstanceHolder, and each get() calls newInstance() for
 * a new view model.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.denied.presentation;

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
public final class NewProductRemakeDeniedReasonViewModel_Factory implements Factory<NewProductRemakeDeniedReasonViewModel> {
  @Override
  public NewProductRemakeDeniedReasonViewModel get() {
    return newInstance();
  }

  public static NewProductRemakeDeniedReasonViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewProductRemakeDeniedReasonViewModel newInstance() {
    return new NewProductRemakeDeniedReasonViewModel();
  }

  // Holder class: INSTANCE is built once, through class initialization, the first time create()
  // reads it.
  public static final class InstanceHolder {
    public static final NewProductRemakeDeniedReasonViewModel_Factory INSTANCE = new NewProductRemakeDeniedReasonViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
