/*
 * Passes each logging call on to every logger in the given list, in list order, so an empty list
 * turns those calls into no-ops. The one-argument capture is the exception: it goes straight to
 * captureException and never reaches the listed loggers.
 */
package com.fenradex.library.logger

import android.content.Context
import unnamed.captureException

private class CompoundLogger(
    private val loggers: List<FenradexLogger>,
) : FenradexLogger {

    override fun install(context: Context) = loggers.forEach {
        it.install(context)
    }

    override fun addUser(userId: String, userName: String) = loggers.forEach {
        it.addUser(userId, userName)
    }

    override fun removeUser() = loggers.forEach {
        it.removeUser()
    }

    override fun addBreadCrumb(category: BreadCrumbCategory, message: String, data: Map<String, Any?>) = loggers.forEach {
        it.addBreadCrumb(category, message, data)
    }

    override fun capture(e: Throwable, extraInfo: Map<String, Any?>, customTags: Map<String, String>) = loggers.forEach {
        it.capture(e, extraInfo, customTags)
    }

    override fun capture(e: Throwable) = captureException(e)
}
