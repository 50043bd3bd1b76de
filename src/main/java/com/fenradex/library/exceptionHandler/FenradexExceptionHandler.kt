/*
 * Defines the reporting contract and a process-wide default behind the companion INSTANCE.
 * INSTANCE forwards every call to a CompoundExceptionHandler that holds the Firebase handler and
 * then the Sentry handler. Callers can therefore write FenradexExceptionHandler.capture(e) without
 * building any handler themselves.
 */
package com.fenradex.library.exceptionHandler

interface FenradexExceptionHandler {
    fun addBreadCrumb(category: BreadCrumbCategory, message: String, data: Map<String, Any>)
    fun addUser(userId: String, userName: String)
    fun removeUser()
    /**
     * The single-argument form fills in an empty extraInfo map, so implementers only write the
     * two-argument version.
     */
    fun capture(e: Exception) {
        capture(e, emptyMap())
    }

    fun capture(e: Exception, extraInfo: Map<String, Any>)

    companion object INSTANCE : FenradexExceptionHandler {
        // Built once, when the companion initialises. The list order here is the order in which
        // the backends receive each call.
        private val delegate = CompoundExceptionHandler(
            listOf(
                FirebaseExceptionHandler(),
                SentryExceptionHandler()
            )
        )

        override fun addBreadCrumb(
            category: BreadCrumbCategory,
            message: String,
            data: Map<String, Any>
        ) {
            delegate.addBreadCrumb(category, message, data)
        }

        override fun addUser(userId: String, userName: String) {
            delegate.addUser(userId, userName)
        }

        override fun removeUser() {
            delegate.removeUser()
        }

        // The delegate does not override this form, so the interface default turns it into
        // capture(e, emptyMap()).
        override fun capture(e: Exception) {
            delegate.capture(e)
        }

        override fun capture(
            e: Exception,
            extraInfo: Map<String, Any>
        ) {
            delegate.capture(e, extraInfo)
        }

    }
}
