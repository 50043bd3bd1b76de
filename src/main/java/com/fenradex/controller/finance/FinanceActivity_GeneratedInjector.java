/*
 * Declares the entry point, installed in the activity component, whose single method has Dagger
 * inject the members of a FinanceActivity.
 */
package com.fenradex.controller.finance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FinanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FinanceActivity_GeneratedInjector {
  void injectFinanceActivity(FinanceActivity financeActivity);
}
