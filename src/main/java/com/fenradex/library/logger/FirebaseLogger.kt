/*
 * Routes app logging calls to Firebase. Breadcrumbs become Analytics events named by their
 * message, the user identity is written to Crashlytics as its user ID and two custom keys, and
 * thrown errors are recorded as Crashlytics exceptions.
 */
package com.fenradex.library.logger

import androidx.core.os.bundleOf
import com.fenradex.FenradexApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys

private class FirebaseLogger : FenradexLogger {
    override fun addBreadCrumb(category: BreadCrumbCategory, message: String, data: Map<String, Any?>) {
        // Spreads each map entry as a key-value pair into the Bundle that carries the event's
        // parameters.
        val bundle = bundleOf(*(data.toList()).toTypedArray())
        val firebaseAnalytics = FirebaseAnalytics.getInstance(FenradexApplication.getInstance())
        firebaseAnalytics.logEvent(message, bundle)
    }

    override fun addUser(userId: String, userName: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
        FirebaseCrashlytics.getInstance().setCustomKeys {
            key("user_id", userId)
            key("user_name", userName)
        }
    }

    override fun removeUser() {
        // Overwrites the user ID and both custom keys that addUser set, using empty strings.
        FirebaseCrashlytics.getInstance().setUserId("")
        FirebaseCrashlytics.getInstance().setCustomKeys {
            key("user_id", "")
            key("user_name", "")
        }
    }

    override fun capture(e: Throwable, extraInfo: Map<String, Any?>, customTags: Map<String, String>) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
