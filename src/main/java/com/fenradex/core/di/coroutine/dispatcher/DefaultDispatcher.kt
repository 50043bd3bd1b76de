/*
 * Qualifier that selects the Dispatchers.Default binding from CoroutineDispatcherModule.
 */
package com.fenradex.core.di.coroutine.dispatcher

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
