package com.fenradex.library.logger

import android.content.Context
import unnamed.captureException
import unnamed.refreshUser as syncUser

/**
 * Logging facade; calls made on FenradexLogger itself reach a SentryLogger through the companion.
 */
interface FenradexLogger {

    @Deprecated("")
    fun install(context: Context) = syncUser(context)

    fun addUser(userId: String, userName: String)

    fun removeUser()

    fun addBreadCrumb(category: BreadCrumbCategory, message: String, data: Map<String, Any?>)

    @Deprecated("")
    fun capture(e: Throwable) = captureException(e)

    /**
     * Extras and tags default to empty maps, so callers may pass only the throwable.
     */
    fun capture(e: Throwable, extraInfo: Map<String, Any?> = mapOf(), customTags: Map<String, String> = mapOf())

    /**
     * Use [Sentry][SentryLogger] by default.
     */
    companion object INSTANCE : FenradexLogger by SentryLogger() {
        /**
         * The shared logger as a value, under the names callers use for it.
         */
        @JvmField
        val instance: FenradexLogger = this

        @JvmField
        val INSTANCE_2: FenradexLogger = this

        @JvmStatic
        fun getInstance(): FenradexLogger = this
    }
}
