/*
 * Maps the reporting contract onto the Sentry SDK. Breadcrumbs and the user are stored on the
 * current scope, so they attach to events captured later. Capture sends the exception with
 * extraInfo added as extras on a scope that belongs to that one event only.
 */
package com.fenradex.library.exceptionHandler

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.User

internal class SentryExceptionHandler : FenradexExceptionHandler {
    override fun addBreadCrumb(
        category: BreadCrumbCategory,
        message: String,
        data: Map<String, Any>
    ) {
        Sentry.configureScope { scope ->
            val crumb = Breadcrumb().apply {
                this.category = category.displayName
                // Every breadcrumb gets INFO level, whatever its category.
                level = SentryLevel.INFO
                this.message = message
                // Copies the caller's entries into the breadcrumb's own data map.
                this.data.putAll(data)
            }
            scope.addBreadcrumb(crumb)
        }
    }

    override fun addUser(userId: String, userName: String) {
        Sentry.configureScope { scope ->
            scope.user = User().apply {
                id = userId
                username = userName
            }
        }
    }

    override fun removeUser() {
        // A null user leaves identity off events sent after this.
        Sentry.configureScope { scope ->
            scope.user = null
        }
    }

    override fun capture(
        e: Exception,
        extraInfo: Map<String, Any>
    ) {
        // This callback's scope applies only to this capture, so the extras do not carry over to
        // later events.
        Sentry.captureException(e) { scope ->
            scope.extras.putAll(extraInfo)
        }
    }

}
