/*
 * Hilt entry point on the activity component that injects the fields of a
 * NewProductRemakeActivity; the base activity's inject() reaches it through the activity's
 * component.
 */
package com.fenradex.controller.newProductRemake.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewProductRemakeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewProductRemakeActivity_GeneratedInjector {
  void injectNewProductRemakeActivity(NewProductRemakeActivity newProductRemakeActivity);
}
