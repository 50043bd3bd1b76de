/*
 * Hilt supplies one CoroutineScope, built on the @DefaultDispatcher binding, to every class in the
 * singleton component that injects it. Work launched in it is not tied to any screen.
 */
package com.fenradex.core.di.coroutine.scope

import com.fenradex.core.di.coroutine.dispatcher.DefaultDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The application-wide scope, on the default dispatcher. Its SupervisorJob keeps one failed child
 * from cancelling the others; the scope lives as long as the process.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesScopesModule {

    @Provides
    @Singleton
    fun providesCoroutineScope(
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + defaultDispatcher)
}
