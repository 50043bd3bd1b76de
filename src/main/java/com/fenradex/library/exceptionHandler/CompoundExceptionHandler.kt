/*
 * Fans each call out to every wrapped handler in list order, passing the arguments through
 * unchanged so that all backends see the same breadcrumbs, user and exceptions.
 */
package com.fenradex.library.exceptionHandler

internal class CompoundExceptionHandler(private val handlers: List<FenradexExceptionHandler>) :
    FenradexExceptionHandler {
    override fun addBreadCrumb(
        category: BreadCrumbCategory,
        message: String,
        data: Map<String, Any>
    ) {
        handlers.forEach { it.addBreadCrumb(category, message, data) }
    }

    override fun addUser(userId: String, userName: String) {
        handlers.forEach { it.addUser(userId, userName) }
    }

    override fun removeUser() {
        handlers.forEach { it.removeUser() }
    }

    override fun capture(
        e: Exception,
        extraInfo: Map<String, Any>
    ) {
        // Here and in the other methods, a handler that throws ends the loop, so handlers later in
        // the list miss that call.
        handlers.forEach { it.capture(e, extraInfo) }
    }
}
